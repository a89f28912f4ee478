/*
 * Packs many small deferred tasks into one Runnable. Each constructor records an action code and
 * two untyped references. run() switches on that code, casts the references back to the types that
 * constructor took and performs one step. The steps include adding a view, setting a window
 * background, relaying URLs and ad errors, recording player decoder events, starting adapter
 * initialization from a JSON response, storing measurement data and completing task continuations.
 * Which argument lands in subject and which in payload differs per action, so run() and the
 * constructors must change together. Action 23 has no case of its own and is served by the default
 * branch.
 */
package app.ads.bridge;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.m8_2;
import com.google.android.gms.internal.ads.n9_2;
import com.google.android.gms.internal.ads.o9_2;
import com.google.android.gms.internal.ads.t9_2;
import com.google.android.gms.internal.ads.v6_2;
import com.google.android.gms.internal.ads.zzbwj;

import ads.render.ExoPlayerAdapter;
import ads.render.PlayerEventRelay;
import ads.render.AdErrorDispatcher;
import ads.render.AdapterEventLog;
import ads.render.DecoderStats;
import ads.render.TraceSink;
import ads.render.Platform;
import ads.render.UnseekablePositionMap;
import ads.render.AdapterCreationException;
import ads.render.EmitterListener;
import ads.render.AdapterConfig;
import ads.render.VideoEventDispatcher;
import ads.render.AudioEventDispatcher;
import ads.render.VideoSurfaceCallback;
import ads.render.VideoEventListener;
import ads.render.GmsgForwarder;
import ads.render.ActiveViewUpdater;
import ads.render.AudioEventListener;
import ads.render.AdLog;
import ads.render.UrlHandlerTask;
import ads.render.TypedHolder;
import ads.render.IndexedListIterator;
import ads.render.PlaybackEventTime;
import ads.render.AdFlag;
import ads.render.AdErrorRelay;
import ads.render.TypedWrapper;
import ads.render.SeekPositionMap;
import ads.render.AdapterWrapper;
import ads.render.FutureTimeouts;
import ads.render.AdapterInitCallback;
import ads.render.AdFlags;
import ads.render.AdapterInitCompletion;
import ads.render.InitStatusCallback;
import ads.render.RenderRequest;
import ads.render.PendingSignal;
import ads.render.AdapterInitListener;
import ads.render.DecoderEnabledEvent;
import ads.render.AdapterInitializer;
import ads.render.MediaView;
import ads.render.AdapterInitTask;
import ads.render.AdapterStatusCallback;
import ads.render.ListenerQueue;
import ads.render.TraceSpan;

