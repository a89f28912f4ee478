/*
 * Serves three roles, picked by the constructor, through two untyped slots (source, owner) and two
 * times. As a stream seeker over metadata and a seek table, seekTo stores a pending target from
 * the table that takeTimestamp hands out once, and buildSeekMap needs startTime set first. As a
 * position holder, reset fixes a start and an end 65536 past it. As an engagement timer for an
 * EngagementService, logEngagement measures time since startTime, reports it in an "_et" bundle
 * and rearms an hourly delayed task.
 */
package ads.render;

import android.os.Bundle;

import java.util.Objects;

public final class ExposureTracker implements StreamSeeker {

    public Object source;

    public Object owner;

    /**
     * -1 means not yet known; buildSeekMap asserts it has been set.
     */
    public long startTime;

    /**
     * Seeker role: the pending seek target, or -1 when none; engagement role: when the last event
     * was recorded.
     */
    public long lastTime;

    public ExposureTracker(StreamMetadata metadata, androidx.appcompat.widget.y_2 seekTable) {
        this.source = metadata;
        this.owner = seekTable;
        this.startTime = -1;
        this.lastTime = -1;
    }

    /**
     * Offset from startTime, truncated to int: time 5000 with start 1000 gives 4000; throws
     * NullPointerException when source is null.
     */
    public int relativeTime(long time) {
        long start = this.startTime;
        Objects.requireNonNull((StreamInfo) this.source);
        return (int) (time - start);
    }

    @Override
    public SeekIndex buildSeekMap() {
        com.google.android.gms.internal.ads.o2_2.o(startTime != -1L);
        return new TableSeekIndex((StreamMetadata) source, startTime);
    }

    @Override
    public void seekTo(long timeUs) {
        // The table's p field is read as a long array, and the entry floorIndex finds for timeUs
        // becomes the pending target.
        long[] batched = (long[]) ((androidx.appcompat.widget.y_2) this.owner).p;
        lastTime = batched[ArrayUtils.floorIndex(batched, timeUs, true, true)];
    }

    @Override
    public long takeTimestamp(InputReader streamReader) {
        long pending = lastTime;
        if (pending >= 0) {
            lastTime = -1;
            // The target is returned once, as -(t + 2), so even t = 0 gives -2 and stays apart
            // from -1, which means nothing pending; target 500 returns -502.
            return -(pending + 2);
        }
        return -1;
    }

    public ExposureTracker(long position) {
        reset(position, 65536);
    }

    public final void reset(long position, int length) {
        com.google.android.gms.internal.ads.o2_2.o((StreamInfo) source == null);
        // Position 100 gives startTime 100 and lastTime 65636; the length argument does not affect
        // either.
        this.startTime = position;
        this.lastTime = position + 65536;
    }

    public ExposureTracker(metrics.EngagementService service) {
        this.owner = service;
        // The timeout task is bound to this tracker, and both times start at the value of the
        // host's n.b().
        this.source = new metrics.EngagementTimeoutTask(this, (com.google.android.gms.measurement.internal.e_2) service.host);
        this.startTime = ((com.google.android.gms.measurement.internal.e_2) service.host).n.b();
        this.lastTime = startTime;
    }

    public boolean logEngagement(boolean force, boolean silent, long now) {
        ((metrics.EngagementService) owner).assertWorkerThread();
        ((metrics.EngagementService) owner).assertInitialized();
        flags.FeatureFlags.load();
        if (((com.google.android.gms.measurement.internal.e_2) ((metrics.EngagementService) owner).host).g.u(null, metrics.MetricsFlags.engagementFlag)) {

            if (((com.google.android.gms.measurement.internal.e_2) ((metrics.EngagementService) owner).host).e())
                    ((com.google.android.gms.measurement.internal.e_2) ((metrics.EngagementService) owner).host).r().o.b(
                    ((com.google.android.gms.measurement.internal.e_2) ((metrics.EngagementService) owner).host).n.a());
        } else {
            ((com.google.android.gms.measurement.internal.e_2) ((metrics.EngagementService) owner).host).r().o.b(
                    ((com.google.android.gms.measurement.internal.e_2) ((metrics.EngagementService) owner).host).n.a());
        }
        long elapsed = now - this.startTime;
        // Unless forced, exposures under 1000 ms are logged and dropped: now 1500 with start 1000
        // gives 500, so false is returned.
        if (!(force || elapsed >= 1000)) {
            ((com.google.android.gms.measurement.internal.e_2) ((metrics.EngagementService) owner).host).d0().o.d("Screen exposed for less than 1000 ms. Event not sent. time", elapsed);
            return false;
        }
        // A silent call measures from startTime and leaves lastTime alone; otherwise elapsed is
        // measured from lastTime, which then moves to now.
        if (!silent) {
            elapsed = now - this.lastTime;
            this.lastTime = now;
        }
        ((com.google.android.gms.measurement.internal.e_2) ((metrics.EngagementService) owner).host).d0().o.d("Recording user engagement, ms", elapsed);
        Bundle bundle = new Bundle();
        bundle.putLong("_et", elapsed);
        boolean enabled = ((com.google.android.gms.measurement.internal.e_2) ((metrics.EngagementService) owner).host).g.w();
        com.google.android.gms.measurement.internal.g_2.w(
                ((com.google.android.gms.measurement.internal.e_2) ((metrics.EngagementService) owner).host).v().n(!enabled), bundle, true);
        // A silent call still builds the bundle but sends no "_e" event.
        if (!silent)
            ((com.google.android.gms.measurement.internal.e_2) ((metrics.EngagementService) owner).host).t().o("auto", "_e", bundle);
        // Every call that gets this far restarts the window and reschedules the task 3600000 ms
        // (one hour) ahead, silent or not.
        this.startTime = now;
        ((metrics.DelayedTask) source).cancel();
        ((metrics.DelayedTask) source).schedule(3600000);
        return true;
    }
}
