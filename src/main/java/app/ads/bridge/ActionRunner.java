/*
 * Bundles many unrelated small jobs behind one Runnable, so one object type can be handed to
 * executors, handlers and task chains for all of them. The constructor used fixes kind and decides
 * which parameter goes into target and which into argument, and run casts both back to those same
 * types, so a runner only works when run's branch matches its constructor. The jobs cover loading
 * an ad, queuing a native signal, starting a script engine in a WebView, passing player and
 * decoder updates to analytics, calling a measurement service, chaining PendingTask continuations,
 * driving an extraction task loop and removing a registered listener. Only the timing job keeps
 * extra state: start, stamped when the runner is built and read back in run. A runner carries no
 * lock of its own, and any locking happens on the objects it was given.
 */
package app.ads.bridge;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.webkit.WebView;

import com.google.android.gms.ads.internal.util.f_2;
import com.google.android.gms.internal.ads.a5_2;
import com.google.android.gms.internal.ads.e1_2;
import com.google.android.gms.internal.ads.e2_2;
import com.google.android.gms.internal.ads.j0_2;
import com.google.android.gms.internal.ads.j2_2;
import com.google.android.gms.internal.ads.n9_2;
import com.google.android.gms.internal.ads.o2_2;
import com.google.android.gms.internal.ads.o9_2;
import com.google.android.gms.internal.ads.p5_2;
import com.google.android.gms.internal.ads.t0_2;
import com.google.android.gms.internal.ads.u0_2;
import com.google.android.gms.internal.ads.u1_2;
import com.google.android.gms.internal.ads.y1_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.e_2;
import com.google.android.gms.measurement.internal.g_2;

import adcore.AdCoreContext;
import ads.render.AdEvent;
import ads.render.AdEventSink;
import ads.render.AdExecutors;
import ads.render.AdLog;
import ads.render.AudioListener;
import ads.render.AudioListenerRelay;
import ads.render.DebugFlags;
import ads.render.DecoderStats;
import ads.render.DelegatingFuture;
import ads.render.DeviceInfo;
import ads.render.EngineAction;
import ads.render.EngineCallback;
import ads.render.EngineTimeout;
import ads.render.EventDispatcher;
import ads.render.EventInfo;
import ads.render.ExoPlayerAdapter;
import ads.render.FailureAccess;
import ads.render.Flags;
import ads.render.FutureUtil;
import ads.render.JsMessageHandler;
import ads.render.ListeningExecutor;
import ads.render.LoggerClient;
import ads.render.MediaSourceHolder;
import ads.render.MediaTimeline;
import ads.render.NativeSignal;
import ads.render.PendingSignal;
import ads.render.PingBuilder;
import ads.render.PlaybackInfoUpdate;
import ads.render.PlaybackSnapshot;
import ads.render.PlayerListenerBridge;
import ads.render.PlaylistTimeline;
import ads.render.SettableResult;
import ads.render.SignalCollector;
import ads.render.SignalHost;
import ads.render.SignalSource;
import ads.render.ToStringBuilder;
import ads.render.TypedHolder;
import ads.render.TypedWrapper;
import ads.render.VideoListener;
import ads.render.VideoListenerRelay;
import ads.render.WrappedExecutor;

import callbacks.InitCallback;
import chain.ChainTag;
import dynamite.BinderCallback;
import extraction.ChunkTask;
import extraction.CommitTask;
import extraction.CopyTask;
import extraction.ExtractionException;
import extraction.ExtractionTask;
import extraction.ExtractorLoop;
import extraction.MergeHandler;
import extraction.MergeTask;
import extraction.PackBroadcastHandler;
import extraction.PackServiceCallbacks;
import extraction.PatchTask;
import extraction.SessionStore;
import extraction.VerifyTask;
import listeners.ListenerRegistry;
import loading.AdLoadRequest;
import nativeads.signals.NativeAdSignals;
import support.ValueHolder;
import tasks.ContinuationListener;
import tasks.MainExecutors;
import tasks.PendingTask;
import tasks.ResultMapper;
import tasks.ResultSource;
import tasks.TaskContinuation;
import tasks.TaskExecutionException;
import updates.ListenerRegistration;
import updates.UpdateEvent;
import updates.UpdateListener;
import app.dialog2.LogUtil;
import util.PairRunnable;
import util.ServiceCall;
import app.work.ActionTask;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.TreeSet;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import measurement.AppInfo;
import measurement.DefaultParamsHandler;
import measurement.FlagDefinitions;
import measurement.MeasurementInterface;
import measurement.MeasurementService;
import measurement.ServiceBinder;
import measurement.ServiceClient;
import measurement.ServiceConnectionHandler;

/**
 * Runnable whose work is chosen by {@code kind}, which each constructor sets
 * together with the objects that work needs.
 */
public final class ActionRunner implements Runnable {
    /**
     * Set once by the constructor. run switches on it, and toString also checks it. Kind 29 has no
     * case of its own and goes to the default branch, which removes a listener.
     */
    public final int kind;
    /**
     * Main object the job acts on, stored untyped. For kinds 4, 19, 21, 22, 23, 24, 25, 26 and 29
     * the constructor puts its second parameter here and its first into argument, so the casts in
     * run follow the constructor and not the parameter order.
     */
    public final Object target;
    /**
     * Second object for the job, such as the callback, message, bundle or handler, cast in run to
     * the type its constructor took.
     */
    public final Object argument;
    /** Kind 11 only: the clock reading when the runner is handed to the collection it times. */
    public long start;

