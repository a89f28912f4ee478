/*
 * Folds many unrelated background actions into one Runnable. Each constructor stores its argument
 * in target and fixes type, and run() switches on type to cast target back and perform that
 * action. The actions include an adapter-initialization timeout, ad-inspector JSON publishing,
 * throttled JS flag uploads, app-set-ID expiry, a deferred deep-link fetch with bounded retries,
 * and asset-pack cleanup and scanning. Both fields are final, so every run of one task repeats the
 * same action.
 */
package ads.render;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

// Runs one of several deferred actions; the constructor used decides which one.
public final class DispatchTask implements Runnable{

    /**
     * Only the constructors set this, each with a distinct value from 0 to 20. The target must be
     * the class that goes with that value, or the cast in run() throws ClassCastException.
     */
    public final int type;
    public final Object target;

    public DispatchTask(AdapterInitializer target) {
        type = 0;
        this.target = target;
    }

    public DispatchTask(AdInspector target) {
        type = 1;
        this.target = target;
    }

    public DispatchTask(DeviceSignals target) {
        type = 2;
        this.target = target;
    }

    public DispatchTask(SignalRefresher target) {
        type = 3;
        this.target = target;
    }

    public DispatchTask(com.google.android.gms.internal.ads.t3_2 target) {
        type = 4;
        this.target = target;
    }

    public DispatchTask(DeferredRunner target) {
        type = 5;
        this.target = target;
    }

    public DispatchTask(com.google.android.gms.internal.ads.g4_2 target) {
        type = 6;
        this.target = target;
    }

    public DispatchTask(com.google.android.gms.internal.ads.j4_2 target) {
        type = 7;
        this.target = target;
    }

    public DispatchTask(com.google.android.gms.internal.ads.l4_2 target) {
        type = 8;
        this.target = target;
    }

    public DispatchTask(com.google.android.gms.internal.ads.m4_2 target) {
        type = 9;
        this.target = target;
    }

    public DispatchTask(RenderSession target){
        type = 10;
        this.target = target;
    }

    public DispatchTask(telemetry.TelemetrySetup target) {
        type = 11;
        this.target = target;
    }

    public DispatchTask(PendingAction target) {
        type = 12;
        this.target = target;
    }

    public DispatchTask(com.google.android.gms.internal.ads.o9_2 target) {
        type = 13;
        this.target = target;
    }

    public DispatchTask(com.google.android.gms.internal.ads.t9_2 target){
        type = 14;
        this.target = target;
    }

    public DispatchTask(appset.AppSetIdStore target) {
        type = 15;
        this.target = target;
    }

    public DispatchTask(analytics.DeepLinkFetcher target) {
        type = 16;
        this.target = target;
    }

    public DispatchTask(analytics.ActivityTracker target) {
        type = 17;
        this.target = target;
    }

    public DispatchTask(analytics.ConnectionCallback target) {
        type = 18;
        this.target = target;
    }

    public DispatchTask(assetpacks.PackStorage target) {
        type = 19;
        this.target = target;
    }

    public DispatchTask(assetpacks.PackScanTask target) {
        type = 20;
        this.target = target;
    }

