/*
 * Runs one of ten asynchronous pipeline steps, chosen by the kind each constructor fixes;
 * constructors store collaborators in the untyped owner, input and extra fields, and apply casts
 * them back for its case. Kind 0 sends view signals through a signal source, 1 stores a payload
 * and bounds a wait, 2 posts a message tied to a UUID callback, 3 builds a preloaded loader
 * object, 4 and 5 render native and view ads in a web view, 6 and 7 wrap image and video views, 8
 * renders an array of ads, and 9 keeps only first-party responses. Each case returns a
 * PendingSignal.
 */
package nativeads.signals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.c1_2;
import com.google.android.gms.internal.ads.d1_2;
import com.google.android.gms.internal.ads.d2_2;
import com.google.android.gms.internal.ads.q8_2;
import com.google.android.gms.internal.ads.r0_2;
import com.google.android.gms.internal.ads.u1_2;
import com.google.android.gms.internal.ads.u2_2;

import client.AdSizeSpec;
import client.FlagRegistry;

import sizing.AdSizes;

import ads.render.AdConfig;
import ads.render.AdContainerLayout;
import ads.render.AdRequest;
import ads.render.AdResponseCarrier;
import ads.render.AdSlot;
import ads.render.AdViewFactory;
import ads.render.ArrayRenderer;
import ads.render.ClickCallback;
import ads.render.ClickListener;
import ads.render.ConfigFlags;
import ads.render.Executors;
import ads.render.FailureResult;
import ads.render.FlagKey;
import ads.render.Futures;
import ads.render.ImageSignals;
import ads.render.JsMessageTarget;
import ads.render.Keys;
import ads.render.NativeRenderFactory;
import ads.render.NativeRenderResult;
import ads.render.NativeViewParams;
import ads.render.PendingSignal;
import ads.render.RenderResult;
import ads.render.RendererSelector;
import ads.render.ResultCallback;
import ads.render.ResultMapper;
import ads.render.ResultWrapper;
import ads.render.SignalBinder;
import ads.render.SignalCallback;
import ads.render.SignalException;
import ads.render.SignalFunction;
import ads.render.SignalHolder;
import ads.render.SignalPayload;
import ads.render.SignalScheduler;
import ads.render.SignalSink;
import ads.render.SignalSource;
import ads.render.SignalSpec;
import ads.render.SignalsComponentBase;
import ads.render.SignalsProvider;
import ads.render.VideoSignals;
import ads.render.ViewCallback;
import ads.render.ViewCallbackSimple;
import ads.render.ViewHolder;
import ads.render.ViewParams;
import ads.render.ViewRenderFactory;
import ads.render.ViewRenderResult;
import ads.render.ViewRendererFactory;
import ads.render.WebViewHost;

import app.dialog2.ClickRunnable;
import app.dialog2.ShakeSettingsHost;
import app.dialog2.SignalBuilder;

