/*
 * Builds and holds a graph of provider objects for ad requests, rendering, dispatch and signals,
 * layered on a parent q80 whose fields and static accessors supply shared dependencies. The
 * constructor creates each provider before any line that passes it on. It reuses one e90 executor
 * factory throughout, wraps many providers in ws1, and groups others into at1 keyed maps and et1
 * lists. These groups feed larger nodes: the 34 render steps feed a b11 coordinator, which feeds
 * an sd0 renderer, and the renderer, gates, renderer registry and dispatch set all meet in the v80
 * driver. The overriding methods at the bottom read from this graph through a() or through fields
 * fixed at construction.
 */
package ads.render;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Component that wires the ad request, rendering and signal providers on top of
 * the parent component {@code q80}.
 */
public final class AdRuntimeComponent extends ln0 {
    /**
     * Set by the field initializer, which Java runs after the superclass constructor and before
     * the constructor body. It therefore already refers to this instance when the constructor
     * hands it to ys1.b for selfHolder, and when createDisplay later passes it to m80.
     */
    public final AdRuntimeComponent adRuntimeComponent = this;
    /**
     * Parent component. Besides its fields (such as first.s, first.j and first.O), the constructor
     * also calls static accessors such as q80.C(first), q80.L(first) and q80.V(first). It also
     * adds first.h0 and first.k0 directly to the render steps.
     */
    public final q80 first;
    /**
     * Kept so that getScheduler can pass it to zd0.c. The constructor also hands it to zd0, gd0,
     * xd0, wd0, yd0 and ae0.
     */
    public final vd0 adModule;
    /**
     * getConfig reads this object's o field. The constructor also passes it into ub0, na0 and the
     * many jh0, kh0, lh0 and oh0 instances built near the end.
     */
    public final ih0 config;
    /**
     * Built from signalModule and first.i and shared widely below. Its users include the request,
     * runtime, placement, tracking, dispatch, identity and render-step providers.
     */
    public final gt1 signalProvider;
    /**
     * A zd0 built from adModule. getScheduler does not use this field; it calls the static zd0.c
     * on the same module instead.
     */
    public final gt1 signalTransformer;
    public final gt1 signalMapper;
    public final gt1 contextProvider;
    public final gt1 clockProvider;
    public final gt1 timeoutProvider;
    public final gt1 lifecycleProvider;
    public final gt1 requestProvider;
    public final gt1 requestFactory;
    public final gt1 handleProvider;
    public final gt1 dispatchProvider;
    public final gt1 rendererProvider;
    public final gt1 signalsProvider;
    public final gt1 rendererBindingProvider;
    public final gt1 rendererMap;
    public final gt1 rendererResolver;
    public final gt1 bindingProvider;
    public final gt1 initializers;
    public final gt1 sessionProvider;
    public final gt1 gateways;
    public final gt1 loggerProvider;
    public final gt1 metricsProvider;
    public final gt1 adManager;
    public final gt1 cacheProvider;
    public final gt1 adLoader;
    public final gt1 executorHolder;
    public final gt1 executorSupplier;
    public final gt1 schedulerHolder;
    public final gt1 transformers;
    public final gt1 chain;
    public final gt1 sdkProvider;
    public final gt1 measurementProvider;
    public final gt1 measurementMap;
    public final gt1 runtimeProvider;
    public final gt1 cookieProvider;
    public final gt1 renderProvider;
    public final gt1 timerProvider;
    public final gt1 contentUrlProvider;
    public final gt1 verticalProvider;
    public final gt1 consentProvider;
    public final gt1 inspectorProvider;
    public final gt1 testModeProvider;
    public final gt1 violationProvider;
    public final gt1 propertyMap;
    public final gt1 propertyProvider;
    public final gt1 uiProvider;
    public final gt1 uriProvider;
    public final gt1 viewProvider;
    public final gt1 loadProvider;
    public final gt1 loaderProvider;
    public final gt1 sourceHolder;
    public final gt1 displayProvider;
    public final gt1 displayBinding;
    public final gt1 hostProvider;
    public final gt1 resourceProvider;
    public final gt1 resourceBinding;
    public final gt1 bannerLoader;
    public final gt1 signalHandler;
    public final gt1 zoneProvider;
    public final gt1 zoneBinding;
    public final gt1 contextSource;
    public final gt1 contextBinding;
    public final gt1 sessionBinding;
    public final gt1 adViewProvider;
    public final gt1 adViewBinding;
    public final gt1 adViewHelper;
    public final gt1 renderRequest;
    public final gt1 requestBinding;
    public final gt1 responseProvider;
    public final gt1 responseHolder;
    public final gt1 responseBinding;
    public final gt1 eventBinding;
    public final gt1 errorBinding;
    public final gt1 errorProvider;
    public final gt1 viewportProvider;
    public final gt1 viewportBinding;
    public final gt1 layoutBinding;
    public final gt1 layoutProvider;
    public final gt1 layoutHolder;
    public final gt1 bridgeBinding;
    public final gt1 bridgeProvider;
    public final gt1 bridgeFactory;
    public final gt1 bridgeHolder;
    public final gt1 trackingProvider;
    public final gt1 trackingBinding;
    public final gt1 trackingSource;
    public final gt1 trackingFactory;
    public final gt1 dataProvider;
    public final gt1 dataBinding;
    public final gt1 dataFactory;
    public final gt1 impressionProvider;
    public final gt1 adPresenter;
    public final gt1 presenterBinding;
    public final gt1 optionsHolder;
    public final gt1 optionsProvider;
    public final gt1 configProvider;
    public final gt1 configBinding;
    public final gt1 stateBinding;
    public final gt1 stateProvider;
    public final gt1 stateHolder;
    public final gt1 renderRouter;
    public final gt1 renderHolder;
    public final gt1 renderFactory;
    /**
     * Holds the 34 render-step providers in the order they were added. The b11 renderCoordinator
     * receives them as a single et1.
     */
    public final gt1 steps;
    public final gt1 renderCoordinator;
    public final gt1 adRenderer;
    public final gt1 adPlacement;
    public final gt1 placementBinding;
    public final gt1 placementResolver;
    public final gt1 placementProvider;
    public final gt1 placementGate;
    public final gt1 gates;
    public final gt1 adSession;
    public final gt1 helperProvider;
    public final gt1 renderOptions;
    public final gt1 selfHolder;
    public final gt1 probeProvider;
    public final gt1 probeBinding;
    public final gt1 fallbackProvider;
    public final gt1 fallbackBinding;
    public final gt1 thirdPartyRenderer;
    public final gt1 rtbHelper;
    public final gt1 rtbProvider;
    public final gt1 rewardedRenderer;
    public final gt1 impressionBinding;
    public final gt1 tagProvider;
    public final gt1 firstPartyRenderer;
    public final gt1 firstPartyBinding;
    public final gt1 interstitialProvider;
    public final gt1 interstitialHolder;
    public final gt1 recursiveRenderer;
    public final gt1 rendererRegistry;
    public final gt1 rendererRegistryHolder;
    public final gt1 adHandler;
    public final gt1 adRequestProvider;
    public final gt1 adCacheProvider;
    public final gt1 adCacheSet;
    public final gt1 adCacheHolder;
    public final gt1 emptyHolder;
    public final gt1 cookieStore;
    public final gt1 requestHandler;
    public final gt1 dispatchHandler;
    public final gt1 contextTarget;
    public final gt1 dispatchTarget;
    public final gt1 adDispatcher;
    public final gt1 dispatchers;
    public final gt1 audienceProvider;
    public final gt1 audienceSource;
    public final gt1 trackerProvider;
    public final gt1 trackerHolder;
    public final gt1 beaconProvider;
    public final gt1 beaconLoader;
    public final gt1 beaconHandler;
    public final gt1 beaconSource;
    public final gt1 identityProvider;
    public final gt1 identityHolder;
    public final gt1 interstitialSet;
    public final gt1 interstitialFactory;
    public final gt1 adSessionProvider;
    /**
     * The object that getRendererBinding returns comes from here. It collects the request,
     * property, handler, cache, dispatch, renderer and session providers.
     */
    public final gt1 adDriver;
    public final gt1 clickProvider;
    public final gt1 clickHandler;
    public final gt1 videoRequestProvider;
    public final gt1 videoLoader;
    public final gt1 videoHandler;
    public final gt1 videoHolder;
    public final gt1 videoSource;
    public final gt1 videoCache;
    public final gt1 videoProvider;
    public final gt1 videoBinding;
    public final gt1 videoState;
    public final gt1 videoStateHandler;
    public final gt1 mediaProvider;
    public final gt1 mediaHolder;
    public final gt1 mediaLoader;
    public final gt1 mediaHandler;
    public final gt1 replyHandler;
    public final gt1 replyTracker;
    public final gt1 replyProvider;
    public final gt1 replyHolder;
    public final gt1 replyLoader;
    public final gt1 impressionLoader;
    public final gt1 impressionHandler;
    public final gt1 rewardHandler;
    public final gt1 rewardProvider;
    public final gt1 rewardLoader;
    public final gt1 rewardState;
    public final gt1 rewardSet;
    public final gt1 rewardHolder;
    public final gt1 closeHandler;
    public final gt1 closeState;
    public final gt1 closeListener;
    public final gt1 closeProvider;
    public final gt1 closeSet;
    public final gt1 closeHolder;
    public final gt1 finishHandler;
    public final gt1 finishState;

