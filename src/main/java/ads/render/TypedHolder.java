/*
 * Packs many small, unrelated roles into one class: each constructor stores a role number in kind
 * and two untyped slots, first and second, and each interface method casts those slots to the
 * types its role needs. Among the methods, only run, execute, accept, toString and getJsonParams
 * branch on kind. Every other method casts the slots directly, so it works only on instances whose
 * slots hold the types it expects. The roles range from binding SQL arguments and seeking by clock
 * reference in a pack-structured byte stream to caching settings read through a content provider,
 * chaining stored bytes to sources, and wrapping an EditText's emoji helper.
 */
package ads.render;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Base64OutputStream;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import com.unity3d.ads.R;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class TypedHolder implements dbapi.SqlQuery, sync.Guard.Section, FutureListener, PositionSearcher, StreamSourceFactory, ByteSourceFactory, AdViewHandler, ActionCallback, AsyncSupplier, InterstitialPresenter, EventConsumer, ListenerDispatch, settings.Loader {
    // Selects which role this instance plays; set by each constructor.
    public int kind;
    /**
     * Primary slot whose type depends on kind, such as the label for kinds 2 and 8 or the
     * ByteArrayOutputStream for kind 11.
     */
    public Object first;
    /**
     * Secondary slot, such as the bind arguments for kind 2, the peek buffer for kind 7 or the
     * emoji helper for kind 1.
     */
    public Object second;

    public TypedHolder(tasks.TaskHost host, PendingAction action) {
        this.kind = 12;
        this.first = host;
        this.second = action;
    }

    public static TypedHolder splitOn(CharFilter filter) {
        return new TypedHolder(new FilterSplitStrategy(filter));
    }

    /**
     * Binds each argument of a kind 2 instance by its runtime type. Floats are widened to double,
     * all integral types and booleans go through bindLong, and true binds as 1 and false as 0;
     * e.g. {"a", null, 5} binds a string at 1, null at 2 and a long at 3. A null array binds
     * nothing, and program must be a FrameworkProgram.
     */
    @Override
    public void bindArguments(dbapi.SqlProgram program) {
        Object[] args = (Object[]) this.second;
        if (args != null) {
            int length = args.length;
            int i = 0;
            while (i < length) {
                Object arg = args[i];
                // Bind indexes are 1-based, so the index is advanced before binding.
                i++;
                if (arg == null) {
                    ((dbimpl.FrameworkProgram) program).program.bindNull(i);
                } else if (arg instanceof byte[]) {
                    ((dbimpl.FrameworkProgram) program).program.bindBlob(i, (byte[]) arg);
                } else if (arg instanceof Float) {
                    ((dbimpl.FrameworkProgram) program).program.bindDouble(i, (double) ((Float) arg).floatValue());
                } else if (arg instanceof Double) {
                    ((dbimpl.FrameworkProgram) program).program.bindDouble(i, ((Double) arg).doubleValue());
                } else if (arg instanceof Long) {
                    ((dbimpl.FrameworkProgram) program).program.bindLong(i, ((Long) arg).longValue());
                } else if (arg instanceof Integer) {
                    ((dbimpl.FrameworkProgram) program).program.bindLong(i, (long) ((Integer) arg).intValue());
                } else if (arg instanceof Short) {
                    ((dbimpl.FrameworkProgram) program).program.bindLong(i, (long) ((Short) arg).shortValue());
                } else if (arg instanceof Byte) {
                    ((dbimpl.FrameworkProgram) program).program.bindLong(i, (long) ((Byte) arg).byteValue());
                } else if (arg instanceof String) {
                    ((dbimpl.FrameworkProgram) program).program.bindString(i, (String) arg);
                } else if (arg instanceof Boolean) {
                    ((dbimpl.FrameworkProgram) program).program.bindLong(i, ((Boolean) arg).booleanValue() ? 1 : 0);
                } else {
                    // Any other type stops binding at that point, leaving the earlier arguments
                    // bound; the index in the message is the 1-based one.
                    throw new IllegalArgumentException("Cannot bind " + arg + " at index " + i + " Supported types: null, byte[], float, double, long, int, short, byte, string");
                }
            }
        }
    }

    /**
     * Returns the state JSON of the NativeAdController held in first.
     */
    @Override
    public JSONObject toJson() {
        return ((NativeAdController) this.first).getStateJson();
    }

    /**
     * Scans forward from the current input position for the pack whose adjusted clock reference
     * lies closest before targetTimestamp. It works only on bytes peeked into the kind 7 buffer,
     * so each offset found is added to the starting position to give an absolute position.
     */
    @Override
    public SeekResult seek(InputReader input, long targetTimestamp) {
        long position = input.getPosition();
        // At most 20000 bytes are examined per call; e.g. at position 5000 in a 12000-byte input,
        // only 7000 bytes are peeked.
        int length = (int) Math.min(20000L, input.getLength() - position);
        ((ParsableBytes) this.second).reset(length);
        byte[] data = ((ParsableBytes) this.second).data;

        ((DefaultInputReader) input).peek(data, 0, length, false);
        ParsableBytes buffer = (ParsableBytes) this.second;
        int lastTimestampPosition = -1;
        int packEnd = -1;
        // This value serves as the no-timestamp marker, both for lastTimestamp and for a pack
        // whose clock reference could not be read.
        long lastTimestamp = -9223372036854775807L;
        while (true) {
            if (buffer.bytesLeft() >= 4) {
                // 442 is the pack start code.
                if (ByteReads.peekInt(buffer.data, buffer.position) != 442) {
                    // Bytes that do not begin a pack are skipped one at a time until the scan
                    // resynchronises.
                    buffer.skip(1);
                } else {
                    buffer.skip(4);
                    long scr = ScrReader.read(buffer);
                    if (scr != -9223372036854775807L) {
                        long timestamp = ((TimeAdjuster) this.first).adjust(scr);
                        // When the target is overshot, having no earlier timestamp means the whole
                        // window is too late; otherwise the offset recorded after the earlier
                        // pack's clock reference is returned.
                        if (timestamp > targetTimestamp) {
                            if (lastTimestamp == -9223372036854775807L) {
                                return SeekResult.tooLate(timestamp, position);
                            }
                            return SeekResult.found(position + ((long) lastTimestampPosition));
                        } else if (100000 + timestamp > targetTimestamp) {
                            // A timestamp less than 100000 below the target is close enough; e.g.
                            // with target 1000000, timestamp 950000 returns the current offset,
                            // while 800000 is remembered and the scan continues.
                            return SeekResult.found(position + ((long) buffer.position));
                        } else {
                            lastTimestampPosition = buffer.position;
                            lastTimestamp = timestamp;
                        }
                    }
                    int limit = buffer.limit;
                    // The 10 bytes needed are the 9 skipped header bytes plus the byte whose low 3
                    // bits give the stuffing length; a pack shorter than that ends the scan by
                    // jumping to the limit.
                    if (buffer.bytesLeft() < 10) {
                        buffer.setPosition(limit);
                    } else {
                        buffer.skip(9);
                        int stuffing = buffer.readUnsignedByte() & 7;
                        if (buffer.bytesLeft() < stuffing) {
                            buffer.setPosition(limit);
                        } else {
                            buffer.skip(stuffing);
                            systemHeader:
                            if (!(buffer.bytesLeft() < 4)) {
                                // 443 is the system header start code.
                                if (ByteReads.peekInt(buffer.data, buffer.position) == 443) {
                                    buffer.skip(4);
                                    int headerLength = buffer.readUnsignedShort();
                                    // A system header longer than the remaining data ends the scan
                                    // the same way.
                                    if (buffer.bytesLeft() < headerLength) {
                                        buffer.setPosition(limit);
                                        break systemHeader;
                                    } else {
                                        buffer.skip(headerLength);
                                    }
                                }
                                // Skip the PES packets of this pack until the next pack or end code.
                                while (true) {
                                    if (buffer.bytesLeft() < 4) {
                                        break;
                                    }
                                    int startCode = ByteReads.peekInt(buffer.data, buffer.position);
                                    // A packet is skipped only when its start code carries the
                                    // 0x000001 prefix and is neither 442 nor 441; any other value
                                    // stops this loop.
                                    if (!(startCode == 442 || startCode == 441 || startCode >>> 8 != 1)) {
                                        buffer.skip(4);
                                        if (buffer.bytesLeft() < 2) {
                                            buffer.setPosition(limit);
                                            break;
                                        }
                                        int packetLength = buffer.readUnsignedShort();
                                        // The jump by the 16-bit packet length is clamped to the
                                        // limit, so a truncated packet cannot move the position
                                        // past the peeked data.
                                        buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength));
                                    } else {
                                        break;
                                    }
                                }
                            } else {
                                buffer.setPosition(limit);
                            }
                        }
                    }
                    // packEnd records where the last fully walked pack ended; it is reported if
                    // the scan runs out of data.
                    packEnd = buffer.position;
                }
            } else if (lastTimestamp == -9223372036854775807L) {
                // With no clock reference anywhere in the window the result is NONE; otherwise the
                // target lies beyond the window and the last timestamp is reported as too early.
                return SeekResult.NONE;
            } else {
                return SeekResult.tooEarly(lastTimestamp, position + ((long) packEnd));
            }
        }
    }

    /**
     * Kind 12 performs the stored action. Any other kind treats first as a NativeAdController and
     * calls onClick with the stored group, at most once, if any key in the shared key list maps to
     * a non-null view; a null view map does nothing.
     */
    @Override
    public void run() {
        switch (this.kind) {
            case 12:
                ((PendingAction) this.second).perform();
                return;
            default:
                NativeAdController controller = (NativeAdController) this.first;
                com.google.android.gms.internal.ads.v6_2 keys = com.google.android.gms.internal.ads.e3_2.B;
                Map views = controller.getViewMap();
                if (views != null) {
                    com.google.android.gms.internal.ads.g7_2 keyList = (com.google.android.gms.internal.ads.g7_2) keys;
                    int size = keyList.r;
                    int i = 0;
                    while (i < size) {
                        int next = i + 1;
                        if (views.get((String) keyList.get(i)) != null) {
                            ((NativeAdController) this.first).onClick((ViewGroup) this.second);
                            return;
                        }
                        i = next;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Kind 7 points the peek buffer at the shared empty array with zero limit and position,
     * dropping the last peeked data; other kinds pass a new CallbackTask wrapping this instance to
     * the object in second.
     */
    @Override
    public void execute() {
        switch (this.kind) {
            case 7:
                ParsableBytes buffer = (ParsableBytes) this.second;
                byte[] empty = ByteArrays.EMPTY;
                int length = empty.length;
                buffer.data = empty;
                buffer.limit = 0;
                buffer.position = 0;
                return;
            default:
                ((com.google.android.gms.internal.ads.w3_2) this.second).l(new CallbackTask(this));
                return;
        }
    }

    /**
     * Forwards the stored moment and its payload to a PlaybackListener: kind 25 passes load info,
     * and the default branch passes media data.
     */
    @Override
    public void accept(Object target) {
        switch (this.kind) {
            case 25:
                ((PlaybackListener) target).onLoadInfo((EventMoment) this.first, (LoadInfo) this.second);
                return;
            case 26:
                PlaybackListener listener = (PlaybackListener) target;
                return;
            default:
                MediaData mediaData = (MediaData) this.second;
                ((PlaybackListener) target).onMediaData((EventMoment) this.first, mediaData);
                int dataType = mediaData.dataType;
                return;
        }
    }

    @Override
    public void onError(Throwable error) {
    }

    /**
     * Tells the validator's bridge that its HTML loaded, tagging the message with the id from the
     * stored request map; a request without an id sends a null id.
     */
    @Override
    public void notifyValidatorLoaded(boolean success) {
        HtmlValidator validator = (HtmlValidator) this.first;
        Map request = (Map) this.second;
        Objects.requireNonNull(validator);
        HashMap message = new HashMap();
        message.put("messageType", "validatorHtmlLoaded");
        message.put("id", (String) request.get("id"));
        validator.bridge.send("sendMessageToNativeJs", message);
    }

    /**
     * Passes both stored records of the kind 17 role to the target in one call.
     */
    @Override
    public void deliver(Object target) {
        ((com.google.android.gms.internal.ads.d2_2) target).s0((LoadRecord) this.first, (MediaRecord) this.second);
    }

    /**
     * Loads the pending entries for the stored destination from the uploader's store (kind 3).
     */
    @Override
    public Object resolve() {
        return ((runtime.BatchUploader) this.first).store.loadPending((transport.Destination) this.second);
    }

    /**
     * Kind 13 pairs a stream factory with the bytes that openStream chains to it.
     */
    public TypedHolder(StreamSourceFactory factory, byte[] bytes) {
        this.kind = 13;
        this.first = factory;
        this.second = bytes;
    }

    public TypedHolder(LoadRecord loadRecord, MediaRecord mediaRecord) {
        this.kind = 17;
        this.first = loadRecord;
        this.second = mediaRecord;
    }

    public TypedHolder(com.google.android.gms.internal.ads.s2_2 source, ResponseSink sink) {
        this.kind = 0;
        this.first = source;
        this.second = sink;
    }

    /**
     * Passes the touch to the controller with a null view argument.
     */
    @Override
    public void onTouchEvent(MotionEvent motionEvent) {
        ((NativeAdController) this.first).onTouch(null, motionEvent);
    }

    public TypedHolder(EventMoment moment, LoadInfo loadInfo) {
        this.kind = 25;
        this.first = moment;
        this.second = loadInfo;
    }

    public TypedHolder(EventMoment moment, FormatInfo formatInfo) {
        this.kind = 26;
        this.first = moment;
        this.second = formatInfo;
    }

    public TypedHolder(EventMoment moment, MediaData mediaData) {
        this.kind = 27;
        this.first = moment;
        this.second = mediaData;
    }

    public TypedHolder(runtime.BatchUploader uploader, transport.Destination destination) {
        this.kind = 3;
        this.first = uploader;
        this.second = destination;
    }

    public TypedHolder(HtmlValidator validator, Map request) {
        this.kind = 16;
        this.first = validator;
        this.second = request;
    }

    public TypedHolder(NativeAdController controller, ViewGroup group) {
        this.kind = 15;
        this.first = controller;
        this.second = group;
    }

    public TypedHolder(EventForwarder forwarder, com.google.android.gms.internal.ads.m0_2 event) {
        this.kind = 19;
        this.first = forwarder;
        this.second = event;
    }

    public TypedHolder(InterstitialAdapter adapter, AdapterHolder holder) {
        this.kind = 18;
        this.first = adapter;
        this.second = holder;
    }

    /**
     * A label with no arguments, so bindArguments binds nothing.
     */
    public TypedHolder(String label) {
        this(label, (Object[]) null);
    }

    /**
     * Reads the attribute at index 14 of the text view styleable, treats it as enabled when
     * absent, and applies the result to the emoji helper. recycle runs in finally, so the
     * TypedArray is released even if reading fails.
     */
    public void applyAttributes(AttributeSet attributeSet, int defStyleAttr) {
        TypedArray attributes = ((EditText) this.first).getContext().obtainStyledAttributes(attributeSet, attrs.Styleable.TEXT_VIEW, defStyleAttr, 0);
        boolean enabled = true;
        try {
            if (attributes.hasValue(14)) {
                enabled = attributes.getBoolean(14, true);
            }
        } finally {
            attributes.recycle();
        }
        applyFlag(enabled);
    }

    /**
     * Returns the moment stored for id by the kind 24 constructor; an id not selected there fails
     * requireNonNull.
     */
    public EventMoment findById(int id) {
        EventMoment moment = (EventMoment) ((SparseArray) this.second).get(id);
        Objects.requireNonNull(moment);
        return moment;
    }

    /**
     * Kind 4: buildFuture starts a load from this service for this request.
     */
    public TypedHolder(mediation.LoadService service, com.google.android.gms.internal.ads.m1_2 request) {
        this.kind = 4;
        this.first = service;
        this.second = request;
    }

    public void applyFlag(boolean enabled) {
        ((emoji.EditTextHelper) this.second).impl.setEnabled(enabled);
    }

    /**
     * Kind 2: a statement label with its bind arguments, which may be null.
     */
    public TypedHolder(String label, Object[] args) {
        this.kind = 2;
        this.first = label;
        this.second = args;
    }

    /**
     * Sets the immersive flag, then shows through the adapter either with or without the context,
     * depending on whether the adapter's API version reaches the configured minimum; e.g. version
     * 3 against a minimum of 4 uses show(). Any throwable from the adapter is wrapped as
     * AdapterException, then logged and rethrown as ShowException carrying the original cause.
     */
    @Override
    public void showInterstitial(boolean immersive, Context context, ShowCallback callback) throws ShowException {
        InterstitialAdapter adapter = (InterstitialAdapter) this.first;
        AdapterHolder holder = (AdapterHolder) this.second;
        Objects.requireNonNull(adapter);
        try {
            ((AdapterWrapper) holder.wrapper).setImmersive(immersive);
            if (adapter.adConfig.apiVersion < ((Integer) client.ClientServices.INSTANCE.flags.get(Flags.MIN_CONTEXT_SHOW_VERSION)).intValue()) {
                AdapterWrapper wrapper = (AdapterWrapper) holder.wrapper;
                Objects.requireNonNull(wrapper);
                try {
                    wrapper.adapter.show();
                } catch (Throwable th) {
                    throw new AdapterException(th);
                }
                return;
            }
            AdapterWrapper contextWrapper = (AdapterWrapper) holder.wrapper;
            Objects.requireNonNull(contextWrapper);
            try {
                contextWrapper.adapter.showWithContext(new dynamic.Wrapped<>(context));
            } catch (Throwable th) {
                throw new AdapterException(th);
            }
        } catch (AdapterException e) {
            AdLog.warn("Cannot show interstitial.");
            throw new ShowException(e.getCause());
        }
    }

    @Override
    public String getLabel() {
        return (String) this.first;
    }

    /**
     * Builder step for kind 23: appends to the second list and returns this for chaining. If the
     * count given for this list was zero, the list is Collections.emptyList, which rejects add.
     */
    public TypedHolder addCollectionProvider(ValueProvider provider) {
        ((List) this.second).add(provider);
        return this;
    }

    /**
     * Same as addCollectionProvider, but for the first list.
     */
    public TypedHolder addProvider(ValueProvider provider) {
        ((List) this.first).add(provider);
        return this;
    }

    /**
     * Each call opens a fresh upstream from the factory and chains it after an in-memory source
     * over the stored bytes, passing their length; null bytes throw NullPointerException at
     * bytes.length.
     */
    @Override
    public StreamSource openStream() {
        StreamSourceFactory factory = (StreamSourceFactory) this.first;
        byte[] bytes = (byte[]) this.second;
        int ignored = com.google.android.gms.internal.ads.a2_2.K;
        StreamSource upstream = factory.openStream();
        return new ChainedStreamSource(new ArrayStreamSource(bytes), bytes.length, upstream);
    }

    /**
     * Kind 11 closes the Base64 stream first so its final encoded bytes reach the buffer, then
     * returns the buffer as a string. Both slots are cleared afterwards, so this works only once
     * per instance; other kinds use Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 11:
                try {
                    ((Base64OutputStream) this.second).close();
                } catch (IOException e) {
                    // A failed Base64 close is logged, and the buffer is still read.
                    AdLog.error("HashManager: Unable to convert to Base64.", e);
                }
                try {
                    ((ByteArrayOutputStream) this.first).close();
                    return ((ByteArrayOutputStream) this.first).toString();
                } catch (IOException e) {
                    AdLog.error("HashManager: Unable to convert to Base64.", e);
                    // If closing or reading the buffer fails, an empty string is returned.
                    return "";
                } finally {
                    this.first = null;
                    this.second = null;
                }
            default:
                return super.toString();
        }
    }

    /**
     * Number key listeners are returned unchanged; every other listener is wrapped by the emoji
     * helper.
     */
    public KeyListener wrapKeyListener(KeyListener keyListener) {
        return !(keyListener instanceof NumberKeyListener) ? ((emoji.EditTextHelper) this.second).impl.wrapKeyListener(keyListener) : keyListener;
    }

    /**
     * Byte-source counterpart of openStream for kind 14: chains an in-memory source over the
     * stored bytes to a fresh upstream from the factory.
     */
    @Override
    public ByteSource createSource() {
        ByteSourceFactory factory = (ByteSourceFactory) this.first;
        byte[] bytes = (byte[]) this.second;
        int ignored = com.google.android.gms.internal.ads.c2_2.J;
        ByteSource upstream = factory.createSource();
        return new ChainedByteSource(new ArrayByteSource(bytes), bytes.length, upstream);
    }

    public TypedHolder(ByteSourceFactory factory, byte[] bytes) {
        this.kind = 14;
        this.first = factory;
        this.second = bytes;
    }

    /**
     * Hands both provider lists to a new ProviderSet.
     */
    public ProviderSet build() {
        return new ProviderSet((List) this.first, (List) this.second);
    }

    /**
     * A null sequence is rejected at call time; the returned iterable keeps this holder and the
     * sequence for later iteration.
     */
    public Iterable split(CharSequence sequence) {
        Objects.requireNonNull(sequence);
        return new SplitIterable(this, sequence);
    }

    /**
     * True if flag is set in the stored IntFlags.
     */
    public boolean contains(int flag) {
        return ((IntFlags) this.first).flags.get(flag);
    }

    /**
     * Posts a runnable carrying this holder and the delivery to the handler's thread (kind 10).
     */
    public void post(Delivery delivery) {
        ((Handler) this.first).post(new runtime.DeliveryRunnable(this, delivery));
    }

    /**
     * Delegates to the kind 21 strategy, passing this holder along with the sequence.
     */
    public Iterator splitIterator(CharSequence sequence) {
        return ((SplitStrategy) this.second).iterator(this, sequence);
    }

    /**
     * Kind 1 builds the emoji helper that applyFlag, wrapKeyListener and createInputConnection
     * use.
     */
    public TypedHolder(EditText editText) {
        this.kind = 1;
        this.first = editText;
        this.second = new emoji.EditTextHelper(editText, false);
    }

    /**
     * Looks up a string resource by name in the package recorded by the kind 5 constructor;
     * getIdentifier gives 0 when no such resource exists, and that returns null.
     */
    public String getStringByName(String name) {
        int identifier = ((Resources) this.first).getIdentifier(name, "string", (String) this.second);
        if (identifier == 0) {
            return null;
        }
        return ((Resources) this.first).getString(identifier);
    }

    public TypedHolder(settings.SettingsReader reader, String key) {
        this.kind = 29;
        this.first = reader;
        this.second = key;
    }

    /**
     * Returns a setting by key through a process-wide cache guarded by the SettingsCache class
     * lock. The first call creates the cache and registers an observer on the content URI that
     * includes descendants. A later call that finds the invalidated flag set empties every typed
     * map and starts a new version. Keys already cached, including ones cached as null, return
     * without a query.
     */
    @Override
    public Object load() {
        settings.SettingsReader reader = (settings.SettingsReader) this.first;
        String key = (String) this.second;
        ContentResolver contentResolver = reader.context.getContentResolver();
        Uri uri = settings.SettingsCache.CONTENT_URI;
        Object version;
        String value;
        synchronized (settings.SettingsCache.class) {
            if (settings.SettingsCache.values == null) {
                settings.SettingsCache.invalidated.set(false);
                settings.SettingsCache.values = new HashMap<>();
                settings.SettingsCache.version = new Object();
                contentResolver.registerContentObserver(settings.SettingsCache.CONTENT_URI, true, new settings.SettingsObserver());
            } else if (settings.SettingsCache.invalidated.getAndSet(false)) {
                settings.SettingsCache.values.clear();
                settings.SettingsCache.booleans.clear();
                settings.SettingsCache.ints.clear();
                settings.SettingsCache.longs.clear();
                settings.SettingsCache.floats.clear();
                settings.SettingsCache.version = new Object();
            }
            version = settings.SettingsCache.version;
            boolean containsKey = settings.SettingsCache.values.containsKey(key);
            value = null;
            if (containsKey) {
                String cached = (String) settings.SettingsCache.values.get(key);
                if (cached != null) {
                    value = cached;
                }
                return value;
            }
            int length = settings.SettingsCache.prefixes.length;
        }
        // The query runs outside the lock, and the version read under the lock is passed to put
        // along with the result.
        Cursor cursor = contentResolver.query(settings.SettingsCache.CONTENT_URI, null, null, new String[]{key}, null);
        // A null cursor returns null without caching, and an empty cursor caches null for the key;
        // otherwise column 1 holds the value.
        if (cursor != null) {
            try {
                if (!cursor.moveToFirst()) {
                    settings.SettingsCache.put(version, key, null);
                } else {
                    String string = cursor.getString(1);
                    if (string != null && string.equals(null)) {
                        string = null;
                    }
                    settings.SettingsCache.put(version, key, string);
                    if (string != null) {
                        value = string;
                    }
                }
            } finally {
                cursor.close();
            }
        }
        return value;
    }

    /**
     * Kind 15 asks the controller for its params; any other kind returns first as a JSONObject.
     */
    @Override
    public JSONObject getJsonParams() {
        switch (this.kind) {
            case 15:
                return ((NativeAdController) this.first).getParamsJson();
            default:
                return (JSONObject) this.first;
        }
    }

    /**
     * Kind 8: a label paired with a value spec; getLabel returns the label.
     */
    public TypedHolder(String label, ValueSpec spec) {
        this.kind = 8;
        this.first = label;
        this.second = spec;
    }

    /**
     * Kind 20 fills only second, so first stays null.
     */
    public TypedHolder(com.google.android.gms.internal.ads.w3_2 queue) {
        this.kind = 20;
        this.second = queue;
    }

    /**
     * Kind 21 stores the strategy with the empty filter; splitOn builds one from a filter.
     */
    public TypedHolder(SplitStrategy strategy) {
        this.kind = 21;
        EmptyCharFilter filter = EmptyCharFilter.INSTANCE;
        this.second = strategy;
        this.first = filter;
    }

    /**
     * Chooses slot contents by kind: 9 takes shared constants, 11 a 4096-byte buffer behind a
     * Base64 encoder, 28 only an AtomicBoolean set to false, and any other kind a 512-byte buffer
     * behind a DataOutputStream.
     */
    public TypedHolder(int kind) {
        this.kind = kind;
        if (kind != 9) {
            if (kind != 11) {
                if (kind != 28) {
                    this.first = new ByteArrayOutputStream(512);
                    this.second = new DataOutputStream((ByteArrayOutputStream) this.first);
                    return;
                }
                this.first = new AtomicBoolean(false);
                return;
            }
            this.first = new ByteArrayOutputStream(4096);
            this.second = new Base64OutputStream((ByteArrayOutputStream) this.first, 10);
            return;
        }
        this.first = com.google.android.gms.internal.ads.l7_2.u;
        IndexedListIterator emptyIterator = com.google.android.gms.internal.ads.v6_2.p;
        this.second = com.google.android.gms.internal.ads.g7_2.s;
    }

    /**
     * Kind 23 builder whose lists are sized by the expected counts; a count of zero gives an
     * immutable empty list.
     */
    public TypedHolder(int providerCount, int collectionProviderCount) {
        this.kind = 23;
        this.first = providerCount == 0 ? Collections.emptyList() : new ArrayList<>(providerCount);
        this.second = collectionProviderCount == 0 ? Collections.emptyList() : new ArrayList<>(collectionProviderCount);
    }

    /**
     * Kind 5 keeps the resources and the name of the package owning a known string resource;
     * getStringByName searches that package.
     */
    public TypedHolder(Context context) {
        this.kind = 5;
        Objects.requireNonNull(context, "null reference");
        Resources resources = context.getResources();
        this.first = resources;
        this.second = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    /**
     * Kind 10 holds a non-null handler and a callback; post runs deliveries on that handler.
     */
    public TypedHolder(Handler handler, ResponseCallback callback) {
        this.kind = 10;
        Objects.requireNonNull(handler);
        this.first = handler;
        this.second = callback;
    }

    /**
     * Kind 7 holds the seek state: the clock adjuster plus a reusable peek buffer.
     */
    public TypedHolder(TimeAdjuster adjuster) {
        this.kind = 7;
        this.first = adjuster;
        this.second = new ParsableBytes();
    }

    /**
     * Kind 24 copies the moment for each set flag into a new array sized to the flag count; e.g.
     * flags {3, 7} keep only keys 3 and 7, and a flag with no moment fails requireNonNull.
     */
    public TypedHolder(IntFlags flags, SparseArray events) {
        this.kind = 24;
        this.first = flags;
        SparseArray selected = new SparseArray<>(flags.size());
        for (int i = 0; i < flags.size(); i++) {
            int flag = flags.get(i);
            EventMoment moment = (EventMoment) events.get(flag);
            Objects.requireNonNull(moment);
            selected.append(flag, moment);
        }
        this.second = selected;
    }

    /**
     * Prepares a load from the service's session and four fields of the request, then starts it.
     */
    @Override
    public AsyncResult buildFuture() {
        mediation.LoadService service = (mediation.LoadService) this.first;
        com.google.android.gms.internal.ads.m1_2 request = (com.google.android.gms.internal.ads.m1_2) this.second;
        return service.prepare(service.session, request.o, request.p, request.q, request.r).start();
    }

    /**
     * Forwards the stored event to the forwarder's target.
     */
    @Override
    public void dispatch() {
        EventForwarder forwarder = (EventForwarder) this.first;
        com.google.android.gms.internal.ads.m0_2 event = (com.google.android.gms.internal.ads.m0_2) this.second;
        forwarder.target.onEvent(event);
    }

    /**
     * A null input connection yields null; otherwise the emoji helper wraps it with the editor
     * info, so this works only on kind 1 instances.
     */
    public InputConnection createInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        emoji.EditTextHelper helper = (emoji.EditTextHelper) this.second;
        Objects.requireNonNull(helper);
        if (inputConnection == null) {
            return null;
        }
        return helper.impl.wrapInputConnection(inputConnection, editorInfo);
    }
}