    /**
     * Kind 15: run copies the outcome of future into callback, passing on either the value or the
     * failure, and toString shows the callback.
     */
    public ActionRunner(Future future, SettableResult callback) {
        this.kind = 15;
        this.target = future;
        this.argument = callback;
    }

    @Override
    public final void run() {
        int caseKind = this.kind;
        // Used only by kind 16. It starts true and is cleared when no discontinuity is pending, or
        // when the update reports the same period id and position the player already holds.
        boolean periodChanged = true;
        switch(caseKind) {
            // Kind 0: hands the request's g field to the callback's onResult on whatever thread
            // runs this runner.
            case 0:
                ((InitCallback)this.argument).onResult(((com.google.android.gms.ads.internal.client.c_2)this.target).g);
                return;
            case 1: {
                NativeAdSignals signals = (NativeAdSignals)this.target;
                NativeSignal signal = ((NativeSignal[])this.argument)[0];
                // A null collection object throws NullPointerException here, before the array is
                // read.
                Objects.requireNonNull(signals);
                // Only element 0 of the array is used. A null first element leaves the queue
                // untouched, and an empty array throws ArrayIndexOutOfBoundsException on the line
                // above.
                if (signal != null) {
                    a5_2 queue = signals.signalQueue;
                    PendingSignal item = FutureUtil.immediate(signal);
                    // The queue object is locked around the insert so other code that synchronizes
                    // on it does not interleave. addFirst places the wrapped signal ahead of items
                    // already in a.
                    synchronized (queue) {
                        queue.a.addFirst(item);
                        // Leaving the synchronized block through break releases the monitor and
                        // exits the switch, which ends run just as the return below would.
                        break;
                    }
                }
                return;
            }
            case 2: {
                AdLoadRequest request = (AdLoadRequest)this.target;
                AdRequestData data = (AdRequestData)this.argument;
                try {
                    // Builds the request from the stored context and the data, then asks adManager
                    // to load it. A RemoteException is logged and swallowed, so whoever queued
                    // this runner sees no failure.
                    request.adManager.loadAd(request.requestFactory.build(request.context, data));
                }
                catch (RemoteException e) {
                    AdLog.error("Failed to load ad.", e);
                }
                return;
            }
            case 4:
                break;
            case 5:
                // Passes cancellation one way only: if the u1_2 future was cancelled, the other
                // future is cancelled with interrupt allowed. If it was not cancelled, nothing
                // happens.
                if (((u1_2)this.target).isCancelled()) {
                    ((Future)this.argument).cancel(true);
                }
                return;
            case 6: {
                t0_2 engine = (t0_2)this.target;
                String message = (String)this.argument;
                // Passes the message straight to the engine's o.r, with no checks here.
                engine.o.r(message);
                return;
            }
            case 7: {
                u0_2 factory = (u0_2)this.target;
                EngineCallback callback = (EngineCallback)this.argument;
                Objects.requireNonNull(factory);
                t0_2 engine;
                // If the engine cannot be built, the error is logged, reported under the label
                // "SdkJavascriptFactory.loadJavascriptEngine", and callback.onFailure is called.
                // run then returns before any message handler or timeout is set up.
                try {
                    engine = new t0_2(factory.b, factory.d);
                }
                catch (Throwable t) {
                    AdLog.error("Error creating webview.", t);
                    com.google.android.gms.internal.ads.q1_2 reporter = AdCoreContext.INSTANCE.crashReporter;
                    e1_2.d(reporter.e, reporter.f).a(t, "SdkJavascriptFactory.loadJavascriptEngine");
                    callback.onFailure();
                    return;
                }
                // This object is wrapped in a TypedWrapper and stored in field v of what
                // engine.o.e0() returns, separately from the "/jsLoaded" handler set up next.
                ToStringBuilder loadedCallback = new ToStringBuilder(factory, callback, engine);
                ((e2_2)engine.o.e0()).v = new TypedWrapper(loadedCallback);
                EngineAction loadedAction = new EngineAction(factory, callback, engine);
                // The "/jsLoaded" message gets an EngineAction holding the factory, callback and
                // engine, so a load report from the page can reach the caller's callback.
                engine.o.O0("/jsLoaded", new JsMessageHandler(engine, loadedAction));
                // The holder is made before the reload action and filled after it. The action
                // registered for "/requestReload" is given the holder, and through it the action
                // can reach itself.
                final ValueHolder reloadHolder = new ValueHolder(7);
                final EngineAction reloadAction = new EngineAction(factory, engine, reloadHolder);
                reloadHolder.set(reloadAction);
                engine.o.O0("/requestReload", new JsMessageHandler(engine, reloadAction));
                // Picks how factory.c is loaded, testing in this order. A value ending in ".js"
                // becomes the src of a script tag in a minimal page, so "lib.js" yields <script
                // src="lib.js">. A value starting with "<html>" is used as markup unchanged.
                // Anything else is treated as script text. The ".js" test wins even for markup
                // that also ends in ".js", and "<HTML>" in capitals falls to the script branch
                // because both tests are case-sensitive.
                if (factory.c.endsWith(".js")) {
                    final String format = String.format("<!DOCTYPE html><html><head><script src=\"%s\"></script></head><body></body></html>", factory.c);
                    t0_2.l(new ActionTask(engine, format));
                }
                else if (factory.c.startsWith("<html>")) {
                    final String markup = factory.c;
                    t0_2.l(new PairRunnable(engine, markup));
                }
                else {
                    final String script = factory.c;
                    t0_2.l(new TaskRunnable(engine, script));
                }
                // The EngineTimeout is posted with a 60000 ms (60 s) delay whichever load branch
                // ran. It is not posted when engine creation failed, because that path has already
                // returned.
                f_2.i.postDelayed(new EngineTimeout(factory, callback, engine), 60000L);
                return;
            }
            case 8: {
                ExoPlayerAdapter adapter = (ExoPlayerAdapter)this.target;
                String error = (String)this.argument;
                com.google.android.gms.internal.ads.x1_2 listener = adapter.listener;
                // The error is reported only when the adapter has a listener. With a null listener
                // it is dropped silently.
                if (listener != null) {
                    ((y1_2)listener).e("ExoPlayerAdapter error", error);
                }
                return;
            }
            case 9: {
                j2_2 host = (j2_2)this.target;
                Runnable runnable = (Runnable)this.argument;
                ListeningExecutor executor = AdExecutors.BACKGROUND;
                // The runnable is not run on this thread. A PairRunnable built from host and
                // runnable is handed to the background executor instead.
                Runnable task = new PairRunnable(host, runnable);
                ((WrappedExecutor)executor).execute(task);
                return;
            }
            // Kind 10: delivers the event to the sink on whatever thread runs this runner.
            case 10:
                ((AdEventSink)this.target).dispatch((AdEvent)this.argument);
                return;
            case 11: {
                SignalCollector collector = (SignalCollector)this.target;
                SignalSource source = (SignalSource)this.argument;
                Objects.requireNonNull(collector);
                AdCoreContext core = AdCoreContext.INSTANCE;
                // start was stamped in the constructor, so elapsed covers queue wait as well as
                // the work. For example, start 1000 and a clock reading of 1250 give 250 ms.
                final long elapsed = core.clock.elapsedMillis() - this.start;
                // The debug log and the latency ping below are controlled by separate flags, so
                // either one, both or neither may happen.
                if ((Boolean) DebugFlags.SIGNAL_RUNTIME_LOGGING.value()) {
                    LogUtil.debug("Signal runtime (ms) : " + j0_2.h(source.getClass().getCanonicalName()) + " = " + elapsed);
                }
                // Example ping for a source whose signalType() is 3 and an elapsed time of 250:
                // action=lat_ms, lat_grp=sig_lat_grp, lat_id=3, clat_ms=250. The ping is sent by a
                // PingTask on the sender's executor, not on this thread.
                if ((Boolean) AdConfig.INSTANCE.flags.get(Flags.SIGNAL_LATENCY)) {
                    PingBuilder ping = collector.pingFactory.create();
                    ping.params.put("action", "lat_ms");
                    ping.params.put("lat_grp", "sig_lat_grp");
                    ping.params.put("lat_id", String.valueOf(source.signalType()));
                    ping.params.put("clat_ms", String.valueOf(elapsed));
                    ping.sender.executor.execute(new PingTask(ping));
                    return;
                }
                return;
            }
            // Kind 12: hands the DelegatingFuture to the listener held in the host's state.
            case 12:
                ((SignalHost)this.target).state.listener.onSignal((DelegatingFuture)this.argument);
                return;
            // WebView expects its methods on the thread that created it, so a kind-13 runner has
            // to be run on that thread.
            case 13:
                ((WebView)this.target).loadUrl((String)this.argument);
                return;
            case 14: {
                // Creates the LoggerClient for the stored Context and completes the task of
                // resultSource with it. If create throws, the task is left incomplete.
                LoggerClient client = LoggerClient.create((Context)this.target, "GLAS", null);
                ResultSource resultSource = (ResultSource)this.argument;
                resultSource.task.complete(client);
                return;
            }
            case 15: {
                Future future = (Future)this.target;
                if (future instanceof FailureAccess) {
                    // Fast path: a future that exposes its failure directly has that failure
                    // passed on without calling getDone. A null failure falls through to the
                    // normal read.
                    Throwable failure = ((FailureAccess)future).failure();
                    if (failure != null) {
                        ((SettableResult)this.argument).setFailure(failure);
                        return;
                    }
                }
                final Object value;
                try {
                    // ExecutionException is unwrapped, so the callback gets the real cause.
                    // RuntimeException, including CancellationException from a cancelled future,
                    // and Error are passed on as they are. Only when none is thrown is the value,
                    // even a null one, set on the callback.
                    value = FutureUtil.getDone((Future)this.target);
                }
                catch (ExecutionException e) {
                    ((SettableResult)this.argument).setFailure(e.getCause());
                    return;
                }
                catch (final RuntimeException exception) {
                    ((SettableResult)this.argument).setFailure(exception);
                    return;
                }
                catch (final Error error) {
                    ((SettableResult)this.argument).setFailure(error);
                    return;
                }
                ((SettableResult)this.argument).setValue(value);
                return;
            }
            case 16: {
                n9_2 player = (n9_2) this.target;
                PlaybackInfoUpdate update = (PlaybackInfoUpdate) this.argument;
                // Each update acknowledges some pending operations, and the rest of the work runs
                // only when the count reaches zero. For example, y=3 with operationAcks=1 leaves 2
                // and returns right after the reason fields are recorded.
                int pendingAcks = player.y - update.operationAcks;
                player.y = pendingAcks;

                // A discontinuity is remembered in z and A across updates. One reported while
                // acknowledgements were still pending is still applied when the count later
                // reaches zero.
                if (update.positionDiscontinuity) {
                    player.z = update.discontinuityReason;
                    player.A = true;
                }

                // B changes only when the update carries a reason, so an earlier reason survives
                // updates that have none.
                if (update.hasPlayWhenReadyChangeReason) {
                    player.B = update.playWhenReadyChangeReason;
                }

                if (pendingAcks == 0) {
                    MediaTimeline timeline = update.playbackInfo.timeline;
                    // U and V are reset to -1 and 0 only when the new timeline is empty and the
                    // result of T.a.o() is false.
                    if (!player.T.a.o() && timeline.isEmpty()) {
                        player.U = -1;
                        player.V = 0L;
                    }

                    if (!timeline.isEmpty()) {
                        // Casting to PlaylistTimeline throws ClassCastException for any other
                        // non-empty timeline. The count check passed to o2_2.o compares its parts
                        // with the holders in n.
                        List asList = Arrays.asList(((PlaylistTimeline) timeline).timelines);
                        o2_2.o(asList.size() == player.n.size());
                        // Assigns the parts by index, so the i-th part of the timeline goes to the
                        // i-th holder in n.
                        for (int i = 0; i < asList.size(); i++) {
                            ((MediaSourceHolder) player.n.get(i)).timeline = (MediaTimeline) asList.get(i);
                        }
                    }

                    // Long.MIN_VALUE + 1. It stays as the value passed to E when no discontinuity
                    // is pending or the period is unchanged.
                    long newPlayingPeriodDurationUs = -9223372036854775807L;
                    if (player.A) {
                        // The period counts as unchanged only when both the period id equals T.b
                        // and the position equals T.s. A difference in either keeps periodChanged
                        // true.
                        if (update.playbackInfo.periodId.equals(player.T.b) && update.playbackInfo.positionUs == player.T.s) {
                            periodChanged = false;
                        }
                        if (periodChanged) {
                            // An empty timeline or an ad period uses the reported position
                            // directly. Any other period also calls t with the timeline, period id
                            // and position before E runs.
                            if (timeline.isEmpty() || update.playbackInfo.periodId.isAd()) {
                                newPlayingPeriodDurationUs = update.playbackInfo.positionUs;
                            } else {
                                PlaybackSnapshot info = update.playbackInfo;
                                newPlayingPeriodDurationUs = info.positionUs;
                                player.t(timeline, info.periodId, newPlayingPeriodDurationUs);
                            }
                        }
                    } else {
                        periodChanged = false;
                    }

                    // A is cleared before E, so the next batch of acknowledgements starts without
                    // a pending discontinuity.
                    player.A = false;
                    player.E(update.playbackInfo, 1, player.B, false, periodChanged, player.z, newPlayingPeriodDurationUs, -1);
                }
                return;
            }
            case 17: {
                AudioListenerRelay relay = (AudioListenerRelay) this.target;
                DecoderStats stats = (DecoderStats) this.argument;
                AudioListener listener = relay.listener;
                int sdkVersion = DeviceInfo.SDK_VERSION;
                PlayerListenerBridge bridge = (PlayerListenerBridge) listener;
                n9_2 player = bridge.player;
                int playerTag = n9_2.Y;
                Objects.requireNonNull(player);
                // The event info from m() is stored in s under 1007, the same key given to
                // queueEvent. flush then sends what is queued.
                o9_2 analytics = (o9_2) bridge.player.p;
                EventInfo eventInfo = analytics.m();
                com.google.android.gms.internal.ads.z2_2 event = new com.google.android.gms.internal.ads.z2_2(eventInfo, stats);
                analytics.s.put(1007, eventInfo);
                EventDispatcher dispatcher = analytics.t;
                dispatcher.queueEvent(1007, event);
                dispatcher.flush();
                return;
            }
            case 18: {
                VideoListenerRelay relay = (VideoListenerRelay) this.target;
                DecoderStats stats = (DecoderStats) this.argument;
                Objects.requireNonNull(relay);
                synchronized (stats) {
                }
                VideoListener listener = relay.listener;
                int sdkVersion = DeviceInfo.SDK_VERSION;
                PlayerListenerBridge bridge = (PlayerListenerBridge) listener;
                // Same pattern as kind 17, but the event info comes from l() and the key is 1020.
                o9_2 analytics = (o9_2) bridge.player.p;
                EventInfo eventInfo = analytics.l();
                androidx.appcompat.widget.y_2 event = new androidx.appcompat.widget.y_2(eventInfo, stats);
                analytics.s.put(1020, eventInfo);
                EventDispatcher dispatcher = analytics.t;
                dispatcher.queueEvent(1020, event);
                dispatcher.flush();
                Objects.requireNonNull(bridge.player);
                Objects.requireNonNull(bridge.player);
                return;
            }
            case 19: {
                ((ServiceBinder)this.argument).service.ensureRunning();
                // ensureRunning is called before the worker-thread check, ensureReady and the
                // d_2.e check on the app id. All of them come before onAppLaunch, so that call is
                // reached only if none of them throws.
                MeasurementService service = ((ServiceBinder)this.argument).service;
                AppInfo appInfo = (AppInfo)this.target;
                service.scheduler().assertOnWorkerThread();
                service.ensureReady();
                com.google.android.gms.common.internal.d_2.e(appInfo.appId);
                service.onAppLaunch(appInfo);
                return;
            }
            case 20: {
                DefaultParamsHandler handler = (DefaultParamsHandler)this.target;
                Bundle bundle = (Bundle)this.argument;
                // A null bundle clears the defaults by storing a fresh empty Bundle and returns.
                // In that case, unlike the path below, nothing is sent to the service.
                if (bundle == null) {
                    ((e_2)handler.host).r().defaultEventParams.set(new Bundle());
                    return;
                }
                // Incoming keys are merged into the bundle returned by defaultEventParams.get(),
                // and that same bundle is stored back and sent below.
                Bundle params = ((e_2)handler.host).r().defaultEventParams.get();
                for (final String key : bundle.keySet()) {
                    final Object value = bundle.get(key);
                    // Each key takes the first branch that matches. A non-null value that is not a
                    // String, Long or Double is rejected with a warning. A name for which g_2.V is
                    // true is rejected. A null value deletes the key. Any other value is added
                    // only if N accepts it. Example: {"a":"x", "b":null, "c":5 as Integer} adds a
                    // if N allows it, removes b, and rejects c because Integer is not Long.
                    if (value != null && !(value instanceof String) && !(value instanceof Long) && !(value instanceof Double)) {
                        if (((e_2)handler.host).y().S(value)) {
                            ((e_2)handler.host).y().z(handler.errorCallback, null, 27, null, null, 0);
                        }
                        ((e_2)handler.host).d0().warn.logArgs("Invalid default event parameter type. Name, value", key, value);
                    }
                    else if (g_2.V(key)) {
                        ((e_2)handler.host).d0().warn.logArg("Invalid default event parameter name. Name", key);
                    }
                    else if (value == null) {
                        // A null value in the input means remove, so callers can delete a single
                        // default without clearing the rest.
                        params.remove(key);
                    }
                    else if (((e_2)handler.host).y().N("param", key, 100, value)) {
                        ((e_2)handler.host).y().A(params, key, value);
                    }
                }
                ((e_2)handler.host).y();
                int limit;
                // Java evaluates the left operand first, so the test is params.size() >
                // maxEventParams(), and afterwards limit holds maxEventParams().
                if ((limit = params.size()) > (limit = ((e_2)handler.host).g.maxEventParams())) {
                    int count = 0;
                    // Keys are walked in natural String order over a TreeSet copy, so removing
                    // from params cannot disturb the iteration. The first limit keys survive.
                    // Example: limit 2 with keys c, a, b keeps a and b and removes c.
                    final Iterator iterator = new TreeSet(params.keySet()).iterator();
                    while (iterator.hasNext()) {
                        final String key = (String)iterator.next();
                        ++count;
                        if (count <= limit) {
                            continue;
                        }
                        params.remove(key);
                    }
                    ((e_2)handler.host).y().z(handler.errorCallback, null, 26, null, null, 0);
                    ((e_2)handler.host).d0().warn.log("Too many default event parameters set. Discarding beyond event parameter limit");
                }
                ((e_2)handler.host).r().defaultEventParams.set(params);
                // After the trimmed bundle is stored, it is sent to the service. The worker-thread
                // and initialization checks come before buildAppInfo, and the call is queued with
                // runWhenConnected.
                final ServiceClient client = ((e_2)handler.host).w();
                client.checkOnWorkerThread();
                client.checkInitialized();
                final AppInfo appInfo = client.buildAppInfo(false);
                client.runWhenConnected(new ServiceCall(client, appInfo, params));
                return;
            }
            case 21: {
                // Same worker-thread check, initialization check, app info and runWhenConnected
                // sequence as kind 20, but the ServiceCall carries the binder callback instead of
                // a bundle.
                ServiceClient client = ((AppMeasurementDynamiteService)this.argument).o.w();
                BinderCallback callback = (BinderCallback)this.target;
                client.checkOnWorkerThread();
                client.checkInitialized();
                AppInfo appInfo = client.buildAppInfo(false);
                client.runWhenConnected(new ServiceCall(client, appInfo, callback));
                return;
            }
            case 22:
                // notify is only legal while holding the reference's monitor, which this block
                // provides. Because notify sits in finally, the waiting thread is woken even when
                // the flag lookup throws and the reference keeps its old value. notify wakes a
                // single waiting thread.
                synchronized ((AtomicReference)this.target) {
                    try {
                        AtomicReference reference = (AtomicReference)this.target;
                        DefaultParamsHandler handler = (DefaultParamsHandler)this.argument;
                        reference.set(((e_2)handler.host).g.stringFlag(((e_2)handler.host).o().getAppId(), FlagDefinitions.DEFAULT_PARAMS));
                    }
                    finally {
                        // wakes the thread waiting for the value
                        ((AtomicReference)this.target).notify();
                    }
                }
                return;
            case 23: {
                ServiceClient client = (ServiceClient)this.argument;
                MeasurementInterface service = client.service;
                // Without a connected service the launch is logged as discarded and dropped, not
                // queued for later.
                if (service == null) {
                    ((e_2)((ServiceClient)this.argument).host).d0().error.log("Discarding data. Failed to send app launch");
                    return;
                }
                try {
                    AppInfo appInfo = (AppInfo) this.target;
                    Objects.requireNonNull(appInfo, "null reference");
                    // The launch is sent, then marked through p(), then pending data goes out,
                    // then onServiceReady runs. A RemoteException at any step is logged and skips
                    // the steps after it.
                    service.sendAppLaunch(appInfo);
                    ((e_2)((ServiceClient)this.argument).host).p().markLaunch();
                    ((ServiceClient) this.argument).sendPending(service, null, (AppInfo) this.target);
                    ((ServiceClient)this.argument).onServiceReady();
                }
                catch (final RemoteException ex) {
                    ((e_2)((ServiceClient)this.argument).host).d0().error.logArg("Failed to send app launch to the service", ex);
                }
                return;
            }
            case 24:
                // Locking the handler makes clearing connecting and the connected check one step
                // against other code that locks the same handler.
                synchronized (((ServiceConnectionHandler)this.argument)) {
                    ((ServiceConnectionHandler)this.argument).connecting = false;
                    // A client that is already connected keeps its current service, and the new
                    // one is ignored. Otherwise client.service is assigned before onServiceReady
                    // and flushQueue run.
                    if (!((ServiceConnectionHandler)this.argument).client.isConnected()) {
                        ((e_2)((ServiceConnectionHandler)this.argument).client.host).d0().verbose.log("Connected to service");
                        final ServiceClient client = ((ServiceConnectionHandler)this.argument).client;
                        final MeasurementInterface service = (MeasurementInterface)this.target;
                        client.checkOnWorkerThread();
                        Objects.requireNonNull(service, "null reference");
                        client.service = service;
                        client.onServiceReady();
                        client.flushQueue();
                    }
                    return;
                }
            case 25: {
                PendingTask next;
                try {
                    // The continuation gets the finished task itself, not its result, and returns
                    // the next task to wait on.
                    next = (PendingTask) ((TaskContinuation) ((ContinuationListener) this.argument).continuation).apply((PendingTask) this.target);
                }
                catch (TaskExecutionException ex) {
                    // A TaskExecutionException is unwrapped when its cause is an Exception.
                    // Otherwise the wrapper itself is set. Any other Exception is set on
                    // resultTask directly, while an Error is not caught and leaves run.
                    Throwable cause = ex.getCause();
                    if (cause instanceof Exception) {
                        ((ContinuationListener) this.argument).resultTask.setException((Exception) ex.getCause());
                        return;
                    }
                    ((ContinuationListener) this.argument).resultTask.setException(ex);
                    return;
                }
                catch (final Exception e) {
                    ((ContinuationListener) this.argument).resultTask.setException(e);
                    return;
                }
                if (next == null) {
                    ((ContinuationListener) this.argument).onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                // The listener is added for success, failure and cancel on the main executor, so
                // it hears whichever way next finishes.
                final Executor executor = MainExecutors.MAIN;
                next.addSuccess(executor, (ContinuationListener) this.argument);
                next.addFailure(executor, (ContinuationListener) this.argument);
                next.addCancel(executor, (ContinuationListener) this.argument);
                return;
            }
            case 26: {
                PendingTask next;
                try {
                    // Unlike kind 25, the mapper receives the task's result, and result() itself
                    // may throw. Failures go through the listener's onFailure instead of straight
                    // to resultTask.
                    next = ((ResultMapper) ((ContinuationListener) this.argument).continuation).map(((PendingTask) this.target).result());
                } catch (TaskExecutionException ex) {
                    Throwable cause = ex.getCause();
                    if (cause instanceof Exception) {
                        ((ContinuationListener) this.argument).onFailure((Exception) ex.getCause());
                    } else {
                        ((ContinuationListener) this.argument).onFailure(ex);
                    }
                    return;
                } catch (CancellationException e) {
                    // A cancelled source cancels resultTask instead of failing it.
                    ContinuationListener listener = (ContinuationListener) this.argument;
                    switch (listener.variant) {
                        case 1:
                            listener.resultTask.setCanceled();
                            return;
                        default:
                            listener.resultTask.setCanceled();
                            return;
                    }
                } catch (Exception e) {
                    ((ContinuationListener) this.argument).onFailure(e);
                    return;
                }
                if (next == null) {
                    ((ContinuationListener) this.argument).onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    Executor executor = MainExecutors.MAIN;
                    next.addSuccess(executor, (ContinuationListener) this.argument);
                    next.addFailure(executor, (ContinuationListener) this.argument);
                    next.addCancel(executor, (ContinuationListener) this.argument);
                }
                return;
            }
            case 27: {
                PackBroadcastHandler handler = (PackBroadcastHandler) this.target;
                Bundle extras = (Bundle) this.argument;

                SessionStore store = handler.sessionStore;
                // The SessionStore decides under its lock whether the broadcast extras call for a
                // run. When it says no, the loop is not touched.
                final boolean shouldRun = (boolean) store.runLocked(new androidx.appcompat.widget.y_2(store, extras));
                if (shouldRun) {
                    ExtractorLoop loop = handler.extractor;
                    Objects.requireNonNull(loop);

                    ExtractorLoop.LOG.info("Run extractor loop");
                    // compareAndSet lets only one thread run the loop at a time. A second caller
                    // logs a warning and returns, and the running loop will reach any newly queued
                    // tasks.
                    if (loop.looping.compareAndSet(false, true)) {
                        while (true) {
                            ExtractionTask task = null;
                            try {
                                // An ExtractionException from next() leaves task null, so the loop
                                // ends right after the error is handled. Only a non-negative
                                // sessionId triggers the failure notice and onTaskFailed, and a
                                // negative one is only logged.
                                task = loop.taskQueue.next();
                            } catch (ExtractionException ex) {
                                ExtractorLoop.LOG.error("Error while getting next extraction task: %s", ex.getMessage());
                                if (ex.sessionId >= 0) {
                                    ((PackServiceCallbacks) loop.serviceProvider.get()).notifySessionFailed(ex.sessionId);
                                    loop.onTaskFailed(ex.sessionId, ex);
                                }
                            }

                            if (task == null) {
                                // looping is reset before leaving, so a later broadcast can start
                                // the loop again.
                                loop.looping.set(false);
                                return;
                            }

                            try {
                                // Each task goes to the handler for the first type it matches. An
                                // unknown type is logged and the loop moves on to the next task.
                                if (task instanceof ChunkTask) {
                                    loop.chunkHandler.handle((ChunkTask) task);
                                } else if (task instanceof VerifyTask) {
                                    loop.verifyHandler.handle((VerifyTask) task);
                                } else if (task instanceof CopyTask) {
                                    loop.copyHandler.handle((CopyTask) task);
                                } else if (task instanceof MergeTask) {
                                    loop.mergeHandler.handle((MergeTask) task);
                                } else if (task instanceof PatchTask) {
                                    loop.patchHandler.handle((PatchTask) task);
                                } else if (task instanceof CommitTask) {
                                    loop.commitHandler.handle((CommitTask) task);
                                } else {
                                    ExtractorLoop.LOG.error("Unknown task type: %s", task.getClass().getName());
                                }
                            } catch (Exception e) {
                                // A handler failure fails that task's session through both the
                                // service callback and onTaskFailed, and then the loop continues
                                // with the next task.
                                ExtractorLoop.LOG.error("Error during extraction task: %s", e.getMessage());
                                ((PackServiceCallbacks) loop.serviceProvider.get()).notifySessionFailed(task.sessionId);
                                loop.onTaskFailed(task.sessionId, e);
                            }
                        }

                    } else {
                        ExtractorLoop.LOG.warn("runLoop already looping; return");
                    }
                }
                return;
            }
            // Kind 28: merges the pack named in the task, at its version and slice id, through the
            // handler's store.
            case 28:
                ((MergeHandler) this.target).store.merge(((MergeTask) this.argument).packName, ((MergeTask) this.argument).version, ((MergeTask) this.argument).sliceId);
                return;
            default:
                // Kind 29 reaches this branch. argument must be a ListenerRegistration, or the
                // cast in removeFromRegistry throws.
                removeFromRegistry();
                return;
        }
    }

    @Override
    public String toString() {
        switch(kind) {
            case 15:
                // Only kind 15 builds its own text, starting from the simple class name
                // "ActionRunner". Every other kind uses Object.toString.
                ToStringBuilder builder = new ToStringBuilder(ActionRunner.class.getSimpleName());
                SettableResult result = (SettableResult) this.argument;
                // A new p5_2 carrying the SettableResult is linked after the builder's current
                // tail and becomes the new tail, so the printed text includes the callback.
                final p5_2 holder = new p5_2();
                ((p5_2) builder.tail).b = holder;
                builder.tail = holder;
                holder.a = result;
                return builder.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Kind 17: run reports the decoder stats to the analytics of the player behind the relay's
     * listener.
     */
    public ActionRunner(AudioListenerRelay relay, DecoderStats stats) {
        this.kind = 17;
        this.target = relay;
        this.argument = stats;
    }

    /**
     * Kind 1: run uses only element 0 of the array.
     */
    public ActionRunner(NativeAdSignals nativeAdSignals, NativeSignal[] signals) {
        this.kind = 1;
        this.target = nativeAdSignals;
        this.argument = signals;
    }

    /**
     * Kind 14: run completes the task of resultSource with a LoggerClient made from context.
     */
    public ActionRunner(Context context, ResultSource resultSource) {
        this.kind = 14;
        this.target = context;
        this.argument = resultSource;
    }

    public ActionRunner(SignalHost host, DelegatingFuture delegatingFuture) {
        this.kind = 12;
        this.target = host;
        this.argument = delegatingFuture;
    }

    /**
     * Kind 20: a null bundle clears all default event parameters instead of merging.
     */
    public ActionRunner(DefaultParamsHandler handler, Bundle bundle) {
        this.kind = 20;
        this.target = handler;
        this.argument = bundle;
    }

    public ActionRunner(WebView webView, String url) {
        this.kind = 13;
        this.target = webView;
        this.argument = url;
    }

    /**
     * Kind 16: several of these can arrive for one player, and only the one that brings y to zero
     * applies the playback state.
     */
    public ActionRunner(n9_2 player, PlaybackInfoUpdate update) {
        this.kind = 16;
        this.target = player;
        this.argument = update;
    }

    public ActionRunner(VideoListenerRelay relay, DecoderStats stats) {
        this.kind = 18;
        this.target = relay;
        this.argument = stats;
    }

    /**
     * Kind 5: cancelling future later has no effect through this runner. The check happens only
     * when run executes.
     */
    public ActionRunner(u1_2 future, Future other) {
        this.kind = 5;
        this.target = future;
        this.argument = other;
    }

    /**
     * Kind 21: the dynamite service is stored in argument and the callback in target, the reverse
     * of the parameter order.
     */
    public ActionRunner(AppMeasurementDynamiteService appMeasurementDynamiteService, BinderCallback callback) {
        this.kind = 21;
        this.argument = appMeasurementDynamiteService;
        this.target = callback;
    }

    /**
     * Kind 19: binder goes to argument and appInfo to target.
     */
    public ActionRunner(ServiceBinder binder, AppInfo appInfo) {
        this.kind = 19;
        this.argument = binder;
        this.target = appInfo;
    }

    /**
     * Kind 4: holder goes to argument and the string to target.
     */
    public ActionRunner(TypedHolder holder, String str) {
        this.kind = 4;
        this.argument = holder;
        this.target = str;
    }

    /**
     * Kind 24: handler goes to argument and the newly bound service to target.
     */
    public ActionRunner(ServiceConnectionHandler handler, MeasurementInterface service) {
        this.kind = 24;
        this.argument = handler;
        this.target = service;
    }

    public ActionRunner(MergeHandler handler, MergeTask task) {
        this.kind = 28;
        this.target = handler;
        this.argument = task;
    }

    public ActionRunner(AdEventSink sink, AdEvent event) {
        this.kind = 10;
        this.target = sink;
        this.argument = event;
    }

    public ActionRunner(t0_2 engine, String message) {
        this.kind = 6;
        this.target = engine;
        this.argument = message;
    }

    public ActionRunner(ExoPlayerAdapter adapter, String error) {
        this.kind = 8;
        this.target = adapter;
        this.argument = error;
    }

    /**
     * Kind 27: run may run the extraction loop until the task queue has no more tasks, so this
     * runner can occupy its thread for a long time.
     */
    public ActionRunner(PackBroadcastHandler handler, Bundle bundle) {
        this.kind = 27;
        this.target = handler;
        this.argument = bundle;
    }

    /**
     * Kind 7: run builds the engine, wires its message handlers, starts loading and posts the
     * timeout, in that order.
     */
    public ActionRunner(u0_2 factory, EngineCallback callback) {
        this.kind = 7;
        this.target = factory;
        this.argument = callback;
    }

    /**
     * Kind 25: the listener goes to argument and the finished task to target. run passes the task
     * itself to a TaskContinuation.
     */
    public ActionRunner(ContinuationListener listener, PendingTask task) {
        this.kind = 25;
        this.argument = listener;
        this.target = task;
    }

    /**
     * Kind 26: same field layout as kind 25, but run maps the task's result through a ResultMapper
     * and handles cancellation.
     */
    public ActionRunner(ContinuationListener listener, PendingTask task, ChainTag tag) {
        this.kind = 26;
        this.argument = listener;
        this.target = task;
    }

    public ActionRunner(AdLoadRequest request, AdRequestData data) {
        this.kind = 2;
        this.target = request;
        this.argument = data;
    }

    public ActionRunner(j2_2 host, Runnable runnable) {
        this.kind = 9;
        this.target = host;
        this.argument = runnable;
    }

    /**
     * Kind 23: client goes to argument and appInfo to target.
     */
    public ActionRunner(ServiceClient client, AppInfo appInfo) {
        this.kind = 23;
        this.argument = client;
        this.target = appInfo;
    }

    public ActionRunner(SignalCollector collector, SignalSource source) {
        this.kind = 11;
        this.target = collector;
        this.argument = source;
        // Stamped with the same clock that run reads, so the two readings can be subtracted.
        this.start = AdCoreContext.INSTANCE.clock.elapsedMillis();
    }

    public ActionRunner(com.google.android.gms.ads.internal.client.c_2 request, InitCallback callback) {
        this.kind = 0;
        this.target = request;
        this.argument = callback;
    }

    /**
     * Kind 22: the reference goes to target and is also the monitor that run locks and notifies.
     */
    public ActionRunner(DefaultParamsHandler handler, AtomicReference atomicReference) {
        this.kind = 22;
        this.argument = handler;
        this.target = atomicReference;
    }

    /**
     * Kind 29 has no case in run, so the default branch removes the registration's active
     * listener.
     */
    public ActionRunner(ListenerRegistration registration, UpdateEvent event) {
        this.kind = 29;
        this.argument = registration;
        this.target = event;
    }

    private final void removeFromRegistry() {
        synchronized (((ListenerRegistration) this.argument).lock) {
            // The registration lock is held while the registry lock is taken, so code that takes
            // both should use the same order. With no active entry nothing is removed. Otherwise
            // the entry's p and q are read as the registry and the listener.
            androidx.appcompat.widget.y_2 entry = (androidx.appcompat.widget.y_2) ((ListenerRegistration) this.argument).activeEntry;
            if (entry != null) {
                ListenerRegistry registry = (ListenerRegistry) entry.p;
                UpdateListener listener = (UpdateListener) entry.q;
                synchronized (registry.lock) {
                    registry.listeners.remove(listener);
                }
            }
        }
    }
}
