/*
 * Implements many callback interfaces in one class and chooses its behaviour for each call from
 * kind, which is set by whichever constructor ran. payload holds that constructor's argument or an
 * object built from it. The methods d_5, f, s and zza switch on kind, while the others cast
 * payload to one type directly; a method reached with a payload of another type throws
 * ClassCastException at its cast. With kind 8 the object combines a vf array: zza_2 reports the
 * smallest element position other than Long.MIN_VALUE, and b keeps calling the elements at that
 * position until none of them reports progress.
 */
package ads.render;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

@Deprecated
public final class TypedWrapper implements ne1, vf, kc1, u60, w20, i3.b_2, com.google.android.gms.ads.mediation.rtb.a_2, d10, gh0, uo, qr0 {
    // Selects which behaviour the shared callbacks run for the wrapped payload.
    public final int kind;
    /**
     * Most constructors store their argument here directly. Its runtime type must match the cast
     * in whichever method is called for the current kind.
     */
    public Object payload;

    public TypedWrapper(en payload) {
        kind = 0;
        this.payload = payload;
    }

    /**
     * Kind 4 stores a new e5_2 built from the handler rather than the handler itself; postError
     * and postResponse cast payload back to e5_2 and post through its o field.
     */
    public TypedWrapper(Handler handler) {
        kind = 4;
        payload = new e5_2(handler);
    }

    public TypedWrapper(com.google.android.gms.internal.ads.u0_2 payload) {
        kind = 11;
        this.payload = payload;
    }

    public TypedWrapper(uw payload) {
        kind = 14;
        this.payload = payload;
    }

    public TypedWrapper(md payload) {
        kind = 7;
        this.payload = payload;
    }

    public TypedWrapper(z91 payload) {
        kind = 5;
        this.payload = payload;
    }

    public TypedWrapper(com.google.android.gms.internal.ads.g0_2 payload) {
        kind = 9;
        this.payload = payload;
    }

    /**
     * Kind 3 stores the shared g7_2.s object, so every instance of this kind holds the same
     * payload.
     */
    public TypedWrapper(int ignored) {
        kind = 3;
        lc1 defaultValue = com.google.android.gms.internal.ads.v6_2.p;
        payload = com.google.android.gms.internal.ads.g7_2.s;
    }

    /**
     * Kind 8 keeps the given array object itself; b and zza_2 iterate over it.
     */
    public TypedWrapper(vf[] loaders) {
        kind = 8;
        payload = loaders;
    }

    public TypedWrapper(pd0 payload) {
        kind = 2;
        this.payload = payload;
    }

    public TypedWrapper(pc0 payload) {
        kind = 22;
        this.payload = payload;
    }

    public TypedWrapper(x20 payload) {
        kind = 17;
        this.payload = payload;
    }

    public TypedWrapper(lu payload) {
        kind = 15;
        this.payload = payload;
    }

    public TypedWrapper(ct payload) {
        kind = 12;
        this.payload = payload;
    }

    public TypedWrapper(c70 payload) {
        kind = 10;
        this.payload = payload;
    }

    /**
     * Only kind 13 gets a payload, a fresh xx; any other kind leaves payload null.
     */
    public TypedWrapper(int kind, w.g_2 ignored) {
        this.kind = kind;
        if (kind != 13) {
            return;
        }
        payload = new xx();
    }

    public TypedWrapper(hj payload) {
        kind = 26;
        this.payload = payload;
    }

    public TypedWrapper(rr0 payload) {
        kind = 29;
        this.payload = payload;
    }

    public TypedWrapper(yf0 payload) {
        kind = 23;
        this.payload = payload;
    }

    public TypedWrapper(com.google.android.gms.internal.ads.h1_2 payload) {
        kind = 24;
        this.payload = payload;
    }

    public TypedWrapper(Bundle bundle) {
        kind = 16;
        payload = bundle;
    }

    public TypedWrapper(jr0 payload) {
        kind = 28;
        this.payload = payload;
    }

    public TypedWrapper(tz payload) {
        kind = 25;
        this.payload = payload;
    }

    public TypedWrapper(com.google.android.gms.internal.ads.l2_2 payload) {
        kind = 21;
        this.payload = payload;
    }