    /**
     * Of the arguments, only first, adModule and config are kept as fields. context and clientApi
     * survive only inside ys1.c holders (sourceHolder and optionsHolder). The module arguments are
     * consumed by individual providers as they are built.
     */
    public AdRuntimeComponent(q80 first, q5.e_2 requestModule, lu loadModule, m5_2 trackerModule,
            g31 listenerModule, ih0 config, vd0 adModule, g31 signalModule, z41 settingsModule, w31 context,
            com.google.android.gms.internal.ads.o4_2 clientApi) {
        this.first = first;
        this.adModule = adModule;
        this.config = config;
        // Reused scratch variable for the ws1 guard pattern. A provider is first built into
        // factory, then stored unchanged if it already is a ws1, or wrapped in a new ws1
        // otherwise. This means a value that is already a ws1, such as a static like oq0.a could
        // be, never gets a second wrapper.
        gt1 factory;
        this.signalProvider = new s51(signalModule, first.i);
        this.signalTransformer = new zd0(adModule);
        this.signalMapper = new x80(this.signalTransformer, 23);
        factory = new m41(first.G, 1);
        // static reads that trigger class initialization
        Object cacheMarker = ws1.c;
        this.contextProvider = factory instanceof ws1 ? factory : new ws1(factory);
        this.clockProvider = new t51(signalModule, first.d0);
        factory = oq0.a;
        this.timeoutProvider = factory instanceof ws1 ? factory : new ws1(factory);
        factory = new hn(first.A, this.clockProvider, this.signalTransformer, this.timeoutProvider, 13);
        this.lifecycleProvider = factory instanceof ws1 ? factory : new ws1(factory);
        // A single e90 read from s61.a is passed to dozens of providers below, so all of them
        // share the same instance.
        e90 executorFactory = s61.a;
        // Stored as constructed, without the ws1 guard. The v80 adDriver is the only place it is
        // passed to.
        this.requestProvider = new yq0(first.R, this.signalProvider, first.j, this.signalTransformer, executorFactory,
                this.signalMapper, this.contextProvider, this.lifecycleProvider);
        // Shared by rendererProvider just below and by the sd0 adRenderer, so it must exist before
        // both.
        this.requestFactory = new pq0(this.signalProvider);
        this.handleProvider = new m3.n_2(this.signalTransformer, 18);
        factory = rq0.a;
        this.dispatchProvider = factory instanceof ws1 ? factory : new ws1(factory);
        factory = new xj0(first.i, this.requestFactory, first.j, this.handleProvider, this.dispatchProvider, 5);
        this.rendererProvider = factory instanceof ws1 ? factory : new ws1(factory);
        factory = eo0.a;
        this.signalsProvider = factory instanceof ws1 ? factory : new ws1(factory);
        factory = fo0.a;
        this.rendererBindingProvider = factory instanceof ws1 ? factory : new ws1(factory);
        int mapDefault = at1.b;
        // The initial capacity comes from r5_2.h for two entries. Because this is a LinkedHashMap,
        // SIGNALS iterates before RENDERER.
        LinkedHashMap rendererBindings = new LinkedHashMap<>(com.google.android.gms.internal.ads.r5_2.h(2));
        rendererBindings.put(com.google.android.gms.internal.ads.i5_2.SIGNALS, this.signalsProvider);
        rendererBindings.put(com.google.android.gms.internal.ads.i5_2.RENDERER, this.rendererBindingProvider);
        this.rendererMap = new at1(rendererBindings);
        // Pairs rendererProvider with the two-entry map. y80 then combines the result with the
        // executor factory to make bindingProvider, which joins the transformer collections
        // further down.
        this.rendererResolver = new oo0(this.rendererProvider, this.rendererMap);
        factory = new y80(executorFactory, this.rendererResolver, 8);
        this.bindingProvider = factory instanceof ws1 ? factory : new ws1(factory);
        int setDefault = et1.c;
        // Both initializers go into the first list and the second list is an immutable empty list.
        // The resulting et1 therefore holds exactly ro0.a then to0.a.
        ArrayList initializerList = new ArrayList<>(2);
        List initializerCollections = Collections.emptyList();
        initializerList.add(ro0.a);
        initializerList.add(to0.a);
        this.initializers = new et1(initializerList, initializerCollections);
        // Takes lifecycleProvider, so it has to follow that assignment. adManager is built from it
        // a few lines later.
        factory = new m3.f_2(this.lifecycleProvider, this.initializers, first.s, 29);
        this.sessionProvider = factory instanceof ws1 ? factory : new ws1(factory);
        ArrayList gatewayList = new ArrayList<>(1);
        List gatewayCollections = Collections.emptyList();
        gatewayList.add(js0.a);
        this.gateways = new et1(gatewayList, gatewayCollections);
        // loggerProvider is a second provider built over dispatchProvider. It feeds
        // metricsProvider here and resourceProvider further down.
        factory = new m3.n_2(this.dispatchProvider, 21);
        this.loggerProvider = factory instanceof ws1 ? factory : new ws1(factory);
        factory = new i70(this.gateways, this.loggerProvider, 17);
        this.metricsProvider = factory instanceof ws1 ? factory : new ws1(factory);
        factory = new m3.f_2(this.sessionProvider, executorFactory, this.metricsProvider, 28);
        this.adManager = factory instanceof ws1 ? factory : new ws1(factory);
        factory = new i70(first.e0, first.R, 13);
        this.cacheProvider = factory instanceof ws1 ? factory : new ws1(factory);
        this.adLoader = new ep0(listenerModule, this.cacheProvider, executorFactory, 8);
        factory = ts0.a;
        this.executorHolder = factory instanceof ws1 ? factory : new ws1(factory);
        this.executorSupplier = new vs0(this.executorHolder);
        factory = new i10(this.executorSupplier, executorFactory, 15);
        this.schedulerHolder = factory instanceof ws1 ? factory : new ws1(factory);
        // The adds are interleaved, but each list keeps its own order. The first list ends up as
        // [adManager, schedulerHolder] and the second as [bindingProvider, adLoader]. Swapping
        // which list an add targets changes what et1 receives.
        ArrayList transformerList = new ArrayList<>(2);
        ArrayList transformerCollections = new ArrayList<>(2);
        transformerCollections.add(this.bindingProvider);
        transformerList.add(this.adManager);
        transformerCollections.add(this.adLoader);
        transformerList.add(this.schedulerHolder);
        this.transformers = new et1(transformerList, transformerCollections);
        // sdkProvider is built from this chain and reaches the sd0 renderer, sessionBinding, both
        // hw0 bindings, the rewarded renderer, adHandler and adDriver. All of those therefore
        // depend on the transformer lists above.
        this.chain = new k71(this.transformers);
        factory = new lq0(executorFactory, first.o, this.chain, 16);
        this.sdkProvider = factory instanceof ws1 ? factory : new ws1(factory);
        this.measurementProvider = new m3.n_2(first.m0, 4);
        // A one-entry map keyed "setAppMeasurementNPA". It is later paired with the eight-entry
        // property map in p90.
        LinkedHashMap measurementBindings = new LinkedHashMap<>(com.google.android.gms.internal.ads.r5_2.h(1));
        measurementBindings.put("setAppMeasurementNPA", this.measurementProvider);
        this.measurementMap = new at1(measurementBindings);
        factory = new gd0(adModule, this.signalProvider);
        this.runtimeProvider = factory instanceof ws1 ? factory : new ws1(factory);
        this.cookieProvider = new x80(this.runtimeProvider, 5);
        this.renderProvider = new m3.n_2(first.l0, 3);
        this.timerProvider = new r51(signalModule, first.d0);
        // Both contentUrlProvider and verticalProvider are x80 wrappers over the same
        // timerProvider, differing in the trailing integer. Only contentUrlProvider goes through
        // the ws1 guard.
        factory = new x80(this.timerProvider, 1);
        this.contentUrlProvider = factory instanceof ws1 ? factory : new ws1(factory);
        this.verticalProvider = new x80(this.timerProvider, 2);
        this.consentProvider = new m3.n_2(this.signalProvider, 2);
        // These three x80 instances share first.O and differ only in their trailing integer. They
        // fill the inspector, test-mode and policy-violation keys below.
        this.inspectorProvider = new x80(first.O, 3);
        this.testModeProvider = new x80(first.O, 6);
        this.violationProvider = new x80(first.O, 4);
        // The capacity is sized for eight entries, matching the eight puts that follow. Insertion
        // order fixes iteration order from "setCookie" through "setPolicyViolations".
        LinkedHashMap propertyBindings = new LinkedHashMap<>(com.google.android.gms.internal.ads.r5_2.h(8));
        propertyBindings.put("setCookie", this.cookieProvider);
        propertyBindings.put("setRenderInBrowser", this.renderProvider);
        propertyBindings.put("contentUrlOptedOutSetting", this.contentUrlProvider);
        propertyBindings.put("contentVerticalOptedOutSetting", this.verticalProvider);
        propertyBindings.put("setAppMeasurementConsentConfig", this.consentProvider);
        propertyBindings.put("setInspectorGesture", this.inspectorProvider);
        propertyBindings.put("setTestMode", this.testModeProvider);
        propertyBindings.put("setPolicyViolations", this.violationProvider);
        this.propertyMap = new at1(propertyBindings);
        // Holds both keyed maps, nine entries in total (one measurement key plus eight property
        // keys). It is passed into adDriver.
        this.propertyProvider = new p90(this.measurementMap, this.propertyMap);
        this.uiProvider = new mv0(first.n0, first.u, first.W, first.p);
        factory = ut0.a;
        this.uriProvider = factory instanceof ws1 ? factory : new ws1(factory);
        // ub0 takes config, uiProvider and uriProvider. The resulting viewProvider is reused by
        // renderOptions and adHandler.
        factory = new ub0(config, first.s, this.uiProvider, this.uriProvider, first.V);
        this.viewProvider = factory instanceof ws1 ? factory : new ws1(factory);
        factory = new ia0(this.signalProvider, this.clockProvider, 19);
        this.loadProvider = factory instanceof ws1 ? factory : new ws1(factory);
        this.loaderProvider = new na0(loadModule, this.loadProvider);
        // Keeps the constructor's context argument in a ys1.c holder. displayProvider and
        // layoutHolder then consume it instead of the raw value.
        this.sourceHolder = ys1.c(context);
        // displayProvider is built from rendererProvider and the context holder. It later feeds
        // displayBinding, adCacheProvider, audienceSource, videoProvider, mediaHolder and
        // replyHolder.
        factory = new i10(this.rendererProvider, this.sourceHolder, 11);
        this.displayProvider = factory instanceof ws1 ? factory : new ws1(factory);
        factory = new ia0(this.displayProvider, executorFactory, 8);
        this.displayBinding = factory instanceof ws1 ? factory : new ws1(factory);
        factory = new i70(this.lifecycleProvider, first.A, 12);
        this.hostProvider = factory instanceof ws1 ? factory : new ws1(factory);
        factory = new lq0(this.loggerProvider, first.p, this.clockProvider, 1);
        this.resourceProvider = factory instanceof ws1 ? factory : new ws1(factory);
        // m3.f_2 is built over hostProvider, the executor factory and resourceProvider with
        // trailing integers 26, 25 and 27. These give resourceBinding, beaconProvider and
        // replyLoader respectively.
        factory = new m3.f_2(this.hostProvider, executorFactory, this.resourceProvider, 26);
        this.resourceBinding = factory instanceof ws1 ? factory : new ws1(factory);
        this.bannerLoader = new ep0(listenerModule, this.cacheProvider, executorFactory, 1);
        this.signalHandler = new kh0(config, 2);
        factory = new i10(first.O, this.signalTransformer, 13);
        this.zoneProvider = factory instanceof ws1 ? factory : new ws1(factory);
        this.zoneBinding = new y80(this.zoneProvider, executorFactory, 9);
        // contextSource wraps runtimeProvider. It is used both alone and, through contextBinding
        // and layoutProvider, combined with runtimeProvider again.
        this.contextSource = new mq0(this.runtimeProvider);
        factory = new y80(this.runtimeProvider, this.contextSource, 10);
        this.contextBinding = factory instanceof ws1 ? factory : new ws1(factory);
        factory = new i70(this.sdkProvider, this.runtimeProvider, 16);
        this.sessionBinding = factory instanceof ws1 ? factory : new ws1(factory);
        factory = new m3.f_2(first.s, this.clockProvider, this.signalTransformer, 11);
        // adViewProvider must precede adViewBinding, which in turn feeds adViewHelper,
        // renderRequest and every fd0, ed0, gd0 and na0 request-module provider built later.
        this.adViewProvider = factory instanceof ws1 ? factory : new ws1(factory);
        factory = new i10(first.s, this.adViewProvider, 3);
        this.adViewBinding = factory instanceof ws1 ? factory : new ws1(factory);
        this.adViewHelper = new xd0(adModule, this.adViewBinding);
        this.renderRequest = new xj0(this.adViewHelper, first.z, this.adViewBinding, this.loadProvider,
                this.signalTransformer, 10);
        this.requestBinding = new hn(first.h0, this.signalTransformer, this.signalProvider, first.d0, 22);
        this.responseProvider = new i70(first.s, this.signalTransformer, 19);
        // A one-element list holding signalMapper, with an empty second list. Both responseBinding
        // and errorProvider read it.
        List responseList = new ArrayList<>(1);
        List responseCollections = Collections.emptyList();
        responseList.add(this.signalMapper);
        this.responseHolder = new et1(responseList, responseCollections);
        this.responseBinding = new lq0(executorFactory, this.signalProvider, this.responseHolder, 9);
        this.eventBinding = new hn(executorFactory, first.v, first.H, first.i0, 23);
        this.errorBinding = new i70(this.runtimeProvider, executorFactory, 21);
        this.errorProvider = new x80(this.responseHolder, 29);
        this.viewportProvider = new wd0(adModule);
        this.viewportBinding = new i10(executorFactory, this.viewportProvider, 19);
        this.layoutBinding = new i10(this.signalProvider, executorFactory, 17);
        this.layoutProvider = new y80(this.contextSource, this.contextBinding, 15);
        this.layoutHolder = new w01(this.sourceHolder, 0);
        this.bridgeBinding = new hn(executorFactory, this.signalTransformer, first.j, this.clockProvider, 24);
        this.bridgeProvider = new i70(executorFactory, this.signalProvider, 20);
        factory = new lq0(first.S, this.signalProvider, executorFactory, 0);
        this.bridgeFactory = factory instanceof ws1 ? factory : new ws1(factory);
        this.bridgeHolder = new ia0(this.bridgeFactory, executorFactory, 16);
        this.trackingProvider = new lq0(executorFactory, this.signalProvider, first.j, 11);
        this.trackingBinding = new y80(executorFactory, this.signalProvider, 17);
        this.trackingSource = new m3.n_2(executorFactory, 26);
        this.trackingFactory = new lq0(first.I, executorFactory, this.signalProvider, 10);
        this.dataProvider = new m3.n_2(executorFactory, 25);
        this.dataBinding = new i10(executorFactory, first.l0, 18);
        this.dataFactory = new y80(executorFactory, first.d0, 12);
        factory = new x80(first.v, 26);
        this.impressionProvider = factory instanceof ws1 ? factory : new ws1(factory);
        this.adPresenter = new vn0(executorFactory, first.o, this.signalMapper, first.x, this.runtimeProvider,
                this.signalTransformer, this.impressionProvider, first.v, 1);
        this.presenterBinding = new i10(executorFactory, this.signalProvider, 20);
        this.optionsHolder = ys1.c(clientApi);
        this.optionsProvider = new m3.n_2(this.optionsHolder, 23);
        this.configProvider = new y80(this.dispatchProvider, this.timeoutProvider, 16);
        this.configBinding = new hn(executorFactory, first.J, this.signalTransformer, this.signalMapper, 26);
        this.stateBinding = new y80(executorFactory, first.O, 14);
        this.stateProvider = new nd0(executorFactory, first.o, this.signalMapper, this.runtimeProvider,
                this.signalTransformer, first.R, 4);
        this.stateHolder = new ia0(executorFactory, this.signalTransformer, 18);
        this.renderRouter = new hn(this.signalProvider, first.d0, first.o, executorFactory, 25);
        this.renderHolder = new lq0(executorFactory, this.signalTransformer, first.c0, 8);
        this.renderFactory = new x80(this.signalProvider, 28);
        // The capacity of 34 equals the 34 adds that follow, and the list order is the order b11
        // receives. first.h0 appears here as its own step even though requestBinding already took
        // it as an input. first.k0 sits between two tracking providers.
        List stepList = new ArrayList<>(34);
        List stepCollections = Collections.emptyList();
        stepList.add(this.renderRequest);
        stepList.add(this.requestBinding);
        stepList.add(this.responseProvider);
        stepList.add(this.responseBinding);
        stepList.add(this.eventBinding);
        stepList.add(this.errorBinding);
        stepList.add(this.errorProvider);
        stepList.add(this.viewportBinding);
        stepList.add(this.layoutBinding);
        stepList.add(this.layoutProvider);
        stepList.add(this.layoutHolder);
        stepList.add(this.bridgeBinding);
        stepList.add(this.bridgeProvider);
        stepList.add(this.bridgeHolder);
        stepList.add(this.trackingProvider);
        stepList.add(this.first.h0);
        stepList.add(this.trackingBinding);
        stepList.add(this.first.k0);
        stepList.add(this.trackingSource);
        stepList.add(this.trackingFactory);
        stepList.add(this.dataProvider);
        stepList.add(this.dataBinding);
        stepList.add(this.dataFactory);
        stepList.add(this.adPresenter);
        stepList.add(this.presenterBinding);
        stepList.add(this.optionsProvider);
        stepList.add(this.configProvider);
        stepList.add(this.configBinding);
        stepList.add(this.stateBinding);
        stepList.add(this.stateProvider);
        stepList.add(this.stateHolder);
        stepList.add(this.renderRouter);
        stepList.add(this.renderHolder);
        stepList.add(this.renderFactory);
        this.steps = new et1(stepList, stepCollections);
        // Built only after steps is complete. It also takes contextProvider and first.W.
        this.renderCoordinator = new b11(first.i, executorFactory, this.steps, this.contextProvider, first.W);
        // Needs renderCoordinator, so it must follow the step list. It is itself an input to
        // placementResolver and to adDriver.
        this.adRenderer = new sd0(this.sdkProvider, first.j, this.contextSource, this.requestFactory, nq0.a,
                this.contextBinding, this.sessionBinding, this.timerProvider, this.dispatchProvider,
                this.renderCoordinator);
        this.adPlacement = new ns0(this.signalProvider);
        this.placementBinding = new qs0(this.adPlacement, first.r);
        // Starts the placement chain: placementResolver → placementProvider (ws1 guard) →
        // placementGate (ws1 guard). The gate then joins the gate list, and rewardProvider later
        // reuses placementProvider.
        this.placementResolver = new zs0(this.signalProvider, this.adRenderer, this.executorHolder,
                this.placementBinding, this.timerProvider);
        factory = new i70(this.placementResolver, this.timerProvider, 18);
        this.placementProvider = factory instanceof ws1 ? factory : new ws1(factory);
        factory = new ia0(this.placementProvider, executorFactory, 15);
        this.placementGate = factory instanceof ws1 ? factory : new ws1(factory);
        // The adds are interleaved. The first list ends as [loaderProvider, displayBinding,
        // resourceBinding, zoneBinding, placementGate], five entries as sized. The second list is
        // [bannerLoader, signalHandler], two entries as sized.
        List gateList = new ArrayList<>(5);
        List gateCollections = new ArrayList<>(2);
        gateList.add(this.loaderProvider);
        gateList.add(this.displayBinding);
        gateList.add(this.resourceBinding);
        gateCollections.add(this.bannerLoader);
        gateCollections.add(this.signalHandler);
        gateList.add(this.zoneBinding);
        gateList.add(this.placementGate);
        this.gates = new et1(gateList, gateCollections);
        // na0 combines config with the gate lists. After the ws1 guard this becomes adSession,
        // which getAdSession reads and adHandler receives.
        factory = new na0(config, this.gates);
        this.adSession = factory instanceof ws1 ? factory : new ws1(factory);
        this.helperProvider = new yd0(adModule);
        factory = new vn0(this.viewProvider, first.j, this.adViewHelper, first.z, this.runtimeProvider,
                this.helperProvider, first.s, first.S, 3);
        this.renderOptions = factory instanceof ws1 ? factory : new ws1(factory);
        // The component hands itself to ys1.b. The result is shared by probeProvider,
        // fallbackProvider, rtbHelper and firstPartyBinding, so these providers reach back into
        // this component.
        this.selfHolder = ys1.b(adRuntimeComponent);
        // probeProvider and fallbackProvider differ only in their trailing integer (7 vs 6). Their
        // hw0 bindings differ in first.w vs first.p0. thirdPartyRenderer takes both bindings plus
        // signalTransformer.
        this.probeProvider = new lq0(this.runtimeProvider, first.q, this.selfHolder, 7);
        this.probeBinding = new hw0(this.sdkProvider, first.f0, first.w, this.probeProvider);
        this.fallbackProvider = new lq0(this.runtimeProvider, first.q, this.selfHolder, 6);
        this.fallbackBinding = new hw0(this.sdkProvider, first.f0, first.p0, this.fallbackProvider);
        this.thirdPartyRenderer = new m3.f_2(this.probeBinding, this.fallbackBinding, this.signalTransformer, 24);
        this.rtbHelper = new sv0(this.runtimeProvider, this.selfHolder);
        this.rtbProvider = new cw0(this.impressionProvider);
        this.rewardedRenderer = new hn(this.sdkProvider, first.f0, this.rtbHelper, this.rtbProvider, 11);
        factory = new hn(this.signalProvider, first.o, first.o0, this.contextProvider, 0);
        this.impressionBinding = factory instanceof ws1 ? factory : new ws1(factory);
        this.tagProvider = new m3.n_2(first.w0, 6);
        factory = new vn0(z80.a, this.runtimeProvider, first.S, this.impressionBinding, first.j, first.T,
                this.rendererProvider, this.tagProvider, 0);
        this.firstPartyRenderer = factory instanceof ws1 ? factory : new ws1(factory);
        this.firstPartyBinding = new an0(this.runtimeProvider, first.j, this.signalTransformer, q80.C(first),
                this.selfHolder, this.firstPartyRenderer, as.a, 5);
        this.interstitialProvider = new ae0(adModule);
        this.interstitialHolder = new lh0(config);
        this.recursiveRenderer = new lq0(q80.B(first), this.interstitialProvider, this.interstitialHolder, 5);
        // The builder is sized for four entries, matching the four e() calls. Each renderer is
        // keyed by a string name, and g() produces the registry that the ws1.c-held x80 then
        // wraps.
        zs rendererBuilder = at1.b(4);
        rendererBuilder.e("ThirdPartyRenderer", this.thirdPartyRenderer);
        rendererBuilder.e("RtbRendererRewarded", this.rewardedRenderer);
        rendererBuilder.e("FirstPartyRenderer", this.firstPartyBinding);
        rendererBuilder.e("RecursiveRenderer", this.recursiveRenderer);
        this.rendererRegistry = rendererBuilder.g();
        this.rendererRegistryHolder = ws1.c(new x80(this.rendererRegistry, 9));
        // Gathers adSession, renderOptions and the renderer registry holder along with parent
        // accessors. It is passed to adDriver, so the gate and registry chains both feed the
        // driver through this node.
        this.adHandler = new pv0(this.signalProvider, this.sdkProvider, this.viewProvider, this.adSession,
                this.renderOptions, q80.b0(first), this.rendererRegistryHolder, executorFactory, q80.V(first),
                this.uriProvider, this.contextProvider);
        this.adRequestProvider = new fd0(requestModule, this.adViewBinding, 1);
        this.adCacheProvider = ws1.c(new i10(this.displayProvider, executorFactory, 10));
        // The two sizes given to et1.b match the q and p calls that follow. Here that is two q
        // calls and none of p; the interstitial builder below uses (6, 2) for six q and two p
        // calls, reward uses (0, 2), and close uses (0, 1).
        lc0 cacheBuilder = et1.b(2, 0);
        cacheBuilder.q(this.adRequestProvider);
        cacheBuilder.q(this.adCacheProvider);
        this.adCacheSet = cacheBuilder.t();
        this.adCacheHolder = ws1.c(new x80(this.adCacheSet, 16));
        // Built from a null literal and passed into adDriver as its seventh argument.
        this.emptyHolder = ys1.c(null);
        this.cookieStore = new gr0(q80.L(first));
        // A single requestHandler is shared by dispatchHandler (with cookieStore) and by
        // dispatchTarget (with contextTarget). Both dispatch paths therefore use the same
        // instance.
        this.requestHandler = new m3.b_2(q80.L(first), q80.C(first), executorFactory, v70.a(), q80.X(first),
                q80.P(first), q80.J(first), s70.a, q80.M(first), 2);
        this.dispatchHandler = new sr0(executorFactory, this.cookieStore, this.requestHandler);
        this.contextTarget = new qq0(this.runtimeProvider);
        this.dispatchTarget = new jq0(v61.a, executorFactory, this.contextTarget, this.requestHandler);
        this.adDispatcher = new an0(this.signalProvider, this.signalTransformer, this.dispatchTarget,
                executorFactory, q80.V(first), this.executorHolder, this.contextProvider, 1);
        // The builder is sized for one entry, matching the single adDispatcher added.
        // adSessionProvider receives the resulting set.
        ct1 dispatchBuilder = dt1.b(1);
        dispatchBuilder.e(this.adDispatcher);
        this.dispatchers = dispatchBuilder.g();
        this.audienceProvider = new ed0(requestModule, this.adViewBinding, 1);
        this.audienceSource = ws1.c(new ia0(this.displayProvider, executorFactory, 9));
        this.trackerProvider = ws1.c(new nd0(this.signalProvider, this.signalTransformer, q80.Z(first),
                this.timerProvider, q80.A(first), q80.M(first), 0));
        this.trackerHolder = ws1.c(new j70(trackerModule, this.trackerProvider));
        this.beaconProvider = ws1.c(new m3.f_2(this.hostProvider, executorFactory, this.resourceProvider, 25));
        this.beaconLoader = new ep0(listenerModule, this.cacheProvider, executorFactory, 4);
        this.beaconHandler = new jh0(config, 7);
        this.beaconSource = new ia0(this.zoneProvider, executorFactory, 12);
        this.identityProvider = new ir0(this.signalProvider, q80.W(this.first));
        this.identityHolder = ws1.c(new ia0(this.identityProvider, executorFactory, 14));
        // The q calls add audienceProvider, audienceSource, trackerHolder, beaconProvider,
        // beaconSource and identityHolder. The p calls add beaconLoader and beaconHandler. dg0 and
        // then kr0 consume the built set.
        lc0 interstitialBuilder = et1.b(6, 2);
        interstitialBuilder.q(this.audienceProvider);
        interstitialBuilder.q(this.audienceSource);
        interstitialBuilder.q(this.trackerHolder);
        interstitialBuilder.q(this.beaconProvider);
        interstitialBuilder.p(this.beaconLoader);
        interstitialBuilder.p(this.beaconHandler);
        interstitialBuilder.q(this.beaconSource);
        interstitialBuilder.q(this.identityHolder);
        this.interstitialSet = interstitialBuilder.t();
        this.interstitialFactory = new dg0(this.interstitialSet);
        this.adSessionProvider = new kr0(this.dispatchers, executorFactory, this.interstitialFactory);
        // Built after every field it takes, so it must stay below adSessionProvider,
        // adCacheHolder, dispatchHandler and adRenderer. Fields assigned after this line cannot be
        // inputs to it.
        this.adDriver = ws1.c(new v80(this.requestProvider, this.signalTransformer, this.sdkProvider,
                this.propertyProvider, this.adHandler, this.adCacheHolder, this.emptyHolder, this.dispatchHandler,
                this.adRenderer, executorFactory, this.adSessionProvider, this.uriProvider, 1));
        // From here to the end, providers are stored as public fields only. Each is created after
        // adDriver and all earlier fields, so none of them feeds those objects.
        this.clickProvider = new ep0(listenerModule, this.cacheProvider, executorFactory, 2);
        this.clickHandler = new jh0(config, 0);
        this.videoRequestProvider = new fd0(requestModule, this.adViewBinding, 0);
        // Shares listenerModule, cacheProvider and the executor factory with the other ep0
        // instances in this constructor. The trailing integers used across them run 0 through 8,
        // each once.
        this.videoLoader = new ep0(listenerModule, this.cacheProvider, executorFactory, 0);
        this.videoHandler = new jh0(config, 4);
        this.videoHolder = ws1.c(zh0.a);
        this.videoSource = new m3.n_2(this.videoHolder, 17);
        this.videoCache = new gd0(requestModule, this.adViewBinding);
        this.videoProvider = ws1.c(new y80(this.displayProvider, executorFactory, 7));
        this.videoBinding = new ep0(listenerModule, this.cacheProvider, executorFactory, 7);
        this.videoState = new kh0(config, 3);
        this.videoStateHandler = new kh0(config, 6);
        this.mediaProvider = new ed0(requestModule, this.adViewBinding, 0);
        this.mediaHolder = ws1.c(new i70(this.displayProvider, executorFactory, 10));
        this.mediaLoader = new ep0(listenerModule, this.cacheProvider, executorFactory, 6);
        this.mediaHandler = new jh0(config, 2);
        this.replyHandler = new jh0(config, 9);
        this.replyTracker = new jh0(config, 8);
        this.replyProvider = ws1.c(new na0(requestModule, this.adViewBinding));
        this.replyHolder = ws1.c(new i70(this.displayProvider, executorFactory, 11));
        this.replyLoader = ws1.c(new m3.f_2(this.hostProvider, executorFactory, this.resourceProvider, 27));
        this.impressionLoader = new ep0(listenerModule, this.cacheProvider, executorFactory, 3);
        this.impressionHandler = new kh0(config, 4);
        this.rewardHandler = new kh0(config, 0);
        // Reuses placementProvider from the placement chain, combining it with the executor
        // factory under y80.
        this.rewardProvider = ws1.c(new y80(this.placementProvider, executorFactory, 11));
        this.rewardLoader = new ep0(listenerModule, this.cacheProvider, executorFactory, 5);
        this.rewardState = new kh0(config, 7);
        // Sized for no q and two p entries, matching the two p calls. rewardHolder then wraps the
        // built set in x80 through ws1.c.
        lc0 rewardBuilder = et1.b(0, 2);
        rewardBuilder.p(this.rewardLoader);
        rewardBuilder.p(this.rewardState);
        this.rewardSet = rewardBuilder.t();
        this.rewardHolder = ws1.c(new x80(this.rewardSet, 15));
        this.closeHandler = new jh0(config, 1);
        this.closeState = new oh0(config);
        this.closeListener = new jh0(config, 3);
        this.closeProvider = new kh0(config, 5);
        // Sized for no q and one p entry. closeHolder wraps the resulting single-entry set through
        // ws1.c.
        lc0 closeBuilder = et1.b(0, 1);
        closeBuilder.p(this.closeProvider);
        this.closeSet = closeBuilder.t();
        this.closeHolder = ws1.c(new m3.n_2(this.closeSet, 10));
        this.finishHandler = new kh0(config, 8);
        this.finishState = new kh0(config, 1);
    }