import core.AdCoreContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AsyncSignalTask implements SignalFunction {
    public final Object input;
    public final Object owner;
    /**
     * Picks the case in apply: 0 to 8 match case labels, and 9, set by the RendererSelector
     * constructor, falls through to default.
     */
    public final int kind;
    public final Object extra;

    /**
     * obj is the upstream step's value; a field holding the wrong type for kind fails here with
     * ClassCastException, not at construction.
     */
    @Override
    public final PendingSignal apply(Object obj) throws SignalException, JSONException {
        switch (this.kind) {
            case 0:
                NativeAdSignals owner = (NativeAdSignals) this.owner;
                SignalSource[] signalSourceArr = (SignalSource[]) this.input;
                String name = (String) this.extra;
                SignalSource signalSource = (SignalSource) obj;
                Objects.requireNonNull(owner);
                // Writes the incoming source into the first slot of the array held in input, so
                // every holder of that array sees which source served the request.
                signalSourceArr[0] = signalSource;
                Context context = owner.context;
                d1_2 adResponse = owner.adResponse;
                Map map = adResponse.p;
                JSONObject assetViewSignal = SignalBuilder.assetViewSignal(context, map, map, adResponse.o);
                JSONObject adViewSignal = SignalBuilder.adViewSignal(owner.context, owner.adResponse.o);
                JSONObject scrollViewSignal = SignalBuilder.scrollViewSignal(owner.adResponse.o);
                JSONObject lockScreenSignal = SignalBuilder.lockScreenSignal(owner.context, owner.adResponse.o);
                JSONObject viewSignals = new JSONObject();
                viewSignals.put("asset_view_signal", assetViewSignal);
                viewSignals.put("ad_view_signal", adViewSignal);
                viewSignals.put("scroll_view_signal", scrollViewSignal);
                viewSignals.put("lock_screen_signal", lockScreenSignal);
                // A click_signal built from the owner's touch and click points is added only for
                // the click-signals message; the impression-signals message sends just the four
                // view signals.
                if (name == "google.afma.nativeAds.getPublisherCustomRenderedClickSignals") {
                    viewSignals.put("click_signal", SignalBuilder.clickSignal(null, owner.context, owner.touchPoint, owner.clickPoint));
                }
                // The source sends the object under the message name, and its pending reply
                // becomes this step's result.
                return signalSource.invoke(name, viewSignals);
            case 1:
                SignalScheduler signalScheduler = (SignalScheduler) this.owner;
                SignalSink signalSink = (SignalSink) this.input;
                PendingSignal pendingSignal = (PendingSignal) this.extra;
                SignalPayload signalPayload = (SignalPayload) obj;
                // A null scheduler throws before the sink is touched; a null payload skips the
                // sink but still returns the timed wait.
                Objects.requireNonNull(signalScheduler);
                if (signalPayload != null) {
                    signalSink.set(signalPayload);
                }
                // The SIGNAL_TIMEOUT_MS flag is read on every call and limits the wait on extra,
                // in milliseconds, on the scheduler's timeout executor; e.g. a flag of 500 caps it
                // at half a second.
                return Futures.withTimeout(pendingSignal, (Long) ConfigFlags.SIGNAL_TIMEOUT_MS.get(), TimeUnit.MILLISECONDS, signalScheduler.timeoutExecutor);
            case 2:
                SignalSource signalSource2 = (SignalSource) this.owner;
                String messageName = (String) this.extra;
                JSONObject args = (JSONObject) this.input;
                JsMessageTarget messageTarget = (d2_2) obj;
                r0_2 callbackRegistry = signalSource2.callbackRegistry;
                Objects.requireNonNull(callbackRegistry);
                u1_2 future = new u1_2();
                com.google.android.gms.ads.internal.util.f_2 util = AdCoreContext.instance.util;
                String uuid = UUID.randomUUID().toString();
                // A ResultCallback wrapping the returned object is registered under a fresh random
                // UUID before sending, and the same id goes into the message as {id, args}, tying
                // any reply to this call.
                callbackRegistry.a(uuid, new ResultCallback(future));
                try {
                    JSONObject message = new JSONObject();
                    message.put("id", uuid);
                    message.put("args", args);
                    messageTarget.sendMessage(messageName, message);
                } catch (Exception exception) {
                    // A failure building or sending the message is handed to the returned object's
                    // c method instead of escaping apply.
                    future.c(exception);
                }
                return future;
            case 3:
                String body = (String) this.extra;
                String signals = (String) this.input;
                String value = (String) obj;
                // Builds {request: {base_url, signals}, response: {headers: {}, body}, flags: {}},
                // with signals parsed from the input string and body taken from extra.
                JSONObject loader = new JSONObject();
                JSONObject requestJson = new JSONObject();
                JSONObject responseJson = new JSONObject();
                try {
                    JSONObject headers = new JSONObject();
                    responseJson.put("headers", headers);
                    responseJson.put("body", body);
                    requestJson.put("base_url", "");
                    JSONObject signalsJson = new JSONObject(signals);
                    requestJson.put("signals", signalsJson);
                    loader.put("request", requestJson);
                    loader.put("response", responseJson);
                    loader.put("flags", new JSONObject());
                } catch (JSONException jsonException) {
                    String concat = "Preloaded loader: ".concat(String.valueOf(jsonException.getMessage()));
                    throw new JSONException(concat);
                }
                return Futures.immediateFuture(loader);
            case 4:
                NativeRenderFactory nativeRenderFactory = (NativeRenderFactory) this.owner;
                AdResponseCarrier adResponseCarrier = (AdResponseCarrier) this.input;
                AdRequest adRequest2 = (AdRequest) this.extra;
                // Resolves the request's sizes against the context, then creates a web view for
                // that size, the request and the response's slot.
                AdSizeSpec sizeSpec = AdSizes.resolve(nativeRenderFactory.context, adRequest2.sizes);
                d2_2 webView = nativeRenderFactory.webViewFactory.create(sizeSpec, adRequest2, (AdSlot) adResponseCarrier.response.q);
                SignalsComponentBase signalsComponentBase = nativeRenderFactory.componentFactory;
                c1_2 componentArgs = new c1_2(adResponseCarrier, adRequest2, null);
                // The same web view is passed as both the view and the web view, with the view
                // size derived from the resolved spec.
                NativeViewParams nativeViewParams = new NativeViewParams((View) webView, webView, AdSizes.toViewSize(sizeSpec), adRequest2.viewType, adRequest2.isFluid, adRequest2.isOverlay);
                NativeRenderResult nativeRenderResult = signalsComponentBase.createComponent(componentArgs, nativeViewParams);
                ((SignalBinder) ((ViewHolder) nativeRenderResult).binderProvider.get()).bind(webView, false, null);
                u2_2 listeners = nativeRenderResult.getListeners();
                listeners.R(new ViewCallbackSimple(webView, 1), Executors.callbackExecutor);
                SignalBinder binder = (SignalBinder) ((ViewHolder) nativeRenderResult).binderProvider.get();
                SignalSpec signalSpec = adRequest2.signalSpec;
                // The result waits on SignalBinder.awaitLoaded with the spec's secondary value
                // first, then primary, and is wrapped on the callback executor by a ResultWrapper
                // holding the render result.
                return Futures.transform(SignalBinder.awaitLoaded(webView, signalSpec.secondary, signalSpec.primary), new ResultWrapper(nativeRenderResult), Executors.callbackExecutor);
            case 5:
                ViewRenderFactory viewRenderFactory = (ViewRenderFactory) this.owner;
                AdResponseCarrier adResponseCarrier2 = (AdResponseCarrier) this.input;
                AdRequest adRequest3 = (AdRequest) this.extra;
                AdSizeSpec sizeSpec2 = AdSizes.resolve(viewRenderFactory.context, adRequest3.sizes);
                d2_2 webView2 = viewRenderFactory.webViewFactory.create(sizeSpec2, adRequest3, (AdSlot) adResponseCarrier2.response.q);
                WebViewHost webViewHost = (WebViewHost) webView2;
                // Custom close is applied to the underlying web view before it is placed in any
                // layout.
                webViewHost.webView.setCustomClose(adRequest3.customClose);
                FrameLayout frameLayout;
                FlagKey overlayFlag = Keys.OVERLAY_ENABLED;
                // The overlay layout is used only when both the global OVERLAY_ENABLED flag and
                // the request's overlayEnabled are true; otherwise an AdContainerLayout is built
                // with the shake settings the provider returns for this request.
                if (((Boolean) FlagRegistry.instance.flags.get(overlayFlag)) && adRequest3.overlayEnabled) {
                    frameLayout = AdViewFactory.createLayout(viewRenderFactory.context, (View) webView2, adRequest3);
                } else {
                    Context layoutContext = viewRenderFactory.context;
                    ShakeSettingsHost settings = (ShakeSettingsHost) viewRenderFactory.settingsProvider.get(adRequest3);
                    View view = (View) webView2;
                    frameLayout = new AdContainerLayout(layoutContext, view, settings);
                }
                ViewRendererFactory viewRendererFactory = viewRenderFactory.rendererFactory;
                c1_2 componentArgs2 = new c1_2(adResponseCarrier2, adRequest3, null);
                // The chosen layout, not the bare web view, is what the renderer receives as its
                // view, alongside the web view and the derived view size.
                ViewParams viewParams = new ViewParams(frameLayout, webView2, new ViewCallback(webView2, 0), AdSizes.toViewSize(sizeSpec2));
                RenderResult renderResult = viewRendererFactory.createRenderer(componentArgs2, viewParams);
                ((SignalBinder) ((ViewRenderResult) renderResult).binderProvider.get()).bind(webView2, false, null);
                u2_2 listeners2 = renderResult.getListeners();
                listeners2.R(new ClickCallback(webView2, 0), Executors.callbackExecutor);
                SignalBinder binder2 = (SignalBinder) ((ViewRenderResult) renderResult).binderProvider.get();
                SignalSpec signalSpec2 = adRequest3.signalSpec;
                // loaded must be a u1_2 for the casts that follow; with trackClicks a
                // ClickListener is added through its o field on the factory's executor, and a
                // ClickRunnable is added in every case.
                PendingSignal loaded = SignalBinder.awaitLoaded(webView2, signalSpec2.secondary, signalSpec2.primary);
                if (adRequest3.trackClicks) {
                    ((u1_2) loaded).o.b(new ClickListener(webView2, 1), viewRenderFactory.executor);
                }
                ((u1_2) loaded).o.b(new ClickRunnable(viewRenderFactory, webView2), viewRenderFactory.executor);
                // Callers receive the render result wrapped by ResultWrapper once loaded
                // completes, on the callback executor.
                return Futures.transform(loaded, new ResultWrapper(renderResult), Executors.callbackExecutor);
            // Kinds 6 and 7 differ only in whose context is used; each wraps the given view in a
            // layout built for the request and returns it as an immediate result.
            case 6:
                ImageSignals imageSignals = (ImageSignals) this.owner;
                View imageAdView = (View) this.input;
                AdRequest adRequest4 = (AdRequest) this.extra;
                return Futures.immediateFuture(AdViewFactory.createLayout(imageSignals.context, imageAdView, adRequest4));
            case 7:
                VideoSignals videoSignals = (VideoSignals) this.owner;
                View videoAdView = (View) this.input;
                AdRequest adRequest5 = (AdRequest) this.extra;
                return Futures.immediateFuture(AdViewFactory.createLayout(videoSignals.context, videoAdView, adRequest5));
            case 8:
                ArrayRenderer arrayRenderer = (ArrayRenderer) this.owner;
                AdResponseCarrier adResponseCarrier3 = (AdResponseCarrier) this.input;
                AdRequest adRequest6 = (AdRequest) this.extra;
                JSONArray adsJson = (JSONArray) obj;
                PendingSignal result;
                Objects.requireNonNull(arrayRenderer);
                // An empty array fails with FailureResult code 3 before the load tracker is
                // touched.
                if (adsJson.length() == 0) {
                    FailureResult failureResult = new FailureResult(3);
                    result = new q8_2(failureResult);
                } else {
                    // With adCount above 1 the result is a list of exactly adCount entries: e.g. 2
                    // ads and adCount 3 give [render 0, render 1, failure 3], and the tracker
                    // expects min(2, 3) = 2 loads; ads past adCount are skipped.
                    if (((AdConfig) adResponseCarrier3.request.config).adCount > 1) {
                        int length = adsJson.length();
                        arrayRenderer.loadTracker.setExpectedCount(Math.min(length, ((AdConfig) adResponseCarrier3.request.config).adCount));
                        int adCount = ((AdConfig) adResponseCarrier3.request.config).adCount;
                        ArrayList renderedAds = new ArrayList<>(adCount);
                        for (int index = 0; index < ((AdConfig) adResponseCarrier3.request.config).adCount; index++) {
                            if (index < length) {
                                renderedAds.add(arrayRenderer.renderAd(adResponseCarrier3, adRequest6, adsJson.getJSONObject(index)));
                            } else {
                                FailureResult failureResult = new FailureResult(3);
                                renderedAds.add(new q8_2(failureResult));
                            }
                        }
                        // The outer list is returned as an immediate result even while its entries
                        // may still be pending.
                        result = Futures.immediateFuture(renderedAds);
                    } else {
                        // With adCount of 1 or less only the first ad is rendered, and its result
                        // is mapped by ResultMapper on the renderer's executor; the load tracker
                        // is not set.
                        result = Futures.transform(arrayRenderer.renderAd(adResponseCarrier3, adRequest6, adsJson.getJSONObject(0)), ResultMapper.INSTANCE, arrayRenderer.executor);
                    }
                }
                return result;
            default:
                SignalHolder signalHolder = (SignalHolder) this.input;
                SignalCallback signalCallback = (SignalCallback) this.extra;
                AdResponseCarrier adResponseCarrier4 = (AdResponseCarrier) obj;
                // The response is stored on the holder before filtering, so it is kept even when
                // this step yields null.
                signalHolder.response = adResponseCarrier4;
                Iterator it = ((List) adResponseCarrier4.response.p).iterator();
                // Continues only when every listed adapter is a first-party renderer.
                boolean firstParty = false;
                while (it.hasNext()) {
                    Iterator adapterIterator = ((AdRequest) it.next()).adapters.iterator();
                    while (adapterIterator.hasNext()) {
                        // One adapter name lacking FirstPartyRenderer returns null at once; e.g.
                        // adapters [FirstPartyRenderer, Other] stop on the second entry.
                        if (!((String) adapterIterator.next()).contains("FirstPartyRenderer")) {
                            return Futures.immediateFuture((Object) null);
                        }
                        firstParty = true;
                    }
                }
                // firstParty stays false when no request lists an adapter, so an empty list also
                // yields null; otherwise the callback processes the response wrapped as an
                // immediate result.
                return !firstParty ? Futures.immediateFuture((Object) null) : signalCallback.process(Futures.immediateFuture(adResponseCarrier4));
        }
    }

    /**
     * Each constructor's parameter types alone choose kind and how the three fields are read; here
     * extra is the pending signal the timeout wraps and input the sink for the payload.
     */
    public AsyncSignalTask(SignalScheduler owner, SignalSink input, PendingSignal extra) {
        this.kind = 1;
        this.owner = owner;
        this.input = input;
        this.extra = extra;
    }

    /**
     * extra holds the message name and input the message arguments, the reverse of their order in
     * the parameter list.
     */
    public AsyncSignalTask(SignalSource owner, String extra, JSONObject input) {
        this.kind = 2;
        this.owner = owner;
        this.extra = extra;
        this.input = input;
    }

    public AsyncSignalTask(SignalsProvider owner, String extra, String input) {
        this.kind = 3;
        this.owner = owner;
        this.extra = extra;
        this.input = input;
    }

    public AsyncSignalTask(NativeRenderFactory owner, AdResponseCarrier input, AdRequest extra) {
        this.kind = 4;
        this.owner = owner;
        this.input = input;
        this.extra = extra;
    }

    public AsyncSignalTask(ViewRenderFactory owner, AdResponseCarrier input, AdRequest extra) {
        this.kind = 5;
        this.owner = owner;
        this.input = input;
        this.extra = extra;
    }

    public AsyncSignalTask(ImageSignals owner, View input, AdRequest extra) {
        this.kind = 6;
        this.owner = owner;
        this.input = input;
        this.extra = extra;
    }

    public AsyncSignalTask(VideoSignals owner, View input, AdRequest extra) {
        this.kind = 7;
        this.owner = owner;
        this.input = input;
        this.extra = extra;
    }

    public AsyncSignalTask(ArrayRenderer owner, AdResponseCarrier input, AdRequest extra) {
        this.kind = 8;
        this.owner = owner;
        this.input = input;
        this.extra = extra;
    }

    /**
     * Kind 9 has no case label and is handled by the default branch of apply.
     */
    public AsyncSignalTask(RendererSelector owner, SignalHolder input, SignalCallback extra) {
        this.kind = 9;
        this.owner = owner;
        this.input = input;
        this.extra = extra;
    }

    /**
     * Kind 0: input is the array whose first slot receives the chosen signal source, and extra is
     * the message name.
     */
    public AsyncSignalTask(NativeAdSignals owner, SignalSource[] input, String extra) {
        this.kind = 0;
        this.owner = owner;
        this.input = input;
        this.extra = extra;
    }
}
