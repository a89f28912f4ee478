/*
 * Builds a graph of Provider objects once, in the constructor, and hands out a few of them through
 * overridden accessors. The constructor takes a ComponentModule and several runtime objects, wraps
 * them and the module's own providers in factory objects, and stores each result in a final field
 * so that later bindings can take earlier ones as inputs. Many bindings are wrapped in
 * DoubleCheck; ordered groups of bindings are gathered with ProviderSetFactory, and string- or
 * constant-keyed groups with ProviderMapFactory or MapOfProvidersFactory. The constructor calls
 * get() on none of these providers; rootService, handlerService and storageService do so and cast
 * the result, while createSession builds a ComponentSession from the module and this component.
 */
package ads.render;

import core.Environment;
import factories.NineProviderFactory;
import factories.SingleIndexedFactory;
import factories.TripleSwitchingFactory;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import session.SessionSettings;

/**
 * Overrides six accessors of AdServiceComponent; all wiring happens in the constructor, and the
 * accessors only read fields it has assigned.
 */
public final class AdServiceComponentImpl extends AdServiceComponent {
    /**
     * A field initializer runs after the superclass constructor and before the constructor body,
     * so selfRef already holds this object when the body wraps it for selfProvider.
     */
    public final AdServiceComponentImpl selfRef = this;
    /**
     * Kept because createSession hands it to each new ComponentSession; the constructor also draws
     * many inputs from its provider fields.
     */
    public final ComponentModule componentModule;
    /**
     * Kept for contextService, which passes it to ContextModuleFactory.provide on each call.
     */
    public final ContextHolder contextHolder;
    /**
     * Kept for config(), which reads its config field directly; the constructor also builds many
     * ConfigSwitchingFactory and ConfigIndexedFactory bindings from it.
     */
    public final ConfigSource configSource;
    /**
     * Each Provider field is a blank final that the constructor assigns exactly once; reading one
     * by its simple name before that assignment does not compile, so the statements in the
     * constructor must stay in dependency order.
     */
    public final Provider scopedSchedulerProvider;
    public final Provider storageProvider;
    /**
     * Read by storageService() and also passed into rendererHolder, pipelineBuilder, handlerStore,
     * rendererChain and bannerRenderer, so all of them share this one wrapped binding.
     */
    public final Provider storageServiceProvider;
    public final Provider clockProvider;
    public final Provider fallbackProvider;
    public final Provider requestProvider;
    public final Provider rendererHolder;
    public final Provider listenerProvider;
    public final Provider configProvider;
    public final Provider loaderProvider;
    public final Provider signalsFactory;
    public final Provider rendererFactory;
    public final Provider rendererRegistry;
    public final Provider dispatchProvider;
    public final Provider schedulerProvider;
    public final Provider interceptorChain;
    public final Provider adapterProvider;
    public final Provider pipelineList;
    public final Provider tokenProvider;
    public final Provider tokenChain;
    public final Provider networkProvider;
    public final Provider sessionFactory;
    public final Provider sessionProvider;
    public final Provider evictionBridge;
    public final Provider cacheProvider;
    public final Provider cacheAdapter;
    public final Provider chainProvider;
    public final Provider chainDispatcher;
    public final Provider responseProvider;
    public final Provider measurementProvider;
    public final Provider measurementRegistry;
    public final Provider contextProvider;
    public final Provider cookieProvider;
    public final Provider renderInBrowserProvider;
    public final Provider viewProvider;
    public final Provider optOutProvider;
    public final Provider verticalOptOutProvider;
    public final Provider consentProvider;
    public final Provider gestureProvider;
    public final Provider policyProvider;
    public final Provider violationProvider;
    public final Provider settingsRegistry;
    public final Provider settingsProvider;
    public final Provider hostProvider;
    public final Provider executorHolder;
    public final Provider requestBuilderProvider;
    public final Provider urlProvider;
    public final Provider urlBuilder;
    public final Provider timeoutProvider;
    public final Provider timeoutBridge;
    public final Provider timeoutChain;
    public final Provider retryProvider;
    public final Provider retryChain;
    public final Provider retryBridge;
    public final Provider retryFactory;
    public final Provider retryHandler;
    public final Provider fetchProvider;
    public final Provider fetchFactory;
    public final Provider fetchHolder;
    public final Provider fetchChain;
    public final Provider parseProvider;
    public final Provider parseBridge;
    public final Provider parseChain;
    public final Provider parseRegistry;
    public final Provider cacheWriterProvider;
    public final Provider cacheReaderProvider;
    public final Provider cacheStoreProvider;
    public final Provider cacheListHolder;
    public final Provider cacheKeyProvider;
    public final Provider cacheEntryProvider;
    public final Provider evictionProvider;
    public final Provider evictionFactory;
    public final Provider evictionHolder;
    public final Provider evictionChain;
    public final Provider expiryProvider;
    public final Provider evictionPolicy;
    public final Provider evictionDispatcher;
    public final Provider expiryChain;
    public final Provider expiryBridge;
    public final Provider expiryFactory;
    public final Provider expiryHandler;
    public final Provider validatorProvider;
    public final Provider validatorChain;
    public final Provider validatorFactory;
    public final Provider validatorHolder;
    public final Provider validatorBridge;
    public final Provider auditProvider;
    public final Provider auditChain;
    public final Provider auditBridge;
    public final Provider auditRegistry;
    public final Provider auditHolder;
    public final Provider rendererSourceProvider;
    public final Provider auditFactory;
    public final Provider auditSink;
    public final Provider listProvider;
    public final Provider listChain;
    public final Provider listBridge;
    public final Provider listFactory;
    public final Provider listHandler;
    public final Provider listRegistry;
    public final Provider listHolder;
    public final Provider pipelineChain;
    public final Provider pipelineBuilder;
    public final Provider pipelineRunner;
    public final Provider pipelineStore;
    public final Provider pipelineCache;
    public final Provider pipelineExecutor;
    public final Provider pipelineProvider;
    public final Provider pipelineBridge;
    public final Provider handlerChain;
    public final Provider handlerProvider;
    public final Provider handlerBridge;
    public final Provider handlerRegistry;
    public final Provider selfProvider;
    public final Provider handlerStore;
    public final Provider handlerCache;
    public final Provider handlerChainBuilder;
    public final Provider rendererProvider;
    public final Provider rendererMap;
    public final Provider rendererBridge;
    public final Provider rendererChain;
    public final Provider networkFactory;
    public final Provider networkBridge;
    public final Provider networkChain;
    public final Provider networkProviderChain;
    public final Provider networkHolder;
    public final Provider bannerProvider;
    public final Provider bannerChain;
    public final Provider bannerBridge;
    public final Provider bannerFactory;
    public final Provider bannerStore;
    public final Provider bannerRenderer;
    public final Provider bannerRegistry;
    public final Provider bannerHandler;
    public final Provider bannerSink;
    public final Provider bannerCache;
    public final Provider bannerProviderChain;
    public final Provider bannerFactoryChain;
    public final Provider bannerHolder;
    public final Provider bannerLoader;
    public final Provider bannerLoaderChain;
    public final Provider bannerListChain;
    public final Provider bannerStoreChain;
    public final Provider bannerStoreProvider;
    public final Provider bannerListProvider;
    public final Provider bannerListBridge;
    /**
     * The only binding rootService() reads; it is assigned after all twelve of its inputs.
     */
    public final Provider rootProvider;
    public final Provider interstitialProvider;
    public final Provider interstitialBridge;
    public final Provider interstitialFactory;
    public final Provider interstitialChain;
    public final Provider interstitialStore;
    public final Provider interstitialSink;
    public final Provider interstitialHolder;
    public final Provider interstitialRenderer;
    public final Provider interstitialCache;
    public final Provider interstitialLoader;
    public final Provider interstitialHandler;
    public final Provider interstitialRegistry;
    public final Provider interstitialChainProvider;
    public final Provider interstitialBridgeProvider;
    public final Provider interstitialListener;
    public final Provider interstitialEvents;
    public final Provider interstitialCallbacks;
    public final Provider interstitialHolder2;
    public final Provider interstitialFactory2;
    public final Provider interstitialSettings;
    public final Provider interstitialConfig;
    public final Provider interstitialMetrics;
    public final Provider interstitialStoreProvider;
    public final Provider adRequestProvider;
    public final Provider adRequestBridge;
    public final Provider adRequestChain;
    public final Provider adRequestHolder;
    public final Provider adRequestFactory;
    public final Provider adRequestFallback;
    public final Provider adRequestSink;
    public final Provider adRequestStore;
    public final Provider adRequestList;
    public final Provider adRequestRegistry;
    public final Provider adRequestCache;
    public final Provider adRequestListener;