    public TypedWrapper(com.google.android.gms.internal.ads.c2_2 payload) {
        kind = 19;
        this.payload = payload;
    }

    public TypedWrapper(com.google.android.gms.internal.ads.a2_2 payload) {
        kind = 18;
        this.payload = payload;
    }

    public TypedWrapper(com.google.android.gms.internal.ads.d2_2 payload) {
        kind = 20;
        this.payload = payload;
    }

    public TypedWrapper(rm0 payload) {
        kind = 27;
        this.payload = payload;
    }

    /**
     * Runs rounds until nothing moves. Each round recomputes the minimum through zza_2 and calls b
     * only on the elements at that minimum; the loop stops when no element in a round returns
     * true, or when every element reports Long.MIN_VALUE. For example, with positions 10, 10 and
     * 20, the first round calls the two elements at 10, and if either returns true another round
     * starts from the new minimum. The result is true if any round made progress.
     */
    @Override
    public final boolean b(long positionUs) {
        boolean madeProgress = false;
        boolean madeProgressThisIteration;
        do {
            long nextLoadPosition = zza_2();
            if (nextLoadPosition == Long.MIN_VALUE) {
                return madeProgress;
            }
            madeProgressThisIteration = false;
            // Elements ahead of the minimum are skipped in this round and are only called once the
            // minimum reaches them.
            for (vf loader : (vf[]) this.payload) {
                if (loader.zza_2() == nextLoadPosition) {
                    madeProgressThisIteration |= loader.b(positionUs);
                }
            }
            madeProgress |= madeProgressThisIteration;
        } while (madeProgressThisIteration);
        return madeProgress;
    }