    /**
     * Returns adDriver's a() result cast to dd0, asking adDriver again on each call. The cast
     * throws ClassCastException if the driver yields another type.
     */
    @Override
    public final dd0 getRendererBinding() {
        return (dd0) adDriver.a();
    }

    /**
     * Reads through the na0 session built from config and the gate lists, cast to he0.
     */
    @Override
    public final he0 getAdSession() {
        return (he0) adSession.a();
    }

    /**
     * Returns the o field of the ih0 passed to the constructor, without going through any
     * provider.
     */
    @Override
    public final o31 getConfig() {
        return config.o;
    }

    /**
     * Returns the value of contextProvider, the m41 built from first.G and stored through the ws1
     * guard, cast to d81.
     */
    @Override
    public final d81 getContext() {
        return (d81) contextProvider.a();
    }

    /**
     * Creates a new m80 on every call from the parent, this component and the two arguments.
     * Nothing is kept in this component.
     */
    @Override
    public final jn0 createDisplay(com.google.android.gms.internal.ads.c1_2 display, kn0 listener) {
        return new m80(first, adRuntimeComponent, display, listener);
    }

    /**
     * Calls the static zd0.c with adModule directly rather than reading the signalTransformer
     * field, even though that field is a zd0 built from the same module.
     */
    @Override
    public final d51 getScheduler() {
        return zd0.c(adModule);
    }
}