    @Override
    public void run() {

        switch (type) {
            case 0:
                AdapterInitializer initializer = (AdapterInitializer) target;
                // Holding the initializer's monitor makes the initialized check and the timeout
                // writes one step against other code that locks the same object, so a late success
                // cannot interleave with the timeout.
                synchronized(initializer) {
                    if (!initializer.initialized) {
                        // Milliseconds since startTime, truncated to int. For example, a startTime
                        // of 5000 and a clock of 35000 give 30000.
                        final int elapsed = (int) (runtime.AdRuntime.instance.clock.elapsedRealtime() - initializer.startTime);
                        initializer.statuses.put("com.google.android.gms.ads.MobileAds", new AdapterStatus("com.google.android.gms.ads.MobileAds", false, elapsed, "Timeout."));
                        initializer.statusLog.record("com.google.android.gms.ads.MobileAds", "timeout");
                        initializer.eventListener.onEvent(new InitEvent("com.google.android.gms.ads.MobileAds", "timeout", 1));
                        // The future is failed only after the status, log entry and event are
                        // recorded.
                        initializer.initFuture.fail(new Exception());
                    }
                }
                break;

            case 1:
                final AdInspector adInspector = (AdInspector) target;
                final JsBridge bridge = adInspector.jsBridge;
                final InspectorData inspector = adInspector.inspectorData;

                // Declared outside the try, so a JSONException part-way through leaves the keys
                // added so far, and that partial object is still published below.
                final JSONObject inspectorInfo;
                synchronized(inspector) {
                    inspectorInfo = new JSONObject();
                    try {
                        inspectorInfo.put("platform", "ANDROID");
                        inspectorInfo.put("internalSdkVersion", inspector.internalSdkVersion);
                        inspectorInfo.put("adapters", inspector.adapters.toJson());
                        // The expiry is in seconds, so the millisecond clock is divided by 1000.
                        // With an expiry of 1700 and a clock of 1701500 ms, 1700 < 1701 and the
                        // extras reset to an empty JSON object before being written.
                        if (inspector.networkExtrasExpiry < runtime.AdRuntime.instance.clock.currentTimeMillis() / 1000L) {
                            inspector.networkExtras = "{}";
                        }
                        inspectorInfo.put("networkExtras", inspector.networkExtras);
                        inspectorInfo.put("adSlots", inspector.adSlots());
                        inspectorInfo.put("appInfo", inspector.appInfo.toJson());
                        final String string = ((com.google.android.gms.ads.internal.util.e_2)runtime.AdRuntime.instance.state.settings()).e().e;
                        if (!TextUtils.isEmpty(string)) {
                            inspectorInfo.put("", new JSONObject(string));
                        }
                        // Policy data is added only when the unboxed flag is on and the string is
                        // non-empty. A malformed string throws JSONException into the catch below.
                        if ((Boolean) client.ClientConfig.instance.flags.get(Flags.inspectorPolicyViolations) && !TextUtils.isEmpty((CharSequence)inspector.policyViolations)) {
                            ClientLog.debug("Policy violation data: " + inspector.policyViolations);
                            inspectorInfo.put("policyViolations", new JSONObject(inspector.policyViolations));
                        }
                        if ((Boolean) client.ClientConfig.instance.flags.get(Flags.inspectorGestures)) {
                            inspectorInfo.put("openAction", (Object)inspector.openAction);
                            inspectorInfo.put("gesture", (Object)inspector.gesture);
                        }
                    }
                    catch (JSONException ex) {
                        runtime.AdRuntime.instance.state.reportException((Throwable)ex, "Inspector.toJson");
                        ClientLog.error("Ad inspector encountered an error", (Throwable)ex);
                    }
                }
                // Publishing happens after the lock is released, so the bridge call never runs
                // while holding the inspector's monitor.
                bridge.publish("window.inspectorInfo", inspectorInfo.toString());
                break;

            case 2: 
                ((DeviceSignals) target).refresh();
                break;

            case 3: 
                ((SignalRefresher) target).refresh();
                break;

            case 4: 
                final JsFlagStore flagStore = (JsFlagStore) ((com.google.android.gms.internal.ads.t3_2) target).r;
                // The preferences are opened once under the lock, and later runs reuse the stored
                // instance.
                synchronized (flagStore.lock) {
                    if (flagStore.preferences == null) {
                        flagStore.preferences = flagStore.context.getSharedPreferences("google_ads_flags_meta", Context.MODE_PRIVATE);
                    }
                }
                // A timestamp that was never written reads as 0, so the elapsed time equals the
                // whole clock value.
                final long lastUpdate = flagStore.preferences.getLong("js_last_update", 0L);
                final PendingResult pendingResult;
                // Inside the interval nothing is uploaded, and an immediate null result stands in
                // so the failure logging below still has a result to watch. For example, an
                // interval of 3600000 with a last update 1000000 ms ago skips the upload.
                if (runtime.AdRuntime.instance.clock.currentTimeMillis() - lastUpdate < (Long) JsFlagSettings.updateInterval.get()) {
                    pendingResult = ResultFutures.immediate(null);
                } else {
                    final JSONObject flags = JsFlagStore.collectFlags(flagStore.context);
                    // When the upload's result arrives, FlagTimestampWriter is applied to it on
                    // the background executor.
                    pendingResult = ResultFutures.transform(flagStore.uploader.upload(flags), new FlagTimestampWriter(flagStore), AdExecutors.backgroundExecutor);
                }
                futures.FutureLogger.logFailure(pendingResult, "persistFlags");
                break;

            case 5: 
                final DeferredRunner deferredRunner = (DeferredRunner) target;
                // The runner is not run on this thread; it is wrapped in a QueuedTask and handed
                // to its own executor.
                deferredRunner.executor.execute(new jobs.QueuedTask(deferredRunner));
                break;

            case 6: 
                ((com.google.android.gms.internal.ads.g4_2)target).d.c.q(ErrorFactory.create(6, null, null));
                break;

            case 7:
                final com.google.android.gms.internal.ads.j4_2 initTask = (com.google.android.gms.internal.ads.j4_2)target;
                final ThreadUtil threadUtil = client.ClientComponents.instance.threadUtil;
                // On the main thread W3 is called directly with 5; on any other thread a
                // ListenerNotifier for the same object is posted to the executor from o.a().
                if (ThreadUtil.isMainThread()) {
                    initTask.W3(5);
                } else {
                    initTask.o.a().execute(new ListenerNotifier(initTask));
                }
                break;

            case 8: 
                final com.google.android.gms.internal.ads.l4_2 loadTask = (com.google.android.gms.internal.ads.l4_2)target;
                // Unlike the previous branch there is no main-thread shortcut: the
                // ListenerNotifier is always posted to the executor.
                loadTask.o.a().execute(new ListenerNotifier(loadTask));
                break;

            case 9: 
                ((com.google.android.gms.internal.ads.m4_2)target).d.q(ErrorFactory.create(6, null, null));
                break;

            case 10: 
                ((RenderSession)target).owner.listener.onFinished();
                break;

            case 11: 
                final telemetry.TelemetrySetup telemetrySetup = (telemetry.TelemetrySetup)target;
                // The client's logger is replaced by an adapter around a NoOpLogSink, and the
                // debug line records that logging was turned off.
                final NoOpLogSink logSink = new NoOpLogSink();
                Log.d("GASS", "Clearcut logging disabled");
                final LogSinkAdapter adapter = new LogSinkAdapter(logSink);
                telemetrySetup.client.setLogger(adapter);
                break;

            case 12: 
                ((PendingAction)target).perform();
                break;

            case 13: 
                final com.google.android.gms.internal.ads.o9_2 collector = (com.google.android.gms.internal.ads.o9_2)target;
                final EventContext eventContext = collector.d();
                final EventNotifier notifier = new EventNotifier(eventContext, 3);
                // The event context is stored, and the notifier queued, under the same key 1028.
                // flush is called before release, so release is the last call on the queue.
                collector.s.put(1028, eventContext);
                collector.t.enqueue(1028, notifier);
                collector.t.flush();
                collector.t.release();
                break;

            case 14: 
                final com.google.android.gms.internal.ads.t9_2 loader = (com.google.android.gms.internal.ads.t9_2)target;
                // onReady is delivered only while W is false; otherwise this branch does nothing.
                if (!loader.W) {
                    loader.B.onReady(loader);
                    break;
                }
                break;

            case 15: 
                final appset.AppSetIdStore idStore = (appset.AppSetIdStore)target;
                final long expiry = idStore.getExpiryTime();
                // An expiry of -1 skips clearing entirely. Otherwise, once the wall clock passes
                // the expiry, both stored values are removed.
                if (expiry != -1L && System.currentTimeMillis() > expiry) {
                    final Context context = idStore.context;
                    // The two keys are removed in separate commits, each checked on its own. A
                    // failed first removal still lets the second be tried, and each failure is
                    // logged separately.
                    if (!context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit().remove("app_set_id").commit()) {
                        Log.e("AppSet", "Failed to clear app set ID generated for App " + String.valueOf(context.getPackageName()));
                    }
                    if (!context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit().remove("app_set_id_last_used_time").commit()) {
                        Log.e("AppSet", "Failed to clear app set ID last used time for App " + String.valueOf(context.getPackageName()));
                    }
                    break;
                }
                break;

            case 16:
                final analytics.DeepLinkFetcher fetcher = (analytics.DeepLinkFetcher)target;
                fetcher.ensureWorkerThread();
                // Proceeds only while the stored done flag is unset; once it is set, later runs
                // just log and stop.
                if (!((com.google.android.gms.measurement.internal.e_2)fetcher.owner).r().r.b()) {
                    final long attempts = ((com.google.android.gms.measurement.internal.e_2)fetcher.owner).r().s.a();
                    ((com.google.android.gms.measurement.internal.e_2)fetcher.owner).r().s.b(attempts + 1L);
                    // Runs that find a count of 0 through 4 go on to fetch, giving five attempts.
                    // The sixth run sees 5, sets the done flag and never fetches again.
                    if (attempts >= 5L) {
                        ((com.google.android.gms.measurement.internal.e_2)fetcher.owner).d0().j.c("Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.");
                        ((com.google.android.gms.measurement.internal.e_2)fetcher.owner).r().r.a(true);
                        break;
                    }
                    else {
                        final com.google.android.gms.measurement.internal.e_2 measurement = (com.google.android.gms.measurement.internal.e_2)fetcher.owner;
                        measurement.U().g();
                        com.google.android.gms.measurement.internal.e_2.j(measurement.u());
                        final String appId = measurement.o().l();
                        final com.google.android.gms.measurement.internal.d_2 storage = measurement.r();
                        storage.g();
                        final long now = ((com.google.android.gms.measurement.internal.e_2)storage.b).n.b();
                        final String cachedId = storage.h;
                        Pair<String, Boolean> pair;
                        // A cached ID is reused while now is before its expiry j. Otherwise the
                        // expiry is set to now plus adIdCacheTime before fetching, so a failed
                        // fetch leaves a cleared ID that is reused until that time passes.
                        if (cachedId != null && now < storage.j) {
                            pair = new Pair<String,Boolean>(cachedId, storage.i);
                        }
                        else {
                            storage.j = ((com.google.android.gms.measurement.internal.e_2)storage.b).g.q(appId, analytics.MeasurementSettings.adIdCacheTime) + now;
                            try {
                                final adid.AdIdProvider.AdIdInfo adIdInfo = adid.AdIdProvider.fetch(((com.google.android.gms.measurement.internal.e_2)storage.b).a);
                                // The ID is cleared before the fetched one is copied in, so a null
                                // ID leaves it cleared rather than holding the previous value.
                                storage.h = "";
                                final String id = adIdInfo.id;
                                if (id != null) {
                                    storage.h = id;
                                }
                                storage.i = adIdInfo.limitTracking;
                            }
                            catch (Exception ex) {
                                ((com.google.android.gms.measurement.internal.e_2)storage.b).d0().n.d("Unable to get advertising id", (Object)ex);
                                // On failure only the ID is cleared; the limit-tracking flag keeps
                                // its previous value.
                                storage.h = "";
                            }
                            pair = new Pair<String,Boolean>(storage.h, storage.i);
                        }
                        // The request needs g.t() to be true, limit tracking off and a non-empty
                        // ID; failing any of these logs that the ID is unavailable and ends the
                        // run.
                        if (measurement.g.t() && !pair.second && !TextUtils.isEmpty(pair.first)) {
                            final analytics.NetworkMonitor networkMonitor = measurement.u();
                            networkMonitor.ensureInitialized();
                            final ConnectivityManager connectivityManager = (ConnectivityManager)((com.google.android.gms.measurement.internal.e_2)networkMonitor.owner).a.getSystemService("connectivity");
                            NetworkInfo activeNetworkInfo = null;
                            if (connectivityManager != null) {
                                // A SecurityException from the connectivity query is treated the
                                // same as having no active network.
                                try {
                                    activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                                }
                                catch (SecurityException ex) {
                                    activeNetworkInfo = null;
                                }
                            }
                            URL url;
                            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                                final com.google.android.gms.measurement.internal.g_2 utils = measurement.y();
                                ((com.google.android.gms.measurement.internal.e_2)measurement.o().b).g.p();
                                final String adId = pair.first;
                                final long retries = measurement.r().s.a();
                                // The counter was already incremented, so subtracting one sends
                                // the number of earlier attempts; the first request reports retry
                                // 0.
                                final long retry = retries - 1L;
                                String urlString;
                                try {
                                    com.google.android.gms.common.internal.d_2.e(adId);
                                    com.google.android.gms.common.internal.d_2.e(appId);
                                    urlString = String.format("https://www.googleadservices.com/pagead/conversion/app/deeplink?id_type=adid&sdk_version=%s&rdid=%s&bundleid=%s&retry=%s", String.format("", 64000L, utils.m0()), adId, appId, retry);
                                    if (appId.equals(((com.google.android.gms.measurement.internal.e_2)utils.b).g.i("debug.deferred.deeplink", ""))) {
                                        urlString = urlString.concat("");
                                    }
                                    url = new URL(urlString);
                                }
                                catch (MalformedURLException | IllegalArgumentException ex) {
                                    ((com.google.android.gms.measurement.internal.e_2)utils.b).d0().g.d("Failed to create BOW URL for Deferred Deep Link. exception", ex.getMessage());
                                    url = null;
                                }
                                // When the URL fails to build, the run ends without a request, but
                                // the attempt still counts because the counter was raised earlier.
                                if (url == null) {
                                    break;
                                }
                                final analytics.NetworkMonitor monitor = measurement.u();
                                // The request is handed to the owner's U().p together with a
                                // DeepLinkHandler built for this measurement object.
                                final analytics.DeepLinkHandler handler = new analytics.DeepLinkHandler(measurement, 0);
                                monitor.ensureWorkerThread();
                                monitor.ensureInitialized();
                                ((com.google.android.gms.measurement.internal.e_2)monitor.owner).U().p(new analytics.NetworkRequest(monitor, appId, url, handler));
                                break;
                            }
                            else {
                                measurement.d0().j.c("Network is not available for Deferred Deep Link request. Skipping");
                                break;
                            }
                        }
                        else {
                            measurement.d0().n.c("ADID unavailable to retrieve Deferred Deep Link. Skipping");
                            break;
                        }
                    }
                }
                else {
                    ((com.google.android.gms.measurement.internal.e_2)fetcher.owner).d0().n.c("Deferred Deep Link already retrieved. Not fetching again.");
                    break;
                }

            case 17: 
                ((analytics.ActivityTracker)target).pendingTask = null;
                break;

            case 18: 
                final analytics.ServiceClient serviceClient = ((analytics.ConnectionCallback)target).client;
                // The old service reference is dropped before reconnect() is called, so code
                // reading service in between sees null.
                serviceClient.service = null;
                serviceClient.reconnect();
                break;

            case 19:
                final assetpacks.PackStorage packStorage = (assetpacks.PackStorage)this.target;
                for (final File file : (ArrayList<File>) packStorage.packDirectories()) {
                    // listFiles() returns null when the path is not a readable directory, so such
                    // entries are skipped entirely.
                    if (file.listFiles() != null) {
                        assetpacks.PackStorage.cleanUp(file);
                        final long latest = assetpacks.PackStorage.latestVersion(file, false);
                        // When the latest version found for this pack differs from versionSource's
                        // current version, an empty stale.tmp file is created in the subdirectory
                        // named after that latest version. Failing to create it only logs a
                        // warning.
                        if (packStorage.versionSource.currentVersion() != latest) {
                            final File marker = new File(new File(file, String.valueOf(latest)), "stale.tmp");
                            try {
                                marker.createNewFile();
                            }
                            catch (IOException ex) {
                                assetpacks.PackStorage.LOG.warn("Could not write staleness marker.");
                            }
                        }
                        // The directory is listed again after cleanUp, and each remaining child is
                        // cleaned as well.
                        for (final File child : file.listFiles()) {
                            assetpacks.PackStorage.cleanUp(child);
                        }
                    }
                }
                break;

            default:
                // Runs for type 20. Only packs that have a path with an assets subdirectory get a
                // location, keyed by directory name and holding the canonical assets path.
                final assetpacks.PackScanTask scanTask = (assetpacks.PackScanTask)this.target;
                final assetpacks.PackService packService = (assetpacks.PackService)scanTask.serviceProvider.get();
                final assetpacks.PackStorage installedStorage = scanTask.storage;
                final HashMap packStates = new HashMap();
                final HashMap packLocations = new HashMap();
                // One try wraps the whole loop, so an IOException from getCanonicalPath ends the
                // scan early; packs located before it are still synced.
                try {
                    for (final File packDirectory : (ArrayList<File>) installedStorage.packDirectories()) {
                        final String packPath = installedStorage.packPath(packDirectory.getName());
                        assetpacks.PackLocation location;
                        if (packPath != null) {
                            final File assetsDirectory = new File(packPath, "assets");
                            if (assetsDirectory.isDirectory()) {
                                final String canonicalPath = assetsDirectory.getCanonicalPath();
                                location = new assetpacks.PackLocation(0, packPath, canonicalPath);
                            }
                            else {
                                assetpacks.PackStorage.LOG.warn("Failed to find assets directory: %s", assetsDirectory);
                                location = null;
                            }
                        }
                        else {
                            location = null;
                        }
                        if (location != null) {
                            packLocations.put(packDirectory.getName(), location);
                        }
                    }
                }
                catch (IOException ex) {
                    assetpacks.PackStorage.LOG.warn("Could not process directory while scanning installed packs: %s", ex);
                }
                // Pack states are read only for packs that got a location, so syncPacks sees
                // exactly those packs.
                for (final String packName : (Set<String>) packLocations.keySet()) {
                    packStates.put(packName, installedStorage.packState(packName));
                }
                // The sync task gets a PackStateHandler listener first and a no-op listener
                // second, with notifyIfComplete called after each addition.
                final tasks.TaskImpl syncTask = packService.syncPacks(packStates);
                syncTask.listeners.add(new tasks.CompletionListener((Executor)scanTask.executorProvider.get(), new handlers.PackStateHandler(scanTask.storage)));
                syncTask.notifyIfComplete();
                syncTask.listeners.add(new tasks.CompletionListener((Executor)scanTask.executorProvider.get(), assetpacks.NoOpTaskListener.INSTANCE));
                syncTask.notifyIfComplete();
                break;
        }
    }
}