    @Override
    public final long zza_2() {
        long minPosition = Long.MAX_VALUE;
        for (vf loader : (vf[]) this.payload) {
            long position = loader.zza_2();
            if (position != Long.MIN_VALUE) {
                minPosition = Math.min(minPosition, position);
            }
        }
        if (minPosition == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return minPosition;
    }

    /**
     * Kind 11 sets the owner's h to 1 when status.h() is true. Kinds 22 and 24 pass the payload to
     * the value. Kind 23 passes the yf0's p.g0 to the receiver.
     */
    @Override
    public final void d_5(Object value) {
        switch (this.kind) {
            case 11 :
                com.google.android.gms.internal.ads.u0_2 owner = (com.google.android.gms.internal.ads.u0_2) this.payload;
                tt status = (tt) value;
                Objects.requireNonNull(owner);
                if (status.h()) {
                    owner.h = 1;
                }
                return;
            case 22 :
                ((lf0) value).y((pc0) this.payload);
                return;
            case 23 :
                com.google.android.gms.internal.ads.r2_2 receiver = (com.google.android.gms.internal.ads.r2_2) value;
                receiver.c(((yf0) this.payload).p.g0);
                return;
            case 24 :
                ((eg0) value).I((com.google.android.gms.internal.ads.h1_2) this.payload);
                return;
            // Every kind not listed lands here, so this branch works only when payload is a tz
            // (kind 25) and the value is a ks.
            default :
                ((ks) value).J((tz) this.payload);
                return;
        }
    }

    /**
     * Kind 2 ignores the Boolean and calls o.zza on the pd0. Kind 17 sets the x20's q counter to
     * 1, while s sets it to -1. Kind 21 builds a request from the string and submits it.
     */
    @Override
    public final void f(Object result) {
        switch (this.kind) {
            case 2 :
                Boolean ignoredFlag = (Boolean) result;
                ((pd0) this.payload).o.zza();
                return;
            case 17 :
                ((AtomicInteger) ((x20) this.payload).q).set(1);
                return;
            case 21 :
                String content = (String) result;
                com.google.android.gms.internal.ads.l2_2 owner = (com.google.android.gms.internal.ads.l2_2) this.payload;
                // The second argument is 2 when d3.n_2.B.g.h(owner.o) returns true and 1
                // otherwise.
                owner.v.c(owner.u.b(owner.s, owner.t, false, "", content, owner.t.c), true == d3.n_2.B.g.h(owner.o) ? 2 : 1);
                return;
            default :
                ((jr0) this.payload).c.W(new bg0((z41) result, 0));
                return;
        }
    }

    /**
     * Ignores motion events for every kind.
     */
    @Override
    public final void j(MotionEvent motionEvent) {
    }

    /**
     * Used with kind 16: passes the stored Bundle to target.d2.
     */
    @Override
    public final void n(y60 target) {
        target.d2((Bundle) this.payload);
    }

    /**
     * Used with kind 29. co.c.l() is read on every call, so the choice between request.v and
     * request.x can differ from one request to the next.
     */
    @Override
    public final ue1 q(com.google.android.gms.internal.ads.h1_2 request) {
        return ((com.google.android.gms.internal.ads.t3_2) ((rr0) this.payload).c.a())
                .Y3(((Boolean) co.c.l()).booleanValue() ? request.v : request.x);
    }

    /**
     * Used with kind 4. It tags the request with "post-error", wraps the error in a response and
     * posts it through the e5_2's o with no follow-up Runnable; unlike postResponse, it does not
     * set request.w.
     */
    public final void postError(n5_2 request, v5_2 error) {
        request.f("post-error");
        s5_2 response = new s5_2(error);
        e5_2 executor = (e5_2) ((Executor) this.payload);
        executor.o.post(new g3.u0_2(request, response, null));
    }

    /**
     * Used with kind 19. It returns two items built from the c2_2's context with ey1.a and codec
     * selector ly1.b: first an fx1 with the audio listener and a cx1 built from sinkBuilder, then
     * a b32 with the video listener.
     */
    public final hp1[] createRenderers(Handler handler, k32 videoListener, kw1 audioListener, b12 textListener, zy1 metadataListener) {
        com.google.android.gms.internal.ads.c2_2 owner = (com.google.android.gms.internal.ads.c2_2) this.payload;
        Context context = owner.q;
        int ignored = my1.a;
        ly1 codecSelector = ly1.b;
        cw1 audioCapabilities = cw1.b;
        fw1[] audioProcessors = new fw1[0];
        com.google.android.gms.internal.ads.c1_2 sinkBuilder = new com.google.android.gms.internal.ads.c1_2(12);
        // Throws only if the shared cw1.b is null, before sinkBuilder is configured.
        if (audioCapabilities == null) {
            throw new NullPointerException("Both parameters are null");
        }
        sinkBuilder.p = audioCapabilities;
        sinkBuilder.r = new c70(audioProcessors);
        return new hp1[]{new fx1(context, ey1.a, codecSelector, handler, audioListener, new cx1(sinkBuilder)), new b32(owner.q, ey1.a, codecSelector, handler, videoListener)};
    }

    /**
     * Walks the entries in descriptor.s, each being one tag byte, one length byte and that many
     * body bytes. Only tag 134 is parsed, and each such entry replaces the result with a new list
     * holding one format per service, so a later 134 entry discards an earlier one's list. Without
     * any 134 entry, payload's list is returned unchanged.
     */
    public final List parseCea708Captions(y2.a_2 descriptor) {
        byte[] data = (byte[]) descriptor.s;
        int length = data.length;
        List formats = (List) this.payload;
        int position = 0;
        while (length - position > 0) {
            int lengthIndex = position + 1;
            int tag = data[position] & 255;
            int bodyStart = lengthIndex + 1;
            // For bytes 134, 7, … the tag is 134, the body starts at index 2 and the next entry
            // starts at 2 + 7 = 9.
            position = (data[lengthIndex] & 255) + bodyStart;
            boolean inBounds = true;
            // Tag 134 is the caption service descriptor.
            if (tag == 134) {
                ArrayList captionFormats = new ArrayList<>();
                formats = captionFormats;
                int offset = bodyStart + 1;
                // The low 5 bits of the first body byte give the service count (0 to 31). Each
                // service then takes 6 bytes: 3 language bytes, a flags byte, a second flags byte
                // and one skipped byte.
                int serviceCount = (data[bodyStart] & 255) & 31;
                for (int service = 0; service < serviceCount; service++) {
                    String language = new String(data, offset, 3, cc1.b);
                    int flagsIndex = offset + 3;
                    int nextIndex = flagsIndex + 1;
                    int flags = data[flagsIndex] & 255;
                    int digitalCaption = flags & 128;
                    int channel;
                    String mimeType;
                    // A set top bit selects cea-708 with the low 6 bits as the channel, and a
                    // clear top bit selects cea-608 on channel 1; flags 0x85 give cea-708 on
                    // channel 5.
                    if (digitalCaption != 0) {
                        channel = flags & 63;
                        mimeType = "application/cea-708";
                    } else {
                        mimeType = "application/cea-608";
                        channel = 1;
                    }
                    int reservedIndex = nextIndex + 1;
                    byte readerFlags = (byte) (data[nextIndex] & 255);
                    offset = reservedIndex + 1;
                    com.google.android.gms.internal.ads.o2_2.k(offset >= 0 && offset <= length);
                    // Only 708 services get initialization data: a single byte 1 when bit 0x40 of
                    // the second flags byte is set, and 0 otherwise. 608 services get null.
                    List initializationData = digitalCaption != 0
                            ? Collections.singletonList((readerFlags & 64) != 0 ? new byte[]{1} : new byte[]{0})
                            : null;
                    r_2 builder = new r_2();
                    builder.j = mimeType;
                    builder.c = language;
                    builder.B = channel;
                    builder.l = initializationData;
                    captionFormats.add(new m1_2(builder));
                }
            }
            // Runs after every entry, including entries with other tags, so a length byte that
            // points past the data passes false to o2_2.k.
            if (position < 0 || position > length) {
                inBounds = false;
            }
            com.google.android.gms.internal.ads.o2_2.k(inBounds);
        }
        return formats;
    }

    /**
     * Used with kind 4. Unlike postError, it sets request.w while holding the lock on request.s
     * before posting, and passes the given runnable along with the response.
     */
    public final void postResponse(n5_2 request, s5_2 response, Runnable runnable) {
        synchronized (request.s) {
            request.w = true;
        }
        request.f("post-response");
        ((e5_2) ((Executor) this.payload)).o.post(new g3.u0_2(request, response, runnable));
    }

    /**
     * Used with kind 27. When the rm0's r is non-null, it calls k.l("_videoMediaView") while
     * holding that jk0's lock; a null r does nothing.
     */
    @Override
    public final void c() {
        jk0 controller = ((rm0) this.payload).r;
        if (controller != null) {
            synchronized (controller) {
                controller.k.l("_videoMediaView");
            }
            return;
        }
    }

    /**
     * Only kind 17 reacts, setting the x20's counter to -1; every other kind ignores the error.
     */
    @Override
    public final void s(Throwable error) {
        switch (this.kind) {
            case 17 :
                ((AtomicInteger) ((x20) this.payload).q).set(-1);
                return;
            default :
                return;
        }
    }

    /**
     * Kind 10 posts a task built from the c70's p, q and r fields to f_2.i with a delay argument
     * of 10000. Any other kind casts payload to hj and calls a with its q.
     */
    @Override
    public final void zza() {
        switch (this.kind) {
            case 10 :
                c70 holder = (c70) this.payload;
                com.google.android.gms.internal.ads.u0_2 owner = (com.google.android.gms.internal.ads.u0_2) holder.p;
                du callback = (du) holder.q;
                tt status = (tt) holder.r;
                com.google.android.gms.ads.internal.util.f_2.i.postDelayed(new g3.u0_2(owner, callback, status), 10000L);
                return;
            default :
                hj target = (hj) this.payload;
                target.a(target.q);
                return;
        }
    }

    /**
     * Returns null for every kind.
     */
    @Override
    public final JSONObject a_6() {
        return null;
    }

    /**
     * Used with kind 9. It reads "flag_configuration" from the g0_2's e, with "{}" as the fallback
     * value.
     */
    @Override
    public final Object zza_5() {
        return ((com.google.android.gms.internal.ads.g0_2) this.payload).e.getString("flag_configuration", "{}");
    }

    /**
     * Returns null for every kind.
     */
    @Override
    public final JSONObject zza_6() {
        return null;
    }
}
