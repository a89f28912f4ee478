/*
 * Task source that reports the fixed value 33 from zza. Its method a() takes one of two paths.
 * When the flag sm.v5 is off, or config.f equals the literal "adUnitId", it passes m01.a to the
 * executor's A. Otherwise it passes a pr0 built on this object, together with the executor, to
 * pe1.l, and the stored scheduler, context, ad unit id and signals config stay available to that
 * pr0.
 */
package ads.render;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class PreloadTaskFactory implements z01 {
    public final com.google.android.gms.internal.ads.i2_2 signalsConfig;
    public final String adUnitId;
    public final Context context;
    public final ScheduledExecutorService scheduler;
    public final ve1 executor;
    public final d51 config;

    public PreloadTaskFactory(ve1 executor, ScheduledExecutorService scheduler, String adUnitId, Context context, d51 config, com.google.android.gms.internal.ads.i2_2 signalsConfig) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.adUnitId = adUnitId;
        this.context = context;
        this.config = config;
        this.signalsConfig = signalsConfig;
    }

    @Override
    public final int zza() {
        return 33;
    }

    @Override
    public final ue1 a() {
        // Either condition alone selects the first path; only the flag being on together with a
        // different config value reaches pe1.l.
        if (!((Boolean) e3.l_2.d.c.a(sm.v5)).booleanValue() || "adUnitId".equals(this.config.f)) {
            return this.executor.A(m01.a);
        }
        return pe1.l(new pr0(this), this.executor);
    }
}
