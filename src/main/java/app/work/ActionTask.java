/*
 * Runs one of thirty small actions, picked by a kind code that each constructor fixes, so a single
 * Runnable type can be posted to executors, queues and other threads. Each constructor stores two
 * objects in target and argument. run() switches on kind, casts the two objects back to the types
 * that constructor took, and performs the action. The actions cover finishing a scheduled job,
 * forwarding player errors and metadata, writing a length-prefixed payload, placing native ad
 * views, creating or reusing a stored app set ID, and measurement property work. The fields are
 * final and are read only in run(), so a task behaves the same however often it is executed.
 */
package app.work;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.ads.a2_2;
import com.google.android.gms.internal.ads.d2_2;
import com.google.android.gms.internal.ads.e1_2;
import com.google.android.gms.internal.ads.e3_2;
import com.google.android.gms.internal.ads.g7_2;
import com.google.android.gms.internal.ads.g8_2;
import com.google.android.gms.internal.ads.h2_2;
import com.google.android.gms.internal.ads.k1_2;
import com.google.android.gms.internal.ads.o0_2;
import com.google.android.gms.internal.ads.o9_2;
import com.google.android.gms.internal.ads.o_2;
import com.google.android.gms.internal.ads.q1_2;
import com.google.android.gms.internal.ads.r_2;
import com.google.android.gms.internal.ads.t0_2;
import com.google.android.gms.internal.ads.t6_2;
import com.google.android.gms.internal.ads.u1_2;
import com.google.android.gms.internal.ads.z2_2;

import d3.n_2;

import e3.c2_2;
import e3.g2_2;
import e3.l_2;

import ads.render.au1;
import ads.render.bp0;
import ads.render.bs1;
import ads.render.c5_2;
import ads.render.cp;
import ads.render.gf;
import ads.render.h91;
import ads.render.hf;
import ads.render.j32;
import ads.render.jw1;
import ads.render.k30;
import ads.render.k32;
import ads.render.kl0;
import ads.render.ks1;
import ads.render.kw1;
import ads.render.l20;
import ads.render.lc0;
import ads.render.lv1;
import ads.render.mk0;
import ads.render.n5_2;
import ads.render.n81;
import ads.render.ov1;
import ads.render.ro;
import ads.render.rt;
import ads.render.s30;
import ads.render.sb;
import ads.render.sm;
import ads.render.sv1;
import ads.render.to1;
import ads.render.tv1;
import ads.render.uc;
import ads.render.ux0;
import ads.render.ve1;
import ads.render.vn1;
import ads.render.vo;
import ads.render.vp0;
import ads.render.wh;
import ads.render.wn1;
import ads.render.y31;
import ads.render.yj0;
import ads.render.yk0;

import g3.m_2;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import m0.p_2;

import n4.a5_2;
import n4.a7_2;
import n4.k3_2;
import n4.l3_2;
import n4.s6_2;
import n4.u_2;
import n4.v6_2;
import n4.y4_2;

import org.json.JSONObject;

/**
 * Runnable that performs one of several small actions, chosen by {@code kind}.
 */
public final class ActionTask implements Runnable {

    /**
     * Selects the branch in run(). The constructors assign the values 0 to 29, each exactly once;
     * 29 has no case label and is handled by the default branch.
     */
    public final int kind;
    /**
     * Which constructor parameter lands here depends on the kind. Kinds 2, 3, 4, 5, 6 and 25 to 29
     * store their first parameter in argument and the second here. Kind 18 stores a field of its
     * source. Each cast in run() must follow its own constructor, not the parameter order.
     */
    public final Object target;
    public final Object argument;

    /**
     * run() calls jobFinished with false, so the job is reported done without asking the scheduler
     * to reschedule it.
     */
    public ActionTask(JobInfoSchedulerService service, JobParameters params) {
        this.kind = 0;
        this.target = service;
        this.argument = params;
    }

    public ActionTask(t0_2 webView, String html) {
        this.kind = 7;
        this.target = webView;
        this.argument = html;
    }

    public ActionTask(k1_2 holder, Bitmap bitmap) {
        this.kind = 9;
        this.target = holder;
        this.argument = bitmap;
    }

    public ActionTask(d2_2 adView, JSONObject json) {
        this.kind = 11;
        this.target = adView;
        this.argument = json;
    }

    public ActionTask(h2_2 holder, Map params) {
        this.kind = 10;
        this.target = holder;
        this.argument = params;
    }