import app.ads.core.AdCoreContext;
import app.ads.dynamic.ObjectHandle;
import app.ads.dynamic.ObjectHandleWrapper;
import app.ads.io.StreamUtils;
import app.ads.launch.OverlayLauncher;
import app.ads.overlay.OverlayFrame;
import app.dialog2.LogUtil;
import app.measurement.ConditionalProperty;
import app.measurement.EventParcel;
import app.measurement.MeasurementFlags;
import app.measurement.MeasurementWorker;
import app.measurement.PropertyValue;
import app.measurement.ServiceTaskQueue;
import app.tasks.ContinuationRunner;
import app.tasks.ListenerRunner;
import app.tasks.PendingTask;
import app.tasks.ResultListener;
import app.tasks.TaskContinuation;
import app.tasks.TaskExecutionException;
import app.trace.TraceFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TaskRunnable implements Runnable {
    // selects which task run() performs
    public final int action;
    /**
     * First reference. Its type depends on action and it is cast back in run(), so a wrong pairing
     * throws ClassCastException only when the task runs, not when it is built.
     */
    public final Object subject;
    /**
     * Second reference. Like subject, its role is fixed per action by the constructor that set it.
     */
    public final Object payload;

    /**
     * Action 0: the view handle goes into payload and the container into subject.
     */
    public TaskRunnable(com.google.android.gms.ads.internal.client.b_2 container, ObjectHandle view) {
        action = 0;
        this.subject = container;
        this.payload = view;
    }

    @Override
    public final void run() {
        // Each case returns instead of breaking, so no case can fall through into the next one.
        switch (this.action) {
            case 0: {
                com.google.android.gms.ads.internal.client.b_2 container = (com.google.android.gms.ads.internal.client.b_2)this.subject;
                ObjectHandle view = (ObjectHandle)this.payload;
                // unwrap yields the object behind the handle; anything that is not a View throws
                // ClassCastException here.
                container.l.addView((View)ObjectHandleWrapper.unwrap(view));
                return;
            }
            case 1: {
                OverlayFrame frame = (OverlayFrame)this.subject;
                Drawable drawable = (Drawable)this.payload;
                // The drawable replaces the background of the owner activity's whole window.
                frame.owner.activity.getWindow().setBackgroundDrawable(drawable);
                return;
            }
            case 2:
                // nothing to do for this task
                return;
            case 3: {
                MediaView mediaView = (MediaView)((com.google.android.gms.internal.ads.z2_2)this.payload).q;
                Surface surface = (Surface)this.subject;
                VideoSurfaceCallback callback = ((com.google.android.gms.internal.ads.a2_2)mediaView).A;
                // A missing surface callback is tolerated, and the update is then skipped.
                if (callback == null) return;
                callback.onSurfaceUpdated();
                return;
            }
            case 4: {
                com.google.android.gms.internal.ads.t0_2 webView = (com.google.android.gms.internal.ads.t0_2)this.subject;
                String url = (String)this.payload;
                webView.o.loadUrl(url);
                return;
            }
            case 5: {
                // The launcher is read from the shared core context when the task runs, not when
                // it is built.
                OverlayLauncher launcher = AdCoreContext.instance.overlayLauncher;
                zzbwj overlayInfo = (zzbwj)this.payload;
                launcher.launch(overlayInfo.a, (AdOverlayInfoParcel)this.subject, true);
                return;
            }
            case 6: {
                ExoPlayerAdapter adapter = (ExoPlayerAdapter)this.subject;
                String message = (String)this.payload;
                com.google.android.gms.internal.ads.x1_2 listener = adapter.listener;
                // Without a listener the exception message is dropped; with one, it is reported as
                // alternating key and value strings.
                if (listener == null) return;
                ((com.google.android.gms.internal.ads.y1_2)listener).c("exception", "what", "ExoPlayerAdapter exception", "extra", message);
                return;
            }
            case 7: {
                GmsgForwarder forwarder = (GmsgForwarder)this.subject;
                String url = (String)this.payload;
                // Uri.parse accepts any string, so parsing never rejects the URL here.
                Uri uri = Uri.parse(url);
                TypedWrapper holder = forwarder.holder;
                com.google.android.gms.internal.ads.e2_2 client = ((com.google.android.gms.internal.ads.g2_2)((com.google.android.gms.internal.ads.d2_2)holder.value)).A;
                // Without a client, the URL is dropped after a warning rather than queued.
                if (client == null) {
                    AdLog.warn("Unable to pass GMSG, no AdWebViewClient for AdWebView!");
                    return;
                }
                client.m(uri);
                return;
            }
            case 8:
                ((ActiveViewUpdater)this.subject).target.dispatch("AFMA_updateActiveView", (JSONObject)this.payload);
                return;
            case 9: {
                EmitterListener emitterListener = (EmitterListener)this.subject;
                Object event = this.payload;
                // Listener failures, including Errors since Throwable is caught, are reported to
                // the core state and logged instead of reaching the thread that runs this task.
                try {
                    emitterListener.onEmit(event);
                    return;
                }
                catch (Throwable throwable) {
                    AdCoreContext.instance.state.f(throwable, "EventEmitter.notify");
                    LogUtil.error("Event emitter exception.", throwable);
                    return;
                }
            }
            case 10: {
                com.google.android.gms.internal.ads.u1_2 future = (com.google.android.gms.internal.ads.u1_2)this.payload;
                String value = ((com.google.android.gms.ads.internal.util.e_2)AdCoreContext.instance.state.c()).e().e;
                // TextUtils.isEmpty treats both null and an empty string as empty; either case
                // fails the future with a bare Exception instead of completing it.
                if (TextUtils.isEmpty(value)) {
                    future.c(new Exception());
                    return;
                }
                future.a(value);
                return;
            }
            case 11: {
                com.google.android.gms.internal.ads.l3_2 task = (com.google.android.gms.internal.ads.l3_2)this.subject;
                String response = (String)this.payload;
                AdapterInitializer initializer = task.o;
                // This span covers the whole initialization pass; it goes to the completion on
                // success and is submitted as failed in the JSON error branch.
                TraceSpan span = TraceFactory.create(initializer.traceContext, 5);
                span.start();
                try {
                    ArrayList futures = new ArrayList<>();
                    // Unparsable text, or a response without initializer_settings.config, throws
                    // here before any adapter is touched and lands in the catch below.
                    JSONObject config = new JSONObject(response).getJSONObject("initializer_settings").getJSONObject("config");
                    Iterator<String> keys = config.keys();
                    while (keys.hasNext()) {
                        String adapterName = keys.next();
                        // Each adapter gets its own span, labelled with the adapter name,
                        // alongside the outer one.
                        TraceSpan adapterSpan = TraceFactory.create(initializer.traceContext, 5);
                        adapterSpan.start();
                        adapterSpan.setLabel(adapterName);
                        // The same lock, result future, name, start time and span go to both the
                        // timeout callback and the init listener of this adapter.
                        Object lock = new Object();
                        com.google.android.gms.internal.ads.u1_2 result = new com.google.android.gms.internal.ads.u1_2();
                        AdFlag timeoutFlag = AdFlags.adapterInitTimeoutSeconds;
                        // The result future is wrapped with a timeout, in seconds, read from a
                        // flag and scheduled on the initializer's scheduler. The timed signal, not
                        // the raw future, is what gets collected for the final join.
                        PendingSignal signal = FutureTimeouts.withTimeout(result, (Long)BackOrAnswerClickListener.instance.flags.get(timeoutFlag), TimeUnit.SECONDS, initializer.timeoutScheduler);
                        initializer.eventLog.onAdapterInitStarted(adapterName);
                        initializer.statusListener.post(new AdapterStatusCallback(adapterName, 2));
                        long startTime = AdCoreContext.instance.clock.currentTime();
                        AdapterInitCallback initCallback = new AdapterInitCallback(initializer, lock, result, adapterName, startTime, adapterSpan);
                        // The callback runs on the callback executor once the timed signal
                        // finishes.
                        signal.addListener(initCallback, initializer.callbackExecutor);
                        futures.add(signal);
                        AdapterInitListener initListener = new AdapterInitListener(initializer, lock, adapterName, startTime, adapterSpan, result);
                        // optJSONObject returns null for a missing or non-object entry, and the
                        // adapter then starts with an empty config list.
                        JSONObject adapterSettings = config.optJSONObject(adapterName);
                        ArrayList configs = new ArrayList<>();
                        if (adapterSettings != null) {
                            try {
                                JSONArray data = adapterSettings.getJSONArray("data");
                                for (int i = 0; i < data.length(); ++i) {
                                    JSONObject entry = data.getJSONObject(i);
                                    // A missing format becomes an empty string and each data value
                                    // is stored in string form, so the bundle holds only strings;
                                    // an entry without data gets an empty bundle.
                                    String format = entry.optString("format", "");
                                    JSONObject entryData = entry.optJSONObject("data");
                                    Bundle bundle = new Bundle();
                                    if (entryData != null) {
                                        Iterator<String> dataKeys = entryData.keys();
                                        while (dataKeys.hasNext()) {
                                            String key = dataKeys.next();
                                            bundle.putString(key, entryData.optString(key, ""));
                                        }
                                    }
                                    configs.add(new AdapterConfig(format, bundle));
                                }
                            }
                            catch (JSONException ignored) {
                                // keeps the configs parsed before the malformed entry
                            }
                        }
                        // An initial status entry for this adapter is recorded before creation is
                        // attempted.
                        initializer.setAdapterStatus(adapterName, false, "", 0);
                        try {
                            // Each adapter is built from an empty JSON object; its settings travel
                            // only through the configs list.
                            AdapterWrapper adapter = initializer.adapterFactory.create(adapterName, new JSONObject());
                            // The actual initialization runs on the init executor, so this loop
                            // only schedules work and does not wait for it.
                            initializer.initExecutor.execute(new AdapterInitTask(initializer, adapter, initListener, configs, adapterName));
                        }
                        catch (AdapterCreationException creationException) {
                            try {
                                // When creation throws, the listener is told that initialization
                                // failed instead of running a task; a RemoteException from that
                                // report is only logged.
                                initListener.onInitializationFailed("Failed to create Adapter.");
                            }
                            catch (RemoteException remoteException) {
                                AdLog.error("", remoteException);
                            }
                        }
                    }
                    IndexedListIterator emptyList = v6_2.p;
                    // All timed signals collected above are combined and passed, with the
                    // completion holding the outer span and the callback executor, to m8_2.
                    v6_2 allFutures = v6_2.p(futures);
                    AdapterInitCompletion completion = new AdapterInitCompletion(initializer, span);
                    Executor executor = initializer.callbackExecutor;
                    new m8_2(allFutures, false, executor, completion);
                }
                catch (JSONException exception) {
                    LogUtil.error("Malformed CLD response", exception);
                    // For a malformed response, a status callback is posted instead of starting
                    // any adapter.
                    initializer.statusListener.post(new InitStatusCallback(2));
                    AdapterEventLog eventLog = initializer.eventLog;
                    // The event list is changed under the log's monitor. An event is added only
                    // when reporting is enabled and not suppressed, which takes two separate flag
                    // reads.
                    synchronized (eventLog) {
                        AdFlag reportingFlag = AdFlags.adapterInitReportingEnabled;
                        BackOrAnswerClickListener flagHolder = BackOrAnswerClickListener.instance;
                        if ((Boolean)flagHolder.flags.get(reportingFlag)) {
                            AdFlag suppressFlag = AdFlags.adapterInitReportingSuppressed;
                            if (!(Boolean)flagHolder.flags.get(suppressFlag)) {
                                Map event = eventLog.newEvent();
                                HashMap eventMap = (HashMap)event;
                                eventMap.put("action", "aaia");
                                eventMap.put("aair", "MalformedJson");
                                eventLog.events.add(event);
                            }
                        }
                    }
                    // The same exception is also passed to the error reporter and recorded against
                    // the core state, and the outer span is then submitted marked unsuccessful.
                    initializer.errorReporter.report(exception);
                    com.google.android.gms.internal.ads.q1_2 state = AdCoreContext.instance.state;
                    com.google.android.gms.internal.ads.e1_2.d(state.e, state.f).a(exception, "AdapterInitializer.updateAdapterStatus");
                    TraceSink traceSink = initializer.traceSink;
                    span.setSuccess(false);
                    traceSink.submit(span.build());
                }
                return;
            }
            case 12: {
                AdErrorDispatcher dispatcher = (AdErrorDispatcher)this.subject;
                AdEvent adEvent = (AdEvent)this.payload;
                // Both error paths deliver the event to the stored state's callback on whichever
                // thread runs this task.
                dispatcher.state.callback.onAdError(adEvent);
                return;
            }
            case 13: {
                AdErrorRelay relay = (AdErrorRelay)this.subject;
                AdEvent adEvent = (AdEvent)this.payload;
                relay.state.callback.onAdError(adEvent);
                return;
            }
            case 14: {
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor)this.payload;
                // Try-with-resources closes the input stream and the output stream even when the
                // copy fails. Closing the AutoCloseOutputStream also closes the file descriptor.
                try (InputStream inputStream = (InputStream)this.subject;
                     OutputStream outputStream = new ParcelFileDescriptor.AutoCloseOutputStream(parcelFileDescriptor)) {
                    StreamUtils.copyStream(inputStream, outputStream, false, 1024);
                }
                catch (IOException iOException) {
                    // a failed copy is dropped silently
                }
                return;
            }
            case 15: {
                UrlHandlerTask handlerTask = (UrlHandlerTask)this.subject;
                String url = (String)this.payload;
                handlerTask.handler.handleUrl(url);
                return;
            }
            case 16: {
                AudioEventDispatcher dispatcher = (AudioEventDispatcher)this.subject;
                DecoderStats counters = (DecoderStats)this.payload;
                // Fails fast on a null dispatcher before the counters lock is taken.
                Objects.requireNonNull(dispatcher);
                synchronized (counters) {
                    // taking the lock makes pending counter updates visible
                }
                // The listener is assumed to be a PlayerEventRelay. The event time from l() is
                // stored under key 1013 and a decoder event carrying flag 1 is queued under the
                // same key; flush then delivers the queued events.
                AudioEventListener listener = dispatcher.listener;
                int sdkInt = Platform.sdkInt;
                PlayerEventRelay relay = (PlayerEventRelay)listener;
                o9_2 collector = (o9_2)relay.player.p;
                PlaybackEventTime eventTime = collector.l();
                DecoderEnabledEvent event = new DecoderEnabledEvent(eventTime, counters, 1);
                collector.s.put(1013, eventTime);
                ListenerQueue listeners = collector.t;
                listeners.queue(1013, event);
                listeners.flush();
                Objects.requireNonNull(relay.player);
                return;
            }
            case 17: {
                t9_2 period = (t9_2)this.subject;
                SeekPositionMap seekMap = (SeekPositionMap)this.payload;
                // When period.C is non-null, the supplied map is replaced by an
                // UnseekablePositionMap built from the same sentinel value and zero; otherwise the
                // supplied map is used as is.
                period.J = period.C == null ? seekMap : new UnseekablePositionMap(-9223372036854775807L, 0L);
                period.K = seekMap.durationUs();
                // L is true only when Q is -1 and the map reports the sentinel duration. M becomes
                // 7 in that case and 1 otherwise, and the duration, seekability and L are then
                // passed on through t.p.
                period.L = period.Q == -1L && seekMap.durationUs() == -9223372036854775807L;
                period.M = period.L ? 7 : 1;
                period.t.p(period.K, seekMap.isSeekable(), period.L);
                if (period.G) return;
                period.y();
                return;
            }
            case 18: {
                VideoEventDispatcher dispatcher = (VideoEventDispatcher)this.subject;
                DecoderStats counters = (DecoderStats)this.payload;
                VideoEventListener listener = dispatcher.listener;
                int sdkInt = Platform.sdkInt;
                // Mirrors action 16 for video: the event time comes from m(), the key is 1015 and
                // the decoder event carries flag 0.
                PlayerEventRelay relay = (PlayerEventRelay)listener;
                n9_2 player = relay.player;
                int playerConstant = n9_2.Y;
                Objects.requireNonNull(player);
                o9_2 collector = (o9_2)relay.player.p;
                PlaybackEventTime eventTime = collector.m();
                DecoderEnabledEvent event = new DecoderEnabledEvent(eventTime, counters, 0);
                collector.s.put(1015, eventTime);
                ListenerQueue listeners = collector.t;
                listeners.queue(1015, event);
                listeners.flush();
                return;
            }
            case 19: {
                MeasurementWorker worker = (MeasurementWorker)this.payload;
                Bundle bundle = (Bundle)this.subject;
                // Must run on the worker thread after initialization; both checks come before the
                // bundle is read.
                worker.checkOnWorkerThread();
                worker.checkInitialized();
                // A null bundle throws NullPointerException with the message "null reference", and
                // the name is then checked by d_2.e.
                Objects.requireNonNull(bundle, "null reference");
                String name = bundle.getString("name");
                com.google.android.gms.common.internal.d_2.e(name);
                // When the host reports measurement disabled, only a message is logged.
                if (!((com.google.android.gms.measurement.internal.e_2)worker.host).e()) {
                    ((com.google.android.gms.measurement.internal.e_2)worker.host).d0().o.c("Conditional property not cleared since app measurement is disabled");
                    return;
                }
                // Only the name carries data; the timestamp is zero and the value null.
                PropertyValue property = new PropertyValue(name, 0L, null, "");
                EventParcel expiredEvent;
                try {
                    expiredEvent = ((com.google.android.gms.measurement.internal.e_2)worker.host).y().t0(bundle.getString("app_id"), bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), "", bundle.getLong("creation_timestamp"), true, true);
                }
                catch (IllegalArgumentException illegalArgumentException) {
                    return;
                }
                // The record combines bundle fields with the expired event built above; two event
                // slots are left null.
                ConditionalProperty conditionalProperty = new ConditionalProperty(bundle.getString("app_id"), "", property, bundle.getLong("creation_timestamp"), bundle.getBoolean("active"), bundle.getString("trigger_event_name"), null, bundle.getLong("trigger_timeout"), null, bundle.getLong("time_to_live"), expiredEvent);
                ((com.google.android.gms.measurement.internal.e_2)worker.host).w().l(conditionalProperty);
                return;
            }
            case 20:
                // The reference's monitor is held so the value is set before notify wakes a thread
                // waiting on it. The finally block wakes that thread even if the query throws,
                // leaving the reference unchanged in that case.
                synchronized ((AtomicReference)this.subject) {
                    try {
                        AtomicReference reference = (AtomicReference)this.subject;
                        MeasurementWorker worker = (MeasurementWorker)this.payload;
                        reference.set(((com.google.android.gms.measurement.internal.e_2)worker.host).g.q(((com.google.android.gms.measurement.internal.e_2)worker.host).o().l(), MeasurementFlags.queryFlag));
                    }
                    finally {
                        ((AtomicReference)this.subject).notify();
                    }
                }
                return;
            case 21: {
                ((ServiceTaskQueue)this.subject).ensureReady();
                ServiceTaskQueue queue = (ServiceTaskQueue)this.subject;
                Runnable task = (Runnable)this.payload;
                queue.scheduler().checkOnThread();
                if (queue.pendingTasks == null) {
                    queue.pendingTasks = new ArrayList<>();
                }
                queue.pendingTasks.add(task);
                ((ServiceTaskQueue)this.subject).flush();
                return;
            }
            case 22: {
                // A canceled source task cancels the result task, and the continuation never runs.
                if (((PendingTask)this.subject).isCanceled()) {
                    ((ContinuationRunner)this.payload).resultTask.cancel();
                    return;
                }
                ContinuationRunner runner = (ContinuationRunner)this.payload;
                Object result;
                try {
                    result = ((TaskContinuation)runner.continuation).apply((PendingTask)this.subject);
                }
                catch (TaskExecutionException executionException) {
                    // The cause is unwrapped only when it is an Exception. With no cause, or an
                    // Error as cause, the wrapper itself is set as the failure.
                    if (executionException.getCause() instanceof Exception) {
                        ((ContinuationRunner)this.payload).resultTask.setException((Exception)executionException.getCause());
                        return;
                    }
                    ((ContinuationRunner)this.payload).resultTask.setException(executionException);
                    return;
                }
                catch (Exception exception) {
                    ((ContinuationRunner)this.payload).resultTask.setException(exception);
                    return;
                }
                ((ContinuationRunner)this.payload).resultTask.setResult(result);
                return;
            }
            default: {
                // Action 23: listener is read and called under the runner's lock, so a listener
                // that is null at that moment skips delivery. getResult is also read inside the
                // lock.
                synchronized (((ListenerRunner)this.payload).lock) {
                    ResultListener listener = ((ListenerRunner)this.payload).listener;
                    if (listener != null) {
                        listener.onResult(((PendingTask)this.subject).getResult());
                    }
                }
                return;
            }
        }
    }

    /**
     * Action 4: the web view goes into subject and the URL into payload.
     */
    public TaskRunnable(com.google.android.gms.internal.ads.t0_2 webView, String url) {
        action = 4;
        this.subject = webView;
        this.payload = url;
    }

    /**
     * Action 5: the overlay info goes into payload and the parcel into subject, the reverse of
     * argument order, matching the casts in case 5.
     */
    public TaskRunnable(zzbwj overlayInfo, AdOverlayInfoParcel parcel) {
        action = 5;
        payload = overlayInfo;
        subject = parcel;
    }

    /**
     * Action 3: the surface host goes into payload and the surface into subject, again the reverse
     * of argument order.
     */
    public TaskRunnable(com.google.android.gms.internal.ads.z2_2 surfaceHost, Surface surface) {
        action = 3;
        payload = surfaceHost;
        subject = surface;
    }

    /**
     * Action 11: the response text is parsed only when the task runs, so a malformed response
     * fails then, not here.
     */
    public TaskRunnable(com.google.android.gms.internal.ads.l3_2 task, String response) {
        action = 11;
        this.subject = task;
        this.payload = response;
    }

    public TaskRunnable(t9_2 period, SeekPositionMap seekMap) {
        action = 17;
        this.subject = period;
        this.payload = seekMap;
    }

    public TaskRunnable(ExoPlayerAdapter adapter, String message) {
        action = 6;
        this.subject = adapter;
        this.payload = message;
    }

    public TaskRunnable(GmsgForwarder forwarder, String url) {
        action = 7;
        this.subject = forwarder;
        this.payload = url;
    }

    public TaskRunnable(ActiveViewUpdater updater, JSONObject update) {
        action = 8;
        this.subject = updater;
        this.payload = update;
    }

    /**
     * Action 2, which run() treats as a no-op; both references are only stored.
     */
    public TaskRunnable(TypedHolder holder, RenderRequest request) {
        action = 2;
        payload = holder;
        subject = request;
    }

    public TaskRunnable(EmitterListener listener, Object event) {
        action = 9;
        this.subject = listener;
        this.payload = event;
    }

    /**
     * Action 10 reads only payload; the initializer stored in subject is never read by run().
     */
    public TaskRunnable(AdapterInitializer initializer, com.google.android.gms.internal.ads.u1_2 future) {
        action = 10;
        this.subject = initializer;
        this.payload = future;
    }

    public TaskRunnable(AdErrorDispatcher dispatcher, AdEvent adEvent) {
        action = 12;
        this.subject = dispatcher;
        this.payload = adEvent;
    }

    public TaskRunnable(AdErrorRelay relay, AdEvent adEvent) {
        action = 13;
        this.subject = relay;
        this.payload = adEvent;
    }

    public TaskRunnable(UrlHandlerTask handlerTask, String url) {
        action = 15;
        this.subject = handlerTask;
        this.payload = url;
    }

    public TaskRunnable(AudioEventDispatcher dispatcher, DecoderStats counters) {
        action = 16;
        this.subject = dispatcher;
        this.payload = counters;
    }

    public TaskRunnable(VideoEventDispatcher dispatcher, DecoderStats counters) {
        action = 18;
        this.subject = dispatcher;
        this.payload = counters;
    }

    public TaskRunnable(OverlayFrame frame, Drawable drawable) {
        action = 1;
        this.subject = frame;
        this.payload = drawable;
    }

    /**
     * Action 14: run() takes over both the stream and the descriptor and closes them once the copy
     * ends.
     */
    public TaskRunnable(InputStream inputStream, ParcelFileDescriptor parcelFileDescriptor) {
        action = 14;
        this.subject = inputStream;
        this.payload = parcelFileDescriptor;
    }

    /**
     * Actions 19 and 20 store the worker in payload and the second argument in subject.
     */
    public TaskRunnable(MeasurementWorker worker, Bundle bundle) {
        action = 19;
        payload = worker;
        subject = bundle;
    }

    /**
     * The reference should be waited on under its own monitor, since case 20 sets it and then
     * calls notify.
     */
    public TaskRunnable(MeasurementWorker worker, AtomicReference reference) {
        action = 20;
        payload = worker;
        subject = reference;
    }

    public TaskRunnable(ServiceTaskQueue queue, Runnable runnable) {
        action = 21;
        subject = queue;
        payload = runnable;
    }

    /**
     * Actions 22 and 23 store the runner in payload and the source task in subject.
     */
    public TaskRunnable(ContinuationRunner runner, PendingTask task) {
        action = 22;
        payload = runner;
        subject = task;
    }

    /**
     * Action 23 has no case in run() and is handled by the default branch.
     */
    public TaskRunnable(ListenerRunner runner, PendingTask task) {
        action = 23;
        payload = runner;
        subject = task;
    }
}
