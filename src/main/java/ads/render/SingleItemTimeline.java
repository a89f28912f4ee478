/*
 * Timeline with exactly one window and one period, both taken from a single source. The window
 * gets the source and Long.MIN_VALUE + 1 as its last value. The period gets id 0, uid nz1.e,
 * position 0, that same value and jd0.b. Uid lookup succeeds only for the nz1.e object itself.
 */
package ads.render;

public final class SingleItemTimeline extends y30 {
    public final fi source;

    public SingleItemTimeline(fi source) {
        this.source = source;
    }

    @Override // e4.y30
    public final int b() {
        return 1;
    }

    @Override // e4.y30
    public final g30 e(int windowIndex, g30 window, long positionProjectionUs) {
        window.a(g30.n, this.source, false, true, null, -9223372036854775807L);
        window.j = true;
        return window;
    }

    @Override // e4.y30
    public final int c() {
        return 1;
    }

    @Override // e4.y30
    public final f20 d(int periodIndex, f20 period, boolean setIds) {
        // When setIds is false, id and uid are written as null instead of 0 and nz1.e.
        Integer id = setIds ? Integer.valueOf(0) : null;
        Object uid = setIds ? nz1.e : null;
        jd0 adState = jd0.b;
        period.a = id;
        period.b = uid;
        period.c = 0;
        period.d = -9223372036854775807L;
        period.f = adState;
        period.e = true;
        return period;
    }

    @Override // e4.y30
    public final int a(Object uid) {
        // Uses reference comparison, so only the exact nz1.e object maps to index 0 and any other
        // object, even an equal one, gets -1.
        return uid == nz1.e ? 0 : -1;
    }

    @Override // e4.y30
    public final Object f(int periodIndex) {
        return nz1.e;
    }
}