    /**
     * Swapped order: the metadata goes into target and the holder into argument, matching the
     * casts in case 5.
     */
    public ActionTask(z2_2 holder, sb metadata) {
        this.kind = 5;
        this.target = metadata;
        this.argument = holder;
    }

    public ActionTask(g8_2 holder, t6_2 value) {
        this.kind = 19;
        this.target = holder;
        this.argument = value;
    }

    /**
     * The item is stored in target and the queue owner in argument; case 2 puts the item into that
     * owner's p.
     */
    public ActionTask(c5_2 queue, n5_2 item) {
        this.kind = 2;
        this.target = item;
        this.argument = queue;
    }

    /**
     * The exception is stored in target and the loader in argument; case 4 reads the loader's s to
     * find the listener.
     */
    public ActionTask(gf loader, IOException exception) {
        this.kind = 4;
        this.target = exception;
        this.argument = loader;
    }

    public ActionTask(lc0 holder, uc lock) {
        this.kind = 3;
        this.target = lock;
        this.argument = holder;
    }

    public ActionTask(yk0 presenter, kl0 host) {
        this.kind = 12;
        this.target = presenter;
        this.argument = host;
    }

    public ActionTask(bp0 holder, String value) {
        this.kind = 13;
        this.target = holder;
        this.argument = value;
    }

    public ActionTask(vp0 holder, u1_2 value) {
        this.kind = 14;
        this.target = holder;
        this.argument = value;
    }

    public ActionTask(ux0 holder, g2_2 value) {
        this.kind = 15;
        this.target = holder;
        this.argument = value;
    }

    public ActionTask(y31 holder, g2_2 value) {
        this.kind = 16;
        this.target = holder;
        this.argument = value;
    }

    public ActionTask(n81 holder, String value) {
        this.kind = 17;
        this.target = holder;
        this.argument = value;
    }

    /**
     * Reads source.r once, here, so run() acts on the object held at construction even if source.r
     * changes later. Case 18 casts it to WebView and destroys it.
     */
    public ActionTask(h91 source) {
        this.kind = 18;
        this.argument = source;
        this.target = source.r;
    }

    public ActionTask(jw1 holder, Exception error) {
        this.kind = 20;
        this.target = holder;
        this.argument = error;
    }

    public ActionTask(jw1 holder, String value) {
        this.kind = 21;
        this.target = holder;
        this.argument = value;
    }

    public ActionTask(j32 holder, Exception error) {
        this.kind = 22;
        this.target = holder;
        this.argument = error;
    }

    public ActionTask(j32 holder, String value) {
        this.kind = 23;
        this.target = holder;
        this.argument = value;
    }

    /**
     * Case 1 either calls the fetch app's m.b with the request's fields, or runs a g3.c_2 on the
     * given executor.
     */
    public ActionTask(m_2 request, ve1 executor) {
        this.kind = 1;
        this.target = request;
        this.argument = executor;
    }

    /**
     * The fetch object goes into argument and the view into target; case 6 compares the view's tag
     * before fetching its content.
     */
    public ActionTask(r_2 fetch, View view) {
        this.kind = 6;
        this.argument = fetch;
        this.target = view;
    }

    /**
     * Case 24 reads or creates the app set ID for the generator's context and reports the result
     * through the callback's a.
     */
    public ActionTask(g4.g_2 generator, q4.j_2 callback) {
        this.kind = 24;
        this.target = generator;
        this.argument = callback;
    }

    /**
     * Case 8 writes data to this stream with a length prefix and closes the stream afterwards, so
     * the task takes ownership of output.
     */
    public ActionTask(OutputStream output, byte[] data) {
        this.kind = 8;
        this.target = output;
        this.argument = data;
    }

    public ActionTask(n4.n_2 task, a5_2 owner) {
        this.kind = 25;
        this.argument = task;
        this.target = owner;
    }

    public ActionTask(y4_2 service, n4.d_2 record) {
        this.kind = 26;
        this.argument = service;
        this.target = record;
    }

    public ActionTask(n4.n5_2 measurement, Bundle bundle) {
        this.kind = 27;
        this.argument = measurement;
        this.target = bundle;
    }

    /**
     * Kind 29 has no case label; run() reaches it through the default branch, which calls D with
     * this flag.
     */
    public ActionTask(n4.n5_2 measurement, Boolean flag) {
        this.kind = 29;
        this.argument = measurement;
        this.target = flag;
    }

    /**
     * Case 28 fills this reference under its monitor and calls notify on it, so a thread waiting
     * on the same object can pick up the value.
     */
    public ActionTask(n4.n5_2 measurement, AtomicReference reference) {
        this.kind = 28;
        this.argument = measurement;
        this.target = reference;
    }

