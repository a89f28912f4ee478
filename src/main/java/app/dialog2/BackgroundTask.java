/*
 * Bundles six kinds of background work behind one Callable, chosen by a type code that each
 * constructor fixes and call() switches on. Two untyped fields hold the constructor arguments, and
 * each branch casts them back to the types it expects, so a task must be built only through these
 * constructors. The branches resolve a user agent string, fetch click signals, build or refresh
 * cached signal info, hand a context to a request holder's delegate, pair two pending strings, or
 * wrap a deferred string task.
 */
package app.dialog2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.webkit.WebSettings;

import ads.render.AdRequestHolder;
import ads.render.CachedSignalInfo;
import ads.render.PendingSignal;
import ads.render.SignalCacheHolder;
import ads.render.SignalConfig;
import ads.render.SignalInfo;
import ads.render.SignalInfoBuilder;
import ads.render.SignalPair;

import adcore.AdCoreContext;

import tasks.AsyncTaskAdapter;

import nativeads.signals.ClickSignalSource;

import requests.RequestContext;

import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class BackgroundTask implements Callable {
    public final Object firstArg;
    /**
     * Codes 0 to 4 pick the matching case in call(), and any other value falls to the default
     * branch, which is where code 5 ends up.
     */
    public final int taskType;
    public final Object secondArg;

    public BackgroundTask(Context firstArg, Context secondArg) {
        this.taskType = 0;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    public BackgroundTask(ClickSignalSource firstArg, String secondArg) {
        this.taskType = 1;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * The arguments are stored swapped against the parameter order, so firstArg holds the Context
     * here, as it does for code 3.
     */
    public BackgroundTask(SignalCacheHolder secondArg, Context firstArg) {
        this.taskType = 2;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    public BackgroundTask(AdRequestHolder secondArg, Context firstArg) {
        this.taskType = 3;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    public BackgroundTask(PendingSignal firstArg, PendingSignal secondArg) {
        this.taskType = 4;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    public BackgroundTask(RequestContext firstArg, String secondArg) {
        this.taskType = 5;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        switch (taskType) {
            case 0:
                SharedPreferences sharedPreferences;
                boolean persistUserAgent;
                Context playServicesContext = (Context) firstArg;
                Context appContext = (Context) secondArg;
                // A non-null first context supplies shared preferences that are only read;
                // otherwise the app's own preferences are used, and a freshly read value is
                // written back so later calls find it there.
                if (playServicesContext != null) {
                    LogUtil.log("Attempting to read user agent from Google Play Services.");
                    sharedPreferences = playServicesContext.getSharedPreferences("admob_user_agent", Context.MODE_PRIVATE);
                    persistUserAgent = false;
                } else {
                    LogUtil.log("Attempting to read user agent from local cache.");
                    sharedPreferences = appContext.getSharedPreferences("admob_user_agent", Context.MODE_PRIVATE);
                    persistUserAgent = true;
                }
                String userAgent = sharedPreferences.getString("user_agent", "");
                // An empty or missing stored value falls back to WebSettings, and when the first
                // context is present that value is returned but never stored.
                if (TextUtils.isEmpty(userAgent)) {
                    LogUtil.log("Reading user agent from WebSettings");
                    userAgent = WebSettings.getDefaultUserAgent(appContext);
                    if (persistUserAgent) {
                        sharedPreferences.edit().putString("user_agent", userAgent).apply();
                        LogUtil.log("Persisting user agent.");
                    }
                }
                return userAgent;
            case 1:
                return ((ClickSignalSource) firstArg).getClickSignals((String) secondArg);
            case 2:
                SignalCacheHolder signalCacheHolder = (SignalCacheHolder) secondArg;
                Context signalContext = (Context) firstArg;
                // Entries are keyed by context in a WeakHashMap. With a lifetime of 1000 ms and an
                // entry stamped at 5000, a clock reading of 6000 still reuses it, because 6000 <
                // 6000 is false, while 6001 rebuilds it from scratch.
                CachedSignalInfo cachedSignalInfo = (CachedSignalInfo) ((WeakHashMap) signalCacheHolder.cache).get(signalContext);
                // A cached entry is reused only while its age stays within the configured lifetime.
                SignalInfo signalInfo = (cachedSignalInfo == null || ((Long) SignalConfig.signalCacheTtl.get()).longValue() + cachedSignalInfo.timestamp < AdCoreContext.instance.clock.currentTimeMillis()) ? new SignalInfoBuilder(signalContext).build() : new SignalInfoBuilder(signalContext, cachedSignalInfo.info).build();
                ((WeakHashMap) ((SignalCacheHolder) secondArg).cache).put(signalContext, new CachedSignalInfo(signalInfo));
                // The result is stored on both paths and replaces the previous entry for this
                // context.
                return signalInfo;
            case 3:
                AdRequestHolder adRequestHolder = (AdRequestHolder) secondArg;
                return adRequestHolder.delegate.compute((Context) firstArg);
            case 4:
                PendingSignal firstSignal = (PendingSignal) firstArg;
                PendingSignal secondSignal = (PendingSignal) secondArg;
                // The pending values are fetched in turn, first then second, and each must be a
                // String or the cast fails.
                return new SignalPair((String) firstSignal.get(), (String) secondSignal.get());
            default:
                RequestContext requestContext = (RequestContext) firstArg;
                String text = (String) secondArg;
                // Code 5 lands here, and the deferred task is wrapped rather than run, so the
                // caller receives an adapter, not a string.
                return new AsyncTaskAdapter(new DeferredStringTask(requestContext, text));
        }
    }
}