    /**
     * executor and scheduler are both of type Scheduler, so swapping them still compiles but
     * rewires the graph: scheduler feeds scopedSchedulerProvider, clockProvider and viewProvider,
     * while executor feeds every ScheduledSwitchingFactory built below.
     */
    public AdServiceComponentImpl(
        ComponentModule componentModule,
        Environment environment,
        AppContext appContext,
        ResourceLoader resourceLoader,
        Scheduler executor,
        ConfigSource configSource,
        ContextHolder contextHolder,
        Scheduler scheduler,
        RequestResponse requestResponse,
        SignalsSource signalsSource,
        com.google.android.gms.internal.ads.o4_2 rendererSource) {
        this.componentModule = componentModule;
        this.contextHolder = contextHolder;
        this.configSource = configSource;

        // Many module fields share names with fields here (storageProvider, clockProvider,
        // requestProvider, sessionProvider, rendererProvider, contextProvider, schedulerProvider,
        // viewProvider, cookieProvider, tokenProvider, pipelineProvider) but are distinct
        // providers; check the componentModule prefix before changing any argument.
        this.scopedSchedulerProvider = new ScopedSchedulerFactory(scheduler, componentModule.contextProvider);
        // Built from the same holder that contextService() passes to the static provide method; it
        // is an input to many bindings below, from requestProvider to bannerCache.
        this.storageProvider = new ContextModuleFactory(contextHolder);
        // Used only as the initial capacity of the three maps that each receive one entry; the
        // argument to h matches the entry count in the same way as 2 at the two-entry map and 8 at
        // the settings map.
        int singleEntryCapacity = com.google.android.gms.internal.ads.r5_2.h(1);

        // Scoped bindings are wrapped in a DoubleCheck unless they already are one.
        Provider storageBinding = new StorageFactory(componentModule.storageProvider, 1);
        // Uses the module's storageProvider, not the storageProvider field assigned just above.
        this.storageServiceProvider = storageBinding instanceof DoubleCheck ? storageBinding : new DoubleCheck(storageBinding);
        this.clockProvider = new ClockFactory(scheduler, componentModule.schedulerProvider);
        // Singleton bindings such as this INSTANCE go through the same instanceof test as newly
        // built factories before being stored.
        Provider fallbackBinding = FallbackFactory.INSTANCE;
        this.fallbackProvider = fallbackBinding instanceof DoubleCheck ? fallbackBinding : new DoubleCheck(fallbackBinding);

        // Needs clockProvider, storageProvider and fallbackProvider assigned first; the result is
        // later paired with the module's requestProvider in retryProvider and also feeds
        // adapterProvider.
        Provider requestBinding = new QuadSwitchingFactory(
            componentModule.requestProvider,
            clockProvider, storageProvider,
            fallbackProvider, 13);
        this.requestProvider = requestBinding instanceof DoubleCheck ? requestBinding : new DoubleCheck(requestBinding);

        // These two module singletons are passed on unwrapped; executorFactory is an input to most
        // bindings below.
        ExecutorFactory executorFactory = ExecutorModule.INSTANCE;
        AdFormatFactory adFormatFactory = AdFormatModule.INSTANCE;
        // Not wrapped in DoubleCheck; it is passed straight to rootProvider as its first input.
        this.rendererHolder = new RendererHolderFactory(
            componentModule.rendererProvider,
            scopedSchedulerProvider,
            componentModule.clockProvider,
            storageProvider,
            executorFactory,
            adFormatFactory,
            storageServiceProvider,
            requestProvider);

        // Shared by loaderProvider and pipelineRunner.
        this.listenerProvider = new ListenerFactory(scopedSchedulerProvider);
        Provider configBinding = ConfigFactory.INSTANCE;
        this.configProvider = configBinding instanceof DoubleCheck ? configBinding : new DoubleCheck(configBinding);

        LoaderSettingsFactory loaderSettings = LoaderSettingsModule.INSTANCE;
        // loaderProvider is later an input to dispatchProvider, timeoutBridge and
        // handlerChainBuilder.
        Provider loaderBinding = new QuintSwitchingFactory(
            componentModule.contextProvider,
            listenerProvider,
            componentModule.clockProvider,
            loaderSettings,
            configProvider, 5);
        this.loaderProvider = loaderBinding instanceof DoubleCheck ? loaderBinding : new DoubleCheck(loaderBinding);

        Provider signalsBinding = SignalsFactory.INSTANCE;
        this.signalsFactory = signalsBinding instanceof DoubleCheck ? signalsBinding : new DoubleCheck(signalsBinding);
        Provider rendererBinding = RendererFactory.INSTANCE;
        this.rendererFactory = rendererBinding instanceof DoubleCheck ? rendererBinding : new DoubleCheck(rendererBinding);

        int twoEntryCapacity = com.google.android.gms.internal.ads.r5_2.h(2);
        // LinkedHashMap keeps put order, so ProviderMapFactory receives the SIGNALS entry before
        // the RENDERER entry.
        LinkedHashMap registryEntries = new LinkedHashMap<>(twoEntryCapacity);
        registryEntries.put(com.google.android.gms.internal.ads.i5_2.SIGNALS, signalsFactory);
        registryEntries.put(com.google.android.gms.internal.ads.i5_2.RENDERER, rendererFactory);
        this.rendererRegistry = new ProviderMapFactory(registryEntries);

        this.dispatchProvider = new DispatchFactory(loaderProvider, rendererRegistry);
        // Combines the executor singleton with the dispatch binding that itself pairs the loader
        // with the two-entry registry; the result is one of the two collection inputs to
        // chainProvider.
        Provider schedulerBinding = new BinarySwitchingFactory(executorFactory, dispatchProvider, 8);
        this.schedulerProvider = schedulerBinding instanceof DoubleCheck ? schedulerBinding : new DoubleCheck(schedulerBinding);

        // Both interceptor singletons go in as individual entries, and the collection list is
        // empty, so the set holds exactly these two in this order.
        ArrayList interceptors = new ArrayList<>(2);
        List noInterceptorCollections = Collections.emptyList();
        interceptors.add(LeadingInterceptorFactory.INSTANCE);
        interceptors.add(TrailingInterceptorFactory.INSTANCE);
        this.interceptorChain = new ProviderSetFactory(interceptors, noInterceptorCollections);

        // adapterProvider ties the interceptor set to requestProvider and the module's
        // sessionProvider, and feeds networkProvider below.
        Provider adapterBinding = new TripleSwitchingFactory(
            requestProvider,
            interceptorChain,
            componentModule.sessionProvider, 29);
        this.adapterProvider = adapterBinding instanceof DoubleCheck ? adapterBinding : new DoubleCheck(adapterBinding);

        ArrayList pipelineEntries = new ArrayList<>(1);
        List noPipelineCollections = Collections.emptyList();
        pipelineEntries.add(PipelineEntryFactory.INSTANCE);
        this.pipelineList = new ProviderSetFactory(pipelineEntries, noPipelineCollections);

        // tokenProvider is shared by tokenChain and retryChain.
        Provider tokenBinding = new SingleIndexedFactory(configProvider, 21);
        this.tokenProvider = tokenBinding instanceof DoubleCheck ? tokenBinding : new DoubleCheck(tokenBinding);
        Provider tokenChainBinding = new PairSwitchingFactory(pipelineList, tokenProvider, 17);
        this.tokenChain = tokenChainBinding instanceof DoubleCheck ? tokenChainBinding : new DoubleCheck(tokenChainBinding);

        Provider networkBinding = new TripleSwitchingFactory(
            adapterProvider, executorFactory,
            tokenChain, 28);
        this.networkProvider = networkBinding instanceof DoubleCheck ? networkBinding : new DoubleCheck(networkBinding);

        // sessionFactory is built from module providers only and is shared by every
        // ScheduledSwitchingFactory in the constructor; those bindings pass the same three inputs
        // and differ only in their trailing int.
        Provider sessionBinding = new PairSwitchingFactory(
            componentModule.sessionFactory, componentModule.rendererProvider, 13);
        this.sessionFactory = sessionBinding instanceof DoubleCheck ? sessionBinding : new DoubleCheck(sessionBinding);

        // Left unwrapped and used as a collection input of chainProvider.
        this.sessionProvider = new ScheduledSwitchingFactory(executor, sessionFactory, executorFactory, 8);

        Provider evictionBinding = EvictionFactory.INSTANCE;
        this.evictionBridge = evictionBinding instanceof DoubleCheck ? evictionBinding : new DoubleCheck(evictionBinding);
        // cacheProvider depends on evictionBridge, which pipelineExecutor and bannerRenderer also
        // take later.
        this.cacheProvider = new CacheFactory(evictionBridge);
        Provider cacheBinding = new DualSwitchingFactory(cacheProvider, executorFactory, 15);
        this.cacheAdapter = cacheBinding instanceof DoubleCheck ? cacheBinding : new DoubleCheck(cacheBinding);

        // The add calls interleave across two lists, but only the order within each list is kept:
        // entries become networkProvider then cacheAdapter, and collections become
        // schedulerProvider then sessionProvider.
        ArrayList chainEntries = new ArrayList<>(2);
        ArrayList chainCollections = new ArrayList<>(2);
        chainCollections.add(schedulerProvider);
        chainEntries.add(networkProvider);
        chainCollections.add(sessionProvider);
        chainEntries.add(cacheAdapter);

        this.chainProvider = new ProviderSetFactory(chainEntries, chainCollections);
        // chainDispatcher is the sole route from the chain set into responseProvider.
        this.chainDispatcher = new ChainDispatcherFactory(chainProvider);
        // responseProvider feeds parseProvider, pipelineRunner, rendererChain and rootProvider.
        Provider responseBinding = new TrioSwitchingFactory(
            executorFactory, componentModule.executorProvider,
            chainDispatcher, 16);
        this.responseProvider = responseBinding instanceof DoubleCheck ? responseBinding : new DoubleCheck(responseBinding);

        this.measurementProvider = new SingleIndexedFactory(componentModule.measurementProvider, 4);
        LinkedHashMap measurementMap = new LinkedHashMap<>(singleEntryCapacity);
        // Kept in its own one-entry registry rather than in settingsMap; settingsProvider takes
        // both registries side by side.
        measurementMap.put("setAppMeasurementNPA", measurementProvider);
        this.measurementRegistry = new ProviderMapFactory(measurementMap);

        // contextProvider is wrapped once here and then used by cookieProvider, fetchHolder,
        // parseProvider and many later bindings.
        Provider contextBinding = new HolderBoundFactory(contextHolder, scopedSchedulerProvider);
        this.contextProvider = contextBinding instanceof DoubleCheck ? contextBinding : new DoubleCheck(contextBinding);
        this.cookieProvider = new SingleSwitchingFactory(contextProvider, 5);
        this.renderInBrowserProvider = new SingleIndexedFactory(componentModule.browserProvider, 3);

        // Takes the same two arguments as clockProvider but through ViewFactory, giving a separate
        // binding.
        this.viewProvider = new ViewFactory(scheduler, componentModule.schedulerProvider);
        // optOutProvider is wrapped while verticalOptOutProvider is not, although both come from
        // viewProvider and differ only in the trailing int.
        Provider optOutBinding = new SingleSwitchingFactory(viewProvider, 1);
        this.optOutProvider = optOutBinding instanceof DoubleCheck ? optOutBinding : new DoubleCheck(optOutBinding);
        this.verticalOptOutProvider = new SingleSwitchingFactory(viewProvider, 2);
        this.consentProvider = new SingleIndexedFactory(scopedSchedulerProvider, 2);

        // These three bindings share the module's optionsProvider and differ only in their
        // trailing int, so that int must stay with the field it belongs to.
        this.gestureProvider = new SingleSwitchingFactory(componentModule.optionsProvider, 3);
        this.policyProvider = new SingleSwitchingFactory(componentModule.optionsProvider, 6);
        this.violationProvider = new SingleSwitchingFactory(componentModule.optionsProvider, 4);

        int settingsCapacity = com.google.android.gms.internal.ads.r5_2.h(8);
        // Receives exactly eight entries, matching the argument to h, and LinkedHashMap passes
        // them to ProviderMapFactory in put order.
        LinkedHashMap settingsMap = new LinkedHashMap<>(settingsCapacity);

        settingsMap.put("setCookie", cookieProvider);
        settingsMap.put("setRenderInBrowser", renderInBrowserProvider);
        settingsMap.put("contentUrlOptedOutSetting", optOutProvider);
        settingsMap.put("contentVerticalOptedOutSetting", verticalOptOutProvider);
        settingsMap.put("setAppMeasurementConsentConfig", consentProvider);
        settingsMap.put("setInspectorGesture", gestureProvider);
        settingsMap.put("setTestMode", policyProvider);
        settingsMap.put("setPolicyViolations", violationProvider);
        this.settingsRegistry = new ProviderMapFactory(settingsMap);
        // settingsProvider is one of rootProvider's direct inputs.
        this.settingsProvider = new SettingsFactory(measurementRegistry, settingsRegistry);

        // hostProvider is used only by requestBuilderProvider.
        this.hostProvider = new HostFactory(componentModule.hostProvider, componentModule.userProvider,
            componentModule.watcherProvider, componentModule.pipelineProvider);

        Provider executorHolderBinding = ExecutorHolderModule.INSTANCE;
        this.executorHolder = executorHolderBinding instanceof DoubleCheck ? executorHolderBinding : new DoubleCheck(executorHolderBinding);

        // requestBuilderProvider feeds handlerRegistry and rendererChain.
        Provider requestBuilderBinding = new RequestBuilderFactory(
            configSource, componentModule.sessionProvider, hostProvider, executorHolder, componentModule.viewProvider);
        this.requestBuilderProvider = requestBuilderBinding instanceof DoubleCheck ? requestBuilderBinding : new DoubleCheck(requestBuilderBinding);

        // urlProvider is shared by urlBuilder and cacheWriterProvider.
        Provider urlBinding = new IndexedPairFactory(
            scopedSchedulerProvider, clockProvider, 19);
        this.urlProvider = urlBinding instanceof DoubleCheck ? urlBinding : new DoubleCheck(urlBinding);

        // appContext is used only here; the result becomes the first entry of the handler set.
        this.urlBuilder = new SourceBoundFactory(appContext, urlProvider);
        // ofNullable is used for the three constructor arguments signalsSource, rendererSource and
        // requestResponse, while of is used only for selfRef.
        this.timeoutProvider = InstanceProvider.ofNullable(signalsSource);

        // timeoutBridge is shared by timeoutChain, networkBridge, bannerSink and three
        // interstitial bindings.
        Provider timeoutBinding = new DualSwitchingFactory(loaderProvider, timeoutProvider, 11);
        this.timeoutBridge = timeoutBinding instanceof DoubleCheck ? timeoutBinding : new DoubleCheck(timeoutBinding);

        Provider timeoutChainBinding = new IndexedPairFactory(
            timeoutBridge, executorFactory, 8);
        this.timeoutChain = timeoutChainBinding instanceof DoubleCheck ? timeoutChainBinding : new DoubleCheck(timeoutChainBinding);

        Provider retryBinding = new PairSwitchingFactory(
            requestProvider, componentModule.requestProvider, 12);
        this.retryProvider = retryBinding instanceof DoubleCheck ? retryBinding : new DoubleCheck(retryBinding);

        // retryChain later feeds retryBridge, bannerFactoryChain and interstitialFactory2, which
        // take the same inputs and differ only in their trailing ints 26, 25 and 27.
        Provider retryChainBinding = new TrioSwitchingFactory(
            tokenProvider, componentModule.pipelineProvider,
            clockProvider, 1);
        this.retryChain = retryChainBinding instanceof DoubleCheck ? retryChainBinding : new DoubleCheck(retryChainBinding);

        Provider retryBridgeBinding = new TripleSwitchingFactory(
            retryProvider, executorFactory, retryChain, 26);
        this.retryBridge = retryBridgeBinding instanceof DoubleCheck ? retryBridgeBinding : new DoubleCheck(retryBridgeBinding);

        // Goes into the handler set's collection list rather than its entry list.
        this.retryFactory = new ScheduledSwitchingFactory(executor, sessionFactory, executorFactory, 1);
        this.retryHandler = new ConfigIndexedFactory(configSource, 2);
        Provider fetchBinding = new DualSwitchingFactory(componentModule.optionsProvider, storageProvider, 13);
        this.fetchProvider = fetchBinding instanceof DoubleCheck ? fetchBinding : new DoubleCheck(fetchBinding);

        this.fetchFactory = new BinarySwitchingFactory(fetchProvider, executorFactory, 9);
        // fetchHolder feeds fetchChain, evictionPolicy and pipelineRunner, so it must be assigned
        // before all three.
        this.fetchHolder = new FetchHolderFactory(contextProvider);
        Provider fetchChainBinding = new BinarySwitchingFactory(contextProvider, fetchHolder, 10);
        this.fetchChain = fetchChainBinding instanceof DoubleCheck ? fetchChainBinding : new DoubleCheck(fetchChainBinding);

        Provider parseBinding = new PairSwitchingFactory(responseProvider, contextProvider, 16);
        this.parseProvider = parseBinding instanceof DoubleCheck ? parseBinding : new DoubleCheck(parseBinding);
        Provider parseBridgeBinding = new TripleSwitchingFactory(
            componentModule.sessionProvider, clockProvider,
            storageProvider, 11);
        this.parseBridge = parseBridgeBinding instanceof DoubleCheck ? parseBridgeBinding : new DoubleCheck(parseBridgeBinding);

        // parseChain is used by parseRegistry, cacheWriterProvider, networkFactory, bannerHandler
        // and several interstitial bindings.
        Provider parseChainBinding = new DualSwitchingFactory(componentModule.sessionProvider, parseBridge, 3);
        this.parseChain = parseChainBinding instanceof DoubleCheck ? parseChainBinding : new DoubleCheck(parseChainBinding);
        this.parseRegistry = new ParseRegistryFactory(contextHolder, parseChain);

        // First of the 34 entries collected for pipelineChain below.
        this.cacheWriterProvider = new QuintSwitchingFactory(
            parseRegistry, componentModule.eventProvider,
            parseChain, urlProvider, storageProvider, 10);

        this.cacheReaderProvider = new QuadSwitchingFactory(componentModule.readerProvider, storageProvider,
            scopedSchedulerProvider, componentModule.schedulerProvider, 22);

        this.cacheStoreProvider = new PairSwitchingFactory(
            componentModule.sessionProvider, storageProvider, 19);

        // The set holds only adFormatFactory; both cacheKeyProvider and evictionFactory read it.
        ArrayList adFormats = new ArrayList<>(1);
        List noAdFormatCollections = Collections.emptyList();
        adFormats.add(adFormatFactory);
        this.cacheListHolder = new ProviderSetFactory(adFormats, noAdFormatCollections);

        this.cacheKeyProvider = new TrioSwitchingFactory(
            executorFactory, scopedSchedulerProvider,
            cacheListHolder, 9);

        this.cacheEntryProvider = new QuadSwitchingFactory(
            executorFactory, componentModule.versionProvider, componentModule.healthProvider,
            componentModule.indexProvider, 23);

        this.evictionProvider = new PairSwitchingFactory(contextProvider, executorFactory, 21);
        this.evictionFactory = new SingleSwitchingFactory(cacheListHolder, 29);
        this.evictionHolder = new EvictionHolderFactory(contextHolder);
        this.evictionChain = new DualSwitchingFactory(executorFactory, evictionHolder, 19);
        this.expiryProvider = new DualSwitchingFactory(scopedSchedulerProvider, executorFactory, 17);
        this.evictionPolicy = new BinarySwitchingFactory(fetchHolder, fetchChain, 15);

        // evictionDispatcher reads timeoutProvider directly rather than timeoutBridge.
        this.evictionDispatcher = new TimeoutDispatcherFactory(timeoutProvider, 0);

        this.expiryChain = new QuadSwitchingFactory(
            executorFactory, storageProvider,
            componentModule.clockProvider, clockProvider, 24);

        this.expiryBridge = new PairSwitchingFactory(executorFactory, scopedSchedulerProvider, 20);
        Provider expiryBinding = new TrioSwitchingFactory(
            componentModule.signalProvider, scopedSchedulerProvider,
            executorFactory, 0);
        this.expiryFactory = expiryBinding instanceof DoubleCheck ? expiryBinding : new DoubleCheck(expiryBinding);

        this.expiryHandler = new IndexedPairFactory(expiryFactory, executorFactory, 16);

        this.validatorProvider = new TrioSwitchingFactory(
            executorFactory, scopedSchedulerProvider,
            componentModule.clockProvider, 11);

        this.validatorChain = new BinarySwitchingFactory(executorFactory, scopedSchedulerProvider, 17);
        this.validatorFactory = new SingleIndexedFactory(executorFactory, 26);
        this.validatorHolder = new TrioSwitchingFactory(
            componentModule.inspectorProvider, executorFactory, scopedSchedulerProvider, 10);

        this.validatorBridge = new SingleIndexedFactory(executorFactory, 25);
        this.auditProvider = new DualSwitchingFactory(executorFactory, componentModule.browserProvider, 18);
        this.auditChain = new BinarySwitchingFactory(executorFactory, componentModule.schedulerProvider, 12);

        Provider auditBridgeBinding = new SingleSwitchingFactory(componentModule.versionProvider, 26);
        this.auditBridge = auditBridgeBinding instanceof DoubleCheck ? auditBridgeBinding : new DoubleCheck(auditBridgeBinding);

        // Eight provider inputs precede the trailing int, the same shape as handlerRegistry and
        // handlerChainBuilder, which use ints 3 and 0.
        this.auditRegistry = new EightProviderFactory(executorFactory, componentModule.executorProvider, adFormatFactory,
            componentModule.extraProvider, contextProvider, storageProvider, auditBridge, componentModule.versionProvider, 1);

        this.auditHolder = new DualSwitchingFactory(executorFactory, scopedSchedulerProvider, 20);
        // rendererSourceProvider is read only by auditFactory.
        this.rendererSourceProvider = InstanceProvider.ofNullable(rendererSource);
        this.auditFactory = new SingleIndexedFactory(rendererSourceProvider, 23);
        this.auditSink = new BinarySwitchingFactory(configProvider, fallbackProvider, 16);
        this.listProvider = new QuadSwitchingFactory(
            executorFactory, componentModule.jobProvider, storageProvider,
            adFormatFactory, 26);

        this.listChain = new BinarySwitchingFactory(executorFactory, componentModule.optionsProvider, 14);
        this.listBridge = new SixProviderFactory(executorFactory, componentModule.executorProvider,
            adFormatFactory, contextProvider, storageProvider, componentModule.rendererProvider, 4);

        this.listFactory = new IndexedPairFactory(
            executorFactory, storageProvider, 18);

        this.listHandler = new QuadSwitchingFactory(
            scopedSchedulerProvider, componentModule.schedulerProvider,
            componentModule.executorProvider, executorFactory, 25);

        this.listRegistry = new TrioSwitchingFactory(
            executorFactory, storageProvider,
            componentModule.cookieProvider, 8);

        this.listHolder = new SingleSwitchingFactory(scopedSchedulerProvider, 28);

        // Exactly 34 entries are added, matching the initial capacity; readerProvider and
        // keyProvider come straight from the module, and moving any add changes the order the set
        // receives.
        List chainEntryList = new ArrayList<>(34);
        List noChainCollections = Collections.emptyList();
        chainEntryList.add(cacheWriterProvider);
        chainEntryList.add(cacheReaderProvider);
        chainEntryList.add(cacheStoreProvider);
        chainEntryList.add(cacheKeyProvider);
        chainEntryList.add(cacheEntryProvider);
        chainEntryList.add(evictionProvider);
        chainEntryList.add(evictionFactory);
        chainEntryList.add(evictionChain);
        chainEntryList.add(expiryProvider);
        chainEntryList.add(evictionPolicy);
        chainEntryList.add(evictionDispatcher);
        chainEntryList.add(expiryChain);
        chainEntryList.add(expiryBridge);
        chainEntryList.add(expiryHandler);
        chainEntryList.add(validatorProvider);
        chainEntryList.add(this.componentModule.readerProvider);
        chainEntryList.add(validatorChain);
        chainEntryList.add(this.componentModule.keyProvider);
        chainEntryList.add(validatorFactory);
        chainEntryList.add(validatorHolder);
        chainEntryList.add(validatorBridge);
        chainEntryList.add(auditProvider);
        chainEntryList.add(auditChain);
        chainEntryList.add(auditRegistry);
        chainEntryList.add(auditHolder);
        chainEntryList.add(auditFactory);
        chainEntryList.add(auditSink);
        chainEntryList.add(listProvider);
        chainEntryList.add(listChain);
        chainEntryList.add(listBridge);
        chainEntryList.add(listFactory);
        chainEntryList.add(listHandler);
        chainEntryList.add(listRegistry);
        chainEntryList.add(listHolder);

        this.pipelineChain = new ProviderSetFactory(chainEntryList, noChainCollections);
        // pipelineChain reaches the rest of the graph only through this builder, which
        // pipelineRunner takes as its last input.
        this.pipelineBuilder = new PipelineBuilderFactory(
            componentModule.contextProvider, executorFactory,
            pipelineChain, storageServiceProvider,
            componentModule.watcherProvider);

        RunnerSettingsFactory runnerSettings = RunnerSettingsModule.INSTANCE;
        // pipelineRunner is passed both to pipelineExecutor and directly to rootProvider, so both
        // share this one binding object.
        this.pipelineRunner = new PipelineRunnerFactory(
            responseProvider, componentModule.clockProvider, fetchHolder,
            listenerProvider, runnerSettings, fetchChain,
            parseProvider, viewProvider, configProvider,
            pipelineBuilder);

        this.pipelineStore = new PipelineStoreFactory(scopedSchedulerProvider);
        this.pipelineCache = new PipelineCacheFactory(pipelineStore, componentModule.registryProvider);
        this.pipelineExecutor = new PipelineExecutorFactory(
            scopedSchedulerProvider, pipelineRunner, evictionBridge,
            pipelineCache, viewProvider);

        // pipelineProvider feeds pipelineBridge and, later, interstitialStoreProvider.
        Provider pipelineBinding = new PairSwitchingFactory(pipelineExecutor, viewProvider, 18);
        this.pipelineProvider = pipelineBinding instanceof DoubleCheck ? pipelineBinding : new DoubleCheck(pipelineBinding);
        Provider pipelineBridgeBinding = new IndexedPairFactory(pipelineProvider, executorFactory, 15);
        this.pipelineBridge = pipelineBridgeBinding instanceof DoubleCheck ? pipelineBridgeBinding : new DoubleCheck(pipelineBridgeBinding);

        // As with the chain set, only the order within each list counts: entries are urlBuilder,
        // timeoutChain, retryBridge, fetchFactory, pipelineBridge, and collections are
        // retryFactory then retryHandler.
        List handlerEntries = new ArrayList<>(5);
        List handlerCollections = new ArrayList<>(2);
        handlerEntries.add(urlBuilder);
        handlerEntries.add(timeoutChain);
        handlerEntries.add(retryBridge);
        handlerCollections.add(retryFactory);
        handlerCollections.add(retryHandler);
        handlerEntries.add(fetchFactory);
        handlerEntries.add(pipelineBridge);

        this.handlerChain = new ProviderSetFactory(handlerEntries, handlerCollections);
        // handlerProvider is the binding handlerService() reads and casts.
        Provider handlerBinding = new SourceBoundFactory(configSource, handlerChain);
        this.handlerProvider = handlerBinding instanceof DoubleCheck ? handlerBinding : new DoubleCheck(handlerBinding);
        this.handlerBridge = new HandlerBridgeFactory(contextHolder);

        // handlerRegistry combines requestBuilderProvider, parseRegistry and handlerBridge with
        // module providers, and is one input of rendererChain.
        Provider handlerRegistryBinding = new EightProviderFactory(
            requestBuilderProvider, componentModule.clockProvider, parseRegistry,
            componentModule.eventProvider, contextProvider, handlerBridge,
            componentModule.sessionProvider, componentModule.signalProvider, 3);
        this.handlerRegistry = handlerRegistryBinding instanceof DoubleCheck ? handlerRegistryBinding : new DoubleCheck(handlerRegistryBinding);

        // Provides this component itself, the same object as selfRef. rendererProvider receives
        // it as its first input.
        this.selfProvider = InstanceProvider.of(selfRef);

        Provider handlerStoreBinding = new QuadSwitchingFactory(
            scopedSchedulerProvider, componentModule.executorProvider,
            componentModule.outputProvider, storageServiceProvider, 0);
        this.handlerStore = handlerStoreBinding instanceof DoubleCheck ? handlerStoreBinding : new DoubleCheck(handlerStoreBinding);

        this.handlerCache = new SingleIndexedFactory(componentModule.windowProvider, 6);

        HandlerSettingsFactory handlerSettings = HandlerSettingsModule.INSTANCE;
        // handlerChainBuilder is an input to rendererProvider, which in turn reaches rootProvider
        // through rendererMap, rendererBridge and rendererChain.
        Provider handlerChainBinding = new EightProviderFactory(
            handlerSettings, contextProvider, componentModule.signalProvider,
            handlerStore, componentModule.clockProvider,
            componentModule.tokenProvider, loaderProvider, handlerCache, 0);
        this.handlerChainBuilder = handlerChainBinding instanceof DoubleCheck ? handlerChainBinding : new DoubleCheck(handlerChainBinding);

        RendererTypeFactory interstitialType = InterstitialTypeModule.INSTANCE;
        // Because selfProvider is its first input, the graph under rootProvider leads back to this
        // component through this binding.
        this.rendererProvider = new SevenProviderFactory(
            selfProvider, contextProvider, componentModule.queueProvider,
            handlerChainBuilder, storageProvider,
            componentModule.clockProvider, interstitialType, 3);
        // One entry under the string key shown; rendererBridge takes the resulting map.
        LinkedHashMap rendererEntries = new LinkedHashMap<>(singleEntryCapacity);
        rendererEntries.put("FirstPartyRendererAppOpenInterstitial", rendererProvider);
        this.rendererMap = new ProviderMapFactory(rendererEntries);

        Provider rendererBridgeBinding = new SingleSwitchingFactory(rendererMap, 9);
        this.rendererBridge = rendererBridgeBinding instanceof DoubleCheck ? rendererBridgeBinding : new DoubleCheck(rendererBridgeBinding);
        // rendererChain takes eleven inputs and is passed to rootProvider; every input is assigned
        // above this line.
        this.rendererChain = new RendererChainFactory(
            scopedSchedulerProvider, responseProvider, requestBuilderProvider,
            handlerProvider, handlerRegistry, componentModule.viewProvider,
            rendererBridge, executorFactory, componentModule.executorProvider,
            executorHolder, storageServiceProvider);

        // networkFactory and networkBridge form the entry list of networkChain, whose collection
        // list is empty.
        this.networkFactory = new SourceIndexedFactory(environment, parseChain, 1);
        Provider networkBridgeBinding = new DualSwitchingFactory(timeoutBridge, executorFactory, 10);
        this.networkBridge = networkBridgeBinding instanceof DoubleCheck ? networkBridgeBinding : new DoubleCheck(networkBridgeBinding);

        List networkEntries = new ArrayList<>(2);
        List noNetworkCollections = Collections.emptyList();
        networkEntries.add(networkFactory);
        networkEntries.add(networkBridge);

        this.networkChain = new ProviderSetFactory(networkEntries, noNetworkCollections);
        Provider networkChainBinding = new SingleSwitchingFactory(networkChain, 16);
        this.networkProviderChain = networkChainBinding instanceof DoubleCheck ? networkChainBinding : new DoubleCheck(networkChainBinding);
        // networkHolder wraps the requestResponse argument and goes to rootProvider.
        this.networkHolder = InstanceProvider.ofNullable(requestResponse);

        this.bannerProvider = new BannerProviderFactory(componentModule.contextProvider);
        RendererTypeFactory bannerType = BannerTypeModule.INSTANCE;
        BannerDefaultsFactory bannerDefaults = BannerDefaultsModule.INSTANCE;
        // Nine inputs precede the trailing int; bannerChain is shared by bannerBridge and
        // bannerStore.
        this.bannerChain = new NineProviderFactory(componentModule.contextProvider,
            componentModule.queueProvider, executorFactory, bannerType,
            componentModule.queryProvider, componentModule.responseProvider,
            componentModule.statusProvider, bannerDefaults, componentModule.storageProvider, 2);

        // bannerBridge is one of rootProvider's direct inputs.
        this.bannerBridge = new BannerBridgeFactory(executorFactory, bannerProvider, bannerChain);
        this.bannerFactory = new BannerSourceFactory(contextProvider);

        BannerStoreDefaultsFactory bannerStoreDefaults = BannerStoreDefaultsModule.INSTANCE;
        this.bannerStore = new BannerStoreFactory(bannerStoreDefaults, executorFactory, bannerFactory, bannerChain);
        this.bannerRenderer = new SevenProviderFactory(scopedSchedulerProvider, storageProvider, bannerStore,
            executorFactory, componentModule.executorProvider, evictionBridge, storageServiceProvider, 1);

        LinkedHashMap networkMap = new LinkedHashMap<>(singleEntryCapacity);
        // The banner registry uses MapOfProvidersFactory, unlike the other maps here, which use
        // ProviderMapFactory.
        networkMap.put("Network", bannerRenderer);
        this.bannerRegistry = new MapOfProvidersFactory(networkMap);
        this.bannerHandler = new SourceSwitchingFactory(environment, parseChain, 1);
        Provider bannerSinkBinding = new IndexedPairFactory(timeoutBridge, executorFactory, 9);
        this.bannerSink = bannerSinkBinding instanceof DoubleCheck ? bannerSinkBinding : new DoubleCheck(bannerSinkBinding);

        Provider bannerCacheBinding = new SixProviderFactory(scopedSchedulerProvider, storageProvider,
            componentModule.clockProvider, viewProvider, componentModule.healthProvider, componentModule.storageProvider, 0);
        this.bannerCache = bannerCacheBinding instanceof DoubleCheck ? bannerCacheBinding : new DoubleCheck(bannerCacheBinding);

        // resourceLoader is used only here, wrapped around the bannerCache binding.
        Provider bannerProviderChainBinding = new ResourceBoundFactory(resourceLoader, bannerCache);
        this.bannerProviderChain = bannerProviderChainBinding instanceof DoubleCheck ? bannerProviderChainBinding : new DoubleCheck(bannerProviderChainBinding);

        Provider bannerFactoryChainBinding = new TripleSwitchingFactory(
            retryProvider, executorFactory, retryChain, 25);
        this.bannerFactoryChain = bannerFactoryChainBinding instanceof DoubleCheck ? bannerFactoryChainBinding : new DoubleCheck(bannerFactoryChainBinding);

        this.bannerHolder = new ScheduledSwitchingFactory(executor, sessionFactory, executorFactory, 4);
        this.bannerLoader = new ConfigSwitchingFactory(configSource, 7);
        this.bannerLoaderChain = new IndexedPairFactory(fetchProvider, executorFactory, 12);
        this.bannerListChain = new BannerListFactory(scopedSchedulerProvider, componentModule.inspectorProvider);

        Provider bannerStoreChainBinding = new IndexedPairFactory(
            bannerListChain, executorFactory, 14);
        this.bannerStoreChain = bannerStoreChainBinding instanceof DoubleCheck ? bannerStoreChainBinding : new DoubleCheck(bannerStoreChainBinding);

        // Entries are bannerHandler, bannerSink, bannerProviderChain, bannerFactoryChain,
        // bannerLoaderChain, bannerStoreChain; collections are bannerHolder then bannerLoader; the
        // add order across the two lists does not matter.
        List bannerEntries = new ArrayList<>(6);
        List bannerCollections = new ArrayList<>(2);
        bannerEntries.add(bannerHandler);
        bannerEntries.add(bannerSink);
        bannerEntries.add(bannerProviderChain);
        bannerEntries.add(bannerFactoryChain);
        bannerCollections.add(bannerHolder);
        bannerCollections.add(bannerLoader);
        bannerEntries.add(bannerLoaderChain);
        bannerEntries.add(bannerStoreChain);
        this.bannerStoreProvider = new ProviderSetFactory(bannerEntries, bannerCollections);
        this.bannerListProvider = new BannerListProviderFactory(bannerStoreProvider);
        // bannerListBridge joins the network registry and the banner set and goes to rootProvider.
        this.bannerListBridge = new BannerListBridgeFactory(bannerRegistry, executorFactory, bannerListProvider);

        // Built from twelve inputs followed by the trailing int; each input field must already be
        // assigned, which is why this comes after the banner bindings.
        this.rootProvider = DoubleCheck.provider(new RootFactory(rendererHolder, storageProvider, responseProvider,
            settingsProvider, rendererChain, networkProviderChain,
            networkHolder, bannerBridge, pipelineRunner,
            executorFactory, bannerListBridge, executorHolder, 1));

        // The interstitial bindings reuse four input groups: executor with sessionFactory and
        // executorFactory, configSource, environment with parseChain, and timeoutBridge or
        // pipelineProvider with executorFactory; within each group only the trailing int differs.
        this.interstitialProvider = new ScheduledSwitchingFactory(executor, sessionFactory, executorFactory, 2);
        this.interstitialBridge = new ConfigSwitchingFactory(configSource, 0);
        this.interstitialFactory = new SourceIndexedFactory(environment, parseChain, 0);
        this.interstitialChain = new ScheduledSwitchingFactory(executor, sessionFactory, executorFactory, 0);
        this.interstitialStore = new ConfigSwitchingFactory(configSource, 4);

        this.interstitialSink = new HolderBoundFactory(environment, parseChain);
        // These are wrapped with DoubleCheck.provider at construction instead of the instanceof
        // test used earlier.
        this.interstitialHolder = DoubleCheck.provider(new BinarySwitchingFactory(timeoutBridge, executorFactory, 7));
        this.interstitialRenderer = new ScheduledSwitchingFactory(executor, sessionFactory, executorFactory, 7);

        this.interstitialCache = new ConfigIndexedFactory(configSource, 3);
        this.interstitialLoader = new ConfigIndexedFactory(configSource, 6);
        this.interstitialHandler = new SourceSwitchingFactory(environment, parseChain, 0);

        this.interstitialRegistry = DoubleCheck.provider(new PairSwitchingFactory(timeoutBridge, executorFactory, 10));

        this.interstitialChainProvider = new ScheduledSwitchingFactory(executor, sessionFactory, executorFactory, 6);
        this.interstitialBridgeProvider = new ConfigSwitchingFactory(configSource, 2);
        this.interstitialListener = new ConfigSwitchingFactory(configSource, 9);

        this.interstitialEvents = new ConfigSwitchingFactory(configSource, 8);
        this.interstitialCallbacks = DoubleCheck.provider(new SourceBoundFactory(environment, parseChain));

        this.interstitialHolder2 = DoubleCheck.provider(new PairSwitchingFactory(timeoutBridge, executorFactory, 11));
        this.interstitialFactory2 = DoubleCheck.provider(new TripleSwitchingFactory(
            retryProvider, executorFactory, retryChain, 27));

        this.interstitialSettings = new ScheduledSwitchingFactory(executor, sessionFactory, executorFactory, 3);
        this.interstitialConfig = new ConfigIndexedFactory(configSource, 4);
        this.interstitialMetrics = new ConfigIndexedFactory(configSource, 0);

        this.interstitialStoreProvider = DoubleCheck.provider(new BinarySwitchingFactory(pipelineProvider, executorFactory, 11));

        this.adRequestProvider = new ScheduledSwitchingFactory(executor, sessionFactory, executorFactory, 5);
        this.adRequestBridge = new ConfigIndexedFactory(configSource, 7);

        // Two addProvider calls follow, matching the second builder argument; the single call at
        // the next builder matches its 1.
        ProviderSetBuilder adRequestBuilder = ProviderSetFactory.builder(0, 2);
        adRequestBuilder.addProvider(adRequestProvider);
        adRequestBuilder.addProvider(adRequestBridge);

        this.adRequestChain = adRequestBuilder.build();
        // adRequestHolder wraps the two-provider set just built.
        this.adRequestHolder = DoubleCheck.provider(new SingleSwitchingFactory(adRequestChain, 15));
        this.adRequestFactory = new ConfigSwitchingFactory(configSource, 1);

        this.adRequestFallback = new ConfigFallbackFactory(configSource);
        this.adRequestSink = new ConfigSwitchingFactory(configSource, 3);
        this.adRequestStore = new ConfigIndexedFactory(configSource, 5);

        ProviderSetBuilder adRequestBuilder2 = ProviderSetFactory.builder(0, 1);
        adRequestBuilder2.addProvider(adRequestStore);

        this.adRequestList = adRequestBuilder2.build();
        // adRequestRegistry wraps the one-provider set built from adRequestStore.
        this.adRequestRegistry = DoubleCheck.provider(new SingleIndexedFactory(adRequestList, 10));

        // Two more configSource bindings, built with ints 8 and 1.
        this.adRequestCache = new ConfigIndexedFactory(configSource, 8);
        this.adRequestListener = new ConfigIndexedFactory(configSource, 1);
    }