    /**
     * Places the ad choices view and the media view of a native ad into the host's asset views.
     */
    private void attachMediaViews() {
        yk0 presenter = (yk0) target;
        kl0 host = (kl0) argument;
        // The ad choices container is searched for only when presenter.c.e() or presenter.c.d() is
        // true. Otherwise it stays null and the view goes into a wrapper on the overlay instead.
        boolean enabled = presenter.c.e();
        Context context = null;
        ViewGroup adChoicesContainer = null;
        if (enabled || presenter.c.d()) {
            // The two asset IDs are tried in order, and the first one whose view is a ViewGroup
            // becomes the container. For example, if "1098" maps to a plain View and "3011" to a
            // FrameLayout, the FrameLayout is used.
            String[] assetIds = {"1098", "3011"};
            for (int i = 0; i < 2; i++) {
                View candidate = host.o0(assetIds[i]);
                if (candidate != null && candidate instanceof ViewGroup) {
                    adChoicesContainer = (ViewGroup) candidate;
                    break;
                }
            }
        }
        Context hostContext = host.d().getContext();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mk0 assets = presenter.d;
        View existingView;
        // assets.d is read under the assets' own monitor, and read again inside the branch; the
        // second read supplies the view that is placed.
        synchronized (assets) {
            existingView = assets.d;
        }
        View adChoicesView;
        if (existingView != null) {
            synchronized (assets) {
                adChoicesView = assets.d;
            }
            vo options = presenter.i;
            // Layout params are adjusted through yk0.b only when no container was found, because
            // only the overlay wrapper uses them.
            if (options != null && adChoicesContainer == null) {
                yk0.b(layoutParams, options.s);
                adChoicesView.setLayoutParams(layoutParams);
            }
        } else if (!(assets.m() instanceof ro)) {
            // If no existing view exists and m() is not an ro, there is nothing to place, and the
            // code skips straight to the media container.
            adChoicesView = null;
        } else {
            ro adChoicesInfo = (ro) assets.m();
            if (adChoicesContainer == null) {
                yk0.b(layoutParams, adChoicesInfo.v);
            }
            // The new o0_2 is built from the ad choices info and the prepared layout params. Its
            // content description comes from the string setting read through l_2.d.
            adChoicesView = new o0_2(hostContext, adChoicesInfo, layoutParams);
            adChoicesView.setContentDescription((CharSequence) l_2.d.c.a(sm.C2));
        }
        if (adChoicesView != null) {
            // Android's addView throws IllegalStateException for a view that still has a parent,
            // so the view is first detached from wherever it was.
            if (adChoicesView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adChoicesView.getParent()).removeView(adChoicesView);
            }
            if (adChoicesContainer != null) {
                // Clearing first leaves the ad choices view as the container's only child, even
                // when this runs more than once.
                adChoicesContainer.removeAllViews();
                adChoicesContainer.addView(adChoicesView);
            } else {
                // The wrapper fills its parent. If host.e() returns null, the wrapper is never
                // attached, although the view is still registered through a2 below.
                RelativeLayout wrapper = new a3.h_2(host.d().getContext());
                wrapper.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                wrapper.addView(adChoicesView);
                FrameLayout overlay = host.e();
                if (overlay != null) {
                    overlay.addView(wrapper);
                }
            }
            // Registers the view with host.a2 and the flag true, whether it went into the
            // container or into the overlay wrapper.
            host.a2(host.j(), adChoicesView, true);
        }
        // Media asset IDs come from e3_2.B, and its r field is used as the element count. The
        // first ID whose view is a ViewGroup is chosen.
        g7_2 mediaAssetIds = (g7_2) e3_2.B;
        int count = mediaAssetIds.r;
        ViewGroup mediaContainer = null;
        for (int i = 0; i < count; i++) {
            View candidate = host.o0((String) mediaAssetIds.get(i));
            if (candidate instanceof ViewGroup) {
                mediaContainer = (ViewGroup) candidate;
                break;
            }
        }
        // The g3.g_2 task is handed to presenter.h with the container, which may be null, before
        // the container is filled below. Whether it runs before or after the rest of this method
        // depends on that executor.
        presenter.h.execute(new g3.g_2(presenter, mediaContainer));
        if (mediaContainer != null) {
            // There are three outcomes. If presenter.c(container, true) holds, the p() object
            // receives an lc0 through R0. Otherwise, if the i7 flag is set and
            // presenter.c(container, false) holds, the video view j receives it. Otherwise the
            // container gets a static main image.
            if (presenter.c(mediaContainer, true)) {
                mk0 mediaAssets = presenter.d;
                if (mediaAssets.p() != null) {
                    mediaAssets.p().R0(new lc0(host, mediaContainer));
                }
            } else {
                l_2 flags = l_2.d;
                if ((Boolean) flags.c.a(sm.i7) && presenter.c(mediaContainer, false)) {
                    mk0 mediaAssets = presenter.d;
                    d2_2 videoView;
                    synchronized (mediaAssets) {
                        videoView = mediaAssets.j;
                    }
                    if (videoView != null) {
                        d2_2 currentVideoView;
                        synchronized (mediaAssets) {
                            currentVideoView = mediaAssets.j;
                        }
                        currentVideoView.R0(new lc0(host, mediaContainer));
                    }
                } else {
                    // The container is emptied before the image is looked up, so it stays empty if
                    // no context, image or drawable turns out to be available.
                    mediaContainer.removeAllViews();
                    View hostView = host.d();
                    if (hostView != null) {
                        // context keeps its initial null when host.d() returns null, and then
                        // nothing is added.
                        context = hostView.getContext();
                    }
                    if (context != null) {
                        cp mainImage = presenter.j.a();
                        if (mainImage != null) {
                            c4.a_2 wrappedDrawable;
                            try {
                                // A null wrapped drawable or a RemoteException ends the whole
                                // method. This is safe only because image placement is the last
                                // step.
                                wrappedDrawable = mainImage.h();
                                if (wrappedDrawable == null) {
                                    return;
                                }
                            } catch (RemoteException e) {
                                l20.g("Could not get main image drawable");
                                return;
                            }
                            // The wrapped object is unwrapped with c4.b_2.o0 and cast to Drawable.
                            // A null result adds no ImageView.
                            Drawable drawable = (Drawable) c4.b_2.o0(wrappedDrawable);
                            if (drawable != null) {
                                ImageView imageView = new ImageView(context);
                                imageView.setImageDrawable(drawable);
                                // The host's scale type is used only when the host supplies one
                                // and the y4 flag is on. Every other combination uses
                                // CENTER_INSIDE.
                                c4.a_2 wrappedScaleType = host.i();
                                if (wrappedScaleType != null) {
                                    if ((Boolean) flags.c.a(sm.y4)) {
                                        imageView.setScaleType((ImageView.ScaleType) c4.b_2.o0(wrappedScaleType));
                                    } else {
                                        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                                    }
                                } else {
                                    imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                                }
                                imageView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                                mediaContainer.addView(imageView);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void run() {
        // Each case casts target and argument to the types its constructor took. A mismatched cast
        // would throw ClassCastException from run().
        switch (kind) {
            case 0:
                JobService jobService = ((JobInfoSchedulerService) target);
                JobParameters params = ((JobParameters) argument);
                // The second argument, false, tells JobScheduler not to reschedule the job.
                jobService.jobFinished(params, false);
                return;
            case 1:
                m_2 fetch = ((m_2) target);
                ExecutorService executor = ((ve1) argument);
                n_2 fetchApp = n_2.B;
                // When the m check on the request's a, d and e fails, m.b is called with the same
                // three values and nothing is executed. Only a passing check posts a g3.c_2 with 2
                // to the executor.
                if (!fetchApp.m.f(fetch.a, fetch.d, fetch.e)) {
                    fetchApp.m.b(fetch.a, fetch.d, fetch.e);
                    return;
                } else {
                    executor.execute(new g3.c_2(fetch, 2));
                    return;
                }
            case 2:
                try {
                    ((c5_2) argument).p.put(((n5_2) target));
                    return;
                } catch (InterruptedException ignore) {
                    Thread.currentThread().interrupt();
                    return;
                }
            case 3:
                // Waits until any current holder of the lock has released it.
                synchronized ((uc) target) {
                }
                return;
            case 4:
                // The loader's s must be an a2_2. With no listener in A nothing happens; otherwise
                // v.k chooses between c with "onLoadException" and g with "onLoadError".
                hf state = ((gf) argument).s;
                IOException exception = (IOException) target;
                a2_2 adPlayer = ((a2_2) state);
                k30 adEvent = adPlayer.A;
                if (adEvent != null) {
                    if (adPlayer.v.k) {
                        adEvent.c("onLoadException", exception);
                        return;
                    }
                    adEvent.g("onLoadError", exception);
                    return;
                }
                return;
            case 5:
                z2_2 holder = ((z2_2) argument);
                sb metadata = (sb) target;
                // The cast chain runs even when the event is not sent, so holder.q must always be
                // an a2_2. z.get() may return null, which skips sending.
                rt listener = (s30) ((a2_2) ((wh) holder.q)).z.get();
                // The event is sent only when the t1 setting is true and both the listener and the
                // metadata are non-null.
                if (((Boolean) l_2.d.c.a(sm.t1)).booleanValue() && listener != null && metadata != null) {
                    Map map = new HashMap();
                    map.put("frameRate", String.valueOf(metadata.z));
                    map.put("bitRate", String.valueOf(metadata.p));
                    // Resolution joins x and y with an "x"; for example x = 1280 and y = 720 give
                    // "1280x720". The numeric fields are turned into strings with String.valueOf.
                    map.put("resolution", metadata.x + "x" + metadata.y);
                    map.put("videoMime", metadata.s);
                    map.put("videoSampleMime", metadata.t);
                    map.put("videoCodec", metadata.q);
                    listener.f("onMetadataEvent", map);
                    return;
                }
                return;
            case 6:
                r_2 contentFetch = (r_2) argument;
                View view = (View) target;
                // This runs before the try, so a null fetch throws NullPointerException out of
                // run() instead of being reported below.
                Objects.requireNonNull(contentFetch);
                try {
                    // The content record takes eight fields of the fetch object. It is filled by
                    // the a call below and is the unit that may be queued.
                    com.google.android.gms.internal.ads.n_2 content = new com.google.android.gms.internal.ads.n_2(contentFetch.t, contentFetch.u, contentFetch.v, contentFetch.w, contentFetch.x, contentFetch.y, contentFetch.z, contentFetch.C);
                    Context appContext = n_2.B.f.b();
                    // The view is skipped when its tag, stored under the id resource whose name
                    // comes from the Q setting, equals the fetch's A. This check applies only when
                    // an app context exists and A is not empty.
                    if (appContext != null && !TextUtils.isEmpty(contentFetch.A)) {
                        Resources resources = appContext.getResources();
                        String tag = (String) view.getTag(resources.getIdentifier((String) l_2.d.c.a(sm.Q), "id", appContext.getPackageName()));
                        if (tag != null && tag.equals(contentFetch.A)) {
                            return;
                        }
                    }
                    // The content's b() is called after filling and before the result fields are
                    // checked.
                    p_2 result = contentFetch.a(view, content);
                    content.b();
                    // Nothing is queued when both o and p are zero. For example, o = 3, p = 0 and
                    // k = 4 queues the content if queue.c does not already contain it. o = 0 and p
                    // = 2 queues it without any check.
                    if (result.o != 0 || result.p != 0) {
                        // Content without a second result is only queued when it is non-empty and not queued yet
                        if (result.p == 0) {
                            if (content.k == 0) {
                                return;
                            }
                            o_2 queue = contentFetch.r;
                            boolean alreadyQueued;
                            synchronized (queue.a) {
                                // The membership test holds queue.a, the same lock object the
                                // queue's fields are read under.
                                alreadyQueued = queue.c.contains(content);
                            }
                            if (alreadyQueued) {
                                return;
                            }
                        }
                        contentFetch.r.a(content);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    // Any exception from fetching is logged and reported under the
                    // "ContentFetchTask.fetchContent" label, and run() then returns normally.
                    l20.e("Exception in fetchContentOnUIThread", e);
                    q1_2 reporting = n_2.B.g;
                    e1_2.d(reporting.e, reporting.f).a(e, "ContentFetchTask.fetchContent");
                    return;
                }
            case 7:
                t0_2 webView = (t0_2) target;
                String html = (String) argument;
                // Android requires WebView methods to be called on the WebView's own thread, so
                // this kind must be executed there. The HTML is loaded as text/html in UTF-8.
                webView.o.loadData(html, "text/html", "UTF-8");
                return;
            case 8:
                OutputStream outputStream = (OutputStream) target;
                byte[] data = (byte[]) argument;
                DataOutputStream dataOutputStream = null;
                try {
                    dataOutputStream = new DataOutputStream(outputStream);
                    // DataOutputStream writes the length as four big-endian bytes before the data.
                    // For example, 300 bytes become 00 00 01 2C followed by the 300 bytes, so a
                    // reader can know how much to expect.
                    dataOutputStream.writeInt(data.length);
                    dataOutputStream.write(data);
                } catch (IOException e) {
                    // A write failure is logged and reported under the
                    // "LargeParcelTeleporter.pipeData.1" label. The stream is still closed in the
                    // finally block.
                    l20.e("Error transporting the ad response", e);
                    q1_2 transportReporting = n_2.B.g;
                    e1_2.d(transportReporting.e, transportReporting.f).a(e, "LargeParcelTeleporter.pipeData.1");
                } finally {
                    // Exactly one close is attempted: the wrapper when it was created, since
                    // closing it also closes the underlying stream, otherwise the raw stream.
                    // Errors while closing are ignored.
                    if (dataOutputStream == null) {
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (IOException ignored) {
                            }
                        }
                    } else {
                        try {
                            dataOutputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
                return;
            case 9:
                k1_2 reporter = (k1_2) target;
                Bitmap bitmap = (Bitmap) argument;
                // Android ignores the quality value for PNG, so the 0 passed to compress does not
                // reduce the image.
                vn1 pngStream = new vn1(128);
                bitmap.compress(Bitmap.CompressFormat.PNG, 0, pngStream);
                // The whole screenshot record is built and stored in reporter.a while holding
                // reporter.h.
                synchronized (reporter.h) {
                    to1 report = reporter.a;
                    to1 screenshot = bs1.w();
                    wn1 png = pngStream.o();
                    // Each change to screenshot.p is preceded by the same check, which calls l()
                    // and clears q when q is set. Any new setter call added here needs that check
                    // too.
                    if (screenshot.q) {
                        screenshot.l();
                        screenshot.q = false;
                    }
                    bs1.z((bs1) screenshot.p, png);
                    if (screenshot.q) {
                        screenshot.l();
                        screenshot.q = false;
                    }
                    bs1.y((bs1) screenshot.p);
                    if (screenshot.q) {
                        screenshot.l();
                        screenshot.q = false;
                    }
                    bs1.A((bs1) screenshot.p);
                    // j() produces the finished record, which is then stored in the report through
                    // ks1.H after the same q check on the report.
                    bs1 builtScreenshot = (bs1) screenshot.j();
                    if (report.q) {
                        report.l();
                        report.q = false;
                    }
                    ks1.H((ks1) report.p, builtScreenshot);
                }
                return;
            case 10:
                h2_2 videoHolder = (h2_2) target;
                Map videoCommand = (Map) argument;
                // The command map is forwarded unchanged to o under the "pubVideoCmd" name.
                videoHolder.o.f("pubVideoCmd", videoCommand);
                return;
            case 11:
                ((d2_2) target).Y("AFMA_updateActiveView", (JSONObject) argument);
                return;
            case 12:
                attachMediaViews();
                return;
            case 13: {
                bp0 owner = (bp0) target;
                String value = (String) argument;
                owner.c.r(value);
                return;
            }
            case 14: {
                vp0 owner = (vp0) target;
                u1_2 value = (u1_2) argument;
                // Posts a c2_2 to the owner's executor i instead of acting on the value directly
                // in this thread.
                owner.i.execute(new c2_2(owner, value));
                return;
            }
            case 15: {
                ux0 owner = (ux0) target;
                g2_2 value = (g2_2) argument;
                // Hands the value to the q method reached through owner.s.d.c.
                owner.s.d.c.q(value);
                return;
            }
            case 16: {
                y31 owner = (y31) target;
                g2_2 value = (g2_2) argument;
                // Hands the value to the q method reached through owner.s.e.
                owner.s.e.q(value);
                return;
            }
            case 17: {
                n81 owner = (n81) target;
                String value = (String) argument;
                owner.c.r(value);
                return;
            }
            case 18:
                ((WebView) target).destroy();
                return;
            case 19:
                ((g8_2) target).s((t6_2) argument);
                return;
            case 20: {
                // Cases 20 to 23 share one shape. The collector is reached through the listener as
                // an au1 and cast to o9_2, and an event time is taken from m(). The time is
                // recorded in s under an event code, the event is passed to t.b with that code,
                // and then t.a() is called. The codes are 1029 here, 1012 in case 21, 1030 in case
                // 22 and 1019 in case 23.
                jw1 dispatcher = (jw1) target;
                Exception error = (Exception) argument;
                kw1 eventListener = dispatcher.b;
                o9_2 collector = (o9_2) ((au1) eventListener).o.p;
                lv1 eventTime = collector.m();
                sv1 event = new sv1(eventTime, error, 1);
                collector.s.put(1029, eventTime);
                yj0 listeners = collector.t;
                listeners.b(1029, event);
                listeners.a();
                return;
            }
            case 21: {
                jw1 dispatcher = (jw1) target;
                String value = (String) argument;
                kw1 eventListener = dispatcher.b;
                o9_2 collector = (o9_2) ((au1) eventListener).o.p;
                lv1 eventTime = collector.m();
                tv1 event = new tv1(eventTime, value, 1);
                collector.s.put(1012, eventTime);
                yj0 listeners = collector.t;
                listeners.b(1012, event);
                listeners.a();
                return;
            }
            case 22: {
                j32 dispatcher = (j32) target;
                Exception error = (Exception) argument;
                k32 eventListener = dispatcher.b;
                o9_2 collector = (o9_2) ((au1) eventListener).o.p;
                lv1 eventTime = collector.m();
                // Same error event type as case 20, but built with 0 instead of 1.
                sv1 event = new sv1(eventTime, error, 0);
                collector.s.put(1030, eventTime);
                yj0 listeners = collector.t;
                listeners.b(1030, event);
                listeners.a();
                return;
            }
            case 23: {
                j32 dispatcher = (j32) target;
                String value = (String) argument;
                k32 eventListener = dispatcher.b;
                o9_2 collector = (o9_2) ((au1) eventListener).o.p;
                lv1 eventTime = collector.m();
                ov1 event = new ov1(eventTime, value, 0);
                collector.s.put(1019, eventTime);
                yj0 listeners = collector.t;
                listeners.b(1019, event);
                listeners.a();
                return;
            }
            case 24:
                g4.g_2 appSetIdClient = (g4.g_2) target;
                q4.j_2 completion = (q4.j_2) argument;
                // A stored ID is reused only while the current time is at or before the expiry
                // from b(). For example, an expiry of 1000 ms and a current time of 1001 ms
                // creates a new ID.
                String appSetId = g4.g_2.c(appSetIdClient.a).getString("app_set_id", null);
                long expiry = appSetIdClient.b();
                if (appSetId != null && System.currentTimeMillis() <= expiry) {
                    try {
                        // Even a reused ID goes through d on the context first. A g4.f_2 from it
                        // fails the callback through o, with no result.
                        g4.g_2.d(appSetIdClient.a);
                    } catch (g4.f_2 error) {
                        completion.a.o(error);
                        return;
                    }
                } else {
                    appSetId = UUID.randomUUID().toString();
                    try {
                        Context idContext = appSetIdClient.a;
                        // commit() writes synchronously and returns false on failure. A failure
                        // logs the package name and throws g4.f_2, which is turned into a callback
                        // failure.
                        if (!g4.g_2.c(idContext).edit().putString("app_set_id", appSetId).commit()) {
                            String packageName = String.valueOf(idContext.getPackageName());
                            Log.e("AppSet", packageName.length() != 0 ? "Failed to store app set ID generated for App ".concat(packageName) : new String("Failed to store app set ID generated for App "));
                            throw new g4.f_2("Failed to store the app set ID.");
                        }
                        // d runs after the new ID is stored and before its creation time is saved.
                        // If saving the time then fails, the new ID stays stored without a
                        // creation time.
                        g4.g_2.d(idContext);
                        Context timeContext = appSetIdClient.a;
                        SharedPreferences preferences = g4.g_2.c(timeContext);
                        long currentTimeMillis = System.currentTimeMillis();
                        if (!preferences.edit().putLong("app_set_id_creation_time", currentTimeMillis).commit()) {
                            String packageName = String.valueOf(timeContext.getPackageName());
                            Log.e("AppSet", packageName.length() != 0 ? "Failed to store app set ID creation time for App ".concat(packageName) : new String("Failed to store app set ID creation time for App "));
                            throw new g4.f_2("Failed to store the app set ID creation time.");
                        }
                    } catch (g4.f_2 error) {
                        completion.a.o(error);
                        return;
                    }
                }
                q3.b_2 appSetIdInfo = new q3.b_2(appSetId, 1);
                // On success the callback's p receives a q3.b_2 holding the ID and 1.
                completion.a.p(appSetIdInfo);
                return;
            case 25:
                ((a5_2) target).d();
                if (n4.c_2.a()) {
                    ((a5_2) target).U().q(this);
                    return;
                }
                // c is read before being reset so that b() runs only when a nonzero value was
                // present. For example, c = 5000 is reset to 0 and b() is called, while c = 0 does
                // nothing.
                boolean wasScheduled = ((n4.n_2) argument).c != 0L;
                ((n4.n_2) argument).c = 0L;
                if (wasScheduled) {
                    ((n4.n_2) argument).b();
                    return;
                }
                return;
            case 26:
                ((y4_2) argument).o.c();
                // A null from q.I() sends the record to the store's l; any other value sends it to
                // p.
                if (((n4.d_2) target).q.I() == null) {
                    s6_2 store = ((y4_2) argument).o;
                    n4.d_2 record = (n4.d_2) target;
                    String appId = record.o;
                    Objects.requireNonNull(appId, "null reference");
                    a7_2 app = store.x(appId);
                    if (app != null) {
                        store.l(record, app);
                    }
                    return;
                } else {
                    s6_2 store = ((y4_2) argument).o;
                    n4.d_2 record = (n4.d_2) target;
                    String appId = record.o;
                    Objects.requireNonNull(appId, "null reference");
                    a7_2 app = store.x(appId);
                    if (app != null) {
                        store.p(record, app);
                    }
                    return;
                }
            case 27:
                n4.n5_2 measurement = (n4.n5_2) argument;
                Bundle bundle = (Bundle) target;
                // g() and h() run before any bundle checks. After them, a null bundle or a missing
                // "value" throws NullPointerException, and name and origin are passed to d_2.e.
                measurement.g();
                measurement.h();
                Objects.requireNonNull(bundle, "null reference");
                String name = bundle.getString("name");
                String origin = bundle.getString("origin");
                com.google.android.gms.common.internal.d_2.e(name);
                com.google.android.gms.common.internal.d_2.e(origin);
                Objects.requireNonNull(bundle.get("value"), "null reference");
                // When measurement is off, a message is logged and no property is built or stored.
                if (!((com.google.android.gms.measurement.internal.e_2) measurement.b).e()) {
                    ((com.google.android.gms.measurement.internal.e_2) measurement.b).d0().o.c("Conditional property not set since app measurement is disabled");
                    return;
                }
                v6_2 property = new v6_2(name, bundle.getLong("triggered_timestamp"), bundle.get("value"), origin);
                u_2 triggeredEvent;
                u_2 timedOutEvent;
                u_2 expiredEvent;
                try {
                    // Each of the three events is built from its own name and params keys with the
                    // same app_id and origin. An IllegalArgumentException from any of them drops
                    // the whole property without a log.
                    triggeredEvent = ((com.google.android.gms.measurement.internal.e_2) measurement.b).y().t0(bundle.getString("app_id"), bundle.getString("triggered_event_name"), bundle.getBundle("triggered_event_params"), origin, 0L, true, true);
                    timedOutEvent = ((com.google.android.gms.measurement.internal.e_2) measurement.b).y().t0(bundle.getString("app_id"), bundle.getString("timed_out_event_name"), bundle.getBundle("timed_out_event_params"), origin, 0L, true, true);
                    expiredEvent = ((com.google.android.gms.measurement.internal.e_2) measurement.b).y().t0(bundle.getString("app_id"), bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), origin, 0L, true, true);
                } catch (IllegalArgumentException ignored) {
                    return;
                }
                // The constructor takes the timed-out event before the trigger timeout, the
                // triggered event after it, and the expired event last, together with false and
                // the bundle's timestamps.
                n4.d_2 conditionalProperty = new n4.d_2(bundle.getString("app_id"), origin, property, bundle.getLong("creation_timestamp"), false, bundle.getString("trigger_event_name"), timedOutEvent, bundle.getLong("trigger_timeout"), triggeredEvent, bundle.getLong("time_to_live"), expiredEvent);
                ((com.google.android.gms.measurement.internal.e_2) measurement.b).w().l(conditionalProperty);
                return;
            case 28:
                synchronized (((AtomicReference) target)) {
                    try {
                        AtomicReference atomicReference = (AtomicReference) target;
                        n4.n5_2 service = (n4.n5_2) argument;
                        n4.h_2 config = ((com.google.android.gms.measurement.internal.e_2) service.b).g;
                        String appId = ((com.google.android.gms.measurement.internal.e_2) service.b).o().l();
                        k3_2 flag = l3_2.L;
                        Objects.requireNonNull(config);
                        // A null app ID reads the L flag with a null argument. Otherwise the value
                        // for that app ID comes from config.d and is passed through flag.a. An
                        // exception leaves the reference unchanged, but the finally block still
                        // calls notify.
                        atomicReference.set(appId == null ? (String) flag.a(null) : (String) flag.a(config.d.c(appId, flag.a)));
                    } finally {
                        ((AtomicReference) target).notify();
                    }
                }
                return;
            default:
                ((n4.n5_2) argument).D((Boolean) target, true);
        }
    }
}