    /**
     * Calls get() on the root binding and casts; a value of another type would throw
     * ClassCastException here.
     */
    @Override
    public final RootService rootService() {
        return (RootService) rootProvider.get();
    }

    /**
     * Each call creates a new ComponentSession, giving it the module and this component along with
     * the three arguments as passed; nothing is cached between calls.
     */
    @Override
    public final AdSession createSession(com.google.android.gms.internal.ads.c1_2 adRequest, SessionCallback callback, SessionSettings settings) {
        return new ComponentSession(
                componentModule,
                selfRef,
                adRequest,
                callback,
                settings);
    }

    /**
     * Calls get() on handlerProvider and casts, as rootService does with the root binding.
     */
    @Override
    public final HandlerService handlerService() {
        return (HandlerService) handlerProvider.get();
    }

    /**
     * Reads configSource.config at each call, with no provider or DoubleCheck involved.
     */
    @Override
    public final ConfigValue config() {
        return configSource.config;
    }

    @Override
    public final StorageService storageService() {
        // Goes through the storageServiceProvider DoubleCheck built in the constructor, then casts to
        // StorageService.
        return (StorageService) storageServiceProvider.get();
    }

    /**
     * Calls the static provide method with the stored holder on each call instead of going through
     * the storageProvider binding built from the same holder.
     */
    @Override
    public final ContextService contextService() {
        return ContextModuleFactory.provide(contextHolder);
    }
}
