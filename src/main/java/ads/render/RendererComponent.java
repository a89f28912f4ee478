/*
 * Wires a renderer dependency graph. The constructor creates every ValueProvider field in
 * dependency order, each from a factory object whose inputs are earlier fields, providers taken
 * from the ParentComponent, constructor module arguments, and the shared executor and baseConfig
 * locals. Intermediate providers are grouped into ProviderSet, ProviderList and ProviderMap
 * containers, which feed higher-level factories until the chain reaches finalRendererProvider and
 * feedbackProvider. getAdRenderer and getNativeRenderer read those two providers and cast the
 * result, and the two create methods build child components that receive both this component and
 * its parent. Every field is final, so the wiring is fixed once the constructor returns.
 */
package ads.render;

import factories.RenderStepFactory;
import factories.ResourceFactory;
import factories.ViewStateFactory;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import modules.UserVisitEventModule;

// Builds and holds the providers that make up the renderer graph.
public final class RendererComponent extends RendererComponentBase {
    /**
     * Holds this same instance. contextHolderProvider wraps it with InstanceProvider.of, and both
     * create methods hand it to child components as their enclosing component.
     */
    public final RendererComponent self;
    /**
     * The ParentComponent passed in as component. The constructor reads its provider fields
     * directly (component.xxxProvider) and through static accessors
     * (ParentComponent.xxxProvider(component)). Both create methods pass it on, so child
     * components see the same parent.
     */
    public final ParentComponent parent;
    /**
     * Kept as given, and also fed to AdsConfigFactory for factoryProvider and to
     * AdsConfigInstanceFactory for instanceProvider, which are two separate providers over the
     * same value.
     */
    public final com.google.android.gms.internal.ads.z2_2 adsConfig;
    /**
     * Built from the adRequest module and the parent's session source. It is one of the most
     * widely shared inputs: request building, dispatch, context, paths, several step providers,
     * session management and the render pipeline all read it.
     */
    public final ValueProvider sessionProvider;
    public final ValueProvider clockProvider;
    public final ValueProvider flagProvider;
    public final ValueProvider clientProvider;
    public final ValueProvider defaultConfigProvider;
    public final ValueProvider loaderProvider;
    public final ValueProvider requestBuilderProvider;
    public final ValueProvider dispatcherProvider;
    public final ValueProvider schemeProvider;
    public final ValueProvider metadataProvider;
    public final ValueProvider signalsProvider;
    public final ValueProvider rendererProvider;
    public final ValueProvider signalsRendererMapProvider;
    public final ValueProvider configMergerProvider;
    public final ValueProvider preloadProvider;
    public final ValueProvider rendererListProvider;
    public final ValueProvider renderStepProvider;
    public final ValueProvider loaderListProvider;
    public final ValueProvider resourceProvider;
    public final ValueProvider filterProvider;
    public final ValueProvider dispatchProvider;
    public final ValueProvider registryProvider;
    public final ValueProvider scopeProvider;
    public final ValueProvider throttleProvider;
    public final ValueProvider throttleHelperProvider;
    public final ValueProvider cookieProvider;
    public final ValueProvider allRenderersProvider;
    public final ValueProvider rendererSetProvider;
    public final ValueProvider webViewProvider;
    public final ValueProvider npaSettingProvider;
    public final ValueProvider appMeasurementOptionsProvider;
    public final ValueProvider contextProvider;
    public final ValueProvider cookieSetterProvider;
    public final ValueProvider renderInBrowserProvider;
    public final ValueProvider schedulerProvider;
    public final ValueProvider optOutProvider;
    public final ValueProvider verticalOptOutProvider;
    public final ValueProvider consentConfigProvider;
    public final ValueProvider gestureProvider;
    public final ValueProvider testModeProvider;
    public final ValueProvider policyViolationsProvider;
    public final ValueProvider settersProvider;
    public final ValueProvider settersSetupProvider;
    public final ValueProvider urlProvider;
    public final ValueProvider timeProvider;
    public final ValueProvider bannerProvider;
    public final ValueProvider adapterProvider;
    public final ValueProvider loggerProvider;
    public final ValueProvider executorProvider;
    public final ValueProvider jobProvider;
    public final ValueProvider gateProvider;
    public final ValueProvider modeProvider;
    public final ValueProvider bundleProvider;
    public final ValueProvider sessionFactoryProvider;
    public final ValueProvider bridgeProvider;
    public final ValueProvider hostProvider;
    public final ValueProvider eventProvider;
    public final ValueProvider pingProvider;
    public final ValueProvider pingHelperProvider;
    public final ValueProvider pingResultProvider;
    public final ValueProvider playerProvider;
    public final ValueProvider trackerProvider;
    public final ValueProvider tokenProvider;
    public final ValueProvider factoryProvider;
    public final ValueProvider wrapperProvider;
    public final ValueProvider wrapperListProvider;
    public final ValueProvider cacheListProvider;
    public final ValueProvider sessionCacheProvider;
    public final ValueProvider wrapperCacheProvider;
    public final ValueProvider storageProvider;
    public final ValueProvider storageReaderProvider;
    public final ValueProvider storageWriterProvider;
    public final ValueProvider localeProvider;
    public final ValueProvider timerProvider;
    public final ValueProvider eventLogProvider;
    public final ValueProvider exitProvider;
    public final ValueProvider shutdownProvider;
    public final ValueProvider sdkStateProvider;
    public final ValueProvider loadStateProvider;
    public final ValueProvider idProvider;
    public final ValueProvider debugProvider;
    public final ValueProvider logLevelProvider;
    public final ValueProvider httpProvider;
    public final ValueProvider networkProvider;
    public final ValueProvider configProvider;
    public final ValueProvider configGateProvider;
    public final ValueProvider viewProvider;
    public final ValueProvider clickProvider;
    public final ValueProvider hideProvider;
    public final ValueProvider touchProvider;
    public final ValueProvider scrollProvider;
    public final ValueProvider resizeProvider;
    public final ValueProvider layoutProvider;
    public final ValueProvider displayProvider;
    public final ValueProvider parserProvider;
    public final ValueProvider pixelProvider;
    public final ValueProvider pixelSourceProvider;
    public final ValueProvider bounceProvider;
    public final ValueProvider mediaProvider;
    public final ValueProvider audioProvider;
    public final ValueProvider videoProvider;
    public final ValueProvider flowProvider;
    public final ValueProvider queueProvider;
    public final ValueProvider sinkProvider;
    public final ValueProvider emitterProvider;
    public final ValueProvider holderProvider;
    /**
     * ProviderSet of the 36 step providers collected near the end of the constructor.
     * mainRunnerProvider is the only provider that takes it as an input.
     */
    public final ValueProvider rendererStepsProvider;
    public final ValueProvider mainRunnerProvider;
    public final ValueProvider requestFactoryProvider;
    public final ValueProvider pathProvider;
    public final ValueProvider pathResolverProvider;
    public final ValueProvider navigationProvider;
    public final ValueProvider navigationHelperProvider;
    public final ValueProvider navigationGateProvider;
    public final ValueProvider assetListProvider;
    public final ValueProvider feedbackProvider;
    public final ValueProvider clockBridgeProvider;
    public final ValueProvider rendererRegistryProvider;
    public final ValueProvider instanceProvider;
    public final ValueProvider timestampProvider;
    public final ValueProvider trustProvider;
    public final ValueProvider recursiveRendererProvider;
    public final ValueProvider nativeRenderersProvider;
    public final ValueProvider contextHolderProvider;
    public final ValueProvider webRendererProvider;
    public final ValueProvider thirdPartyRendererProvider;
    public final ValueProvider rtbSinkProvider;
    public final ValueProvider rtbRendererProvider;
    public final ValueProvider rtbNativeRendererProvider;
    public final ValueProvider rendererMapProvider;
    public final ValueProvider lazyRuntimeProvider;
    public final ValueProvider lazyLoaderProvider;
    public final ValueProvider adViewProvider;
    public final ValueProvider pageSettingProvider;
    public final ValueProvider dispatcherHolderProvider;
    public final ValueProvider emptyResultProvider;
    public final ValueProvider viewStateProvider;
    public final ValueProvider mainRendererProvider;
    public final ValueProvider rendererWrapperProvider;
    public final ValueProvider rendererBridgeProvider;
    public final ValueProvider firstPartyRendererProvider;
    public final ValueProvider firstPartyMapProvider;
    public final ValueProvider webViewHolderProvider;
    public final ValueProvider rendererChainProvider;
    public final ValueProvider renderPipelineProvider;
    public final ValueProvider exceptionProvider;
    public final ValueProvider retryProvider;
    public final ValueProvider fallbackListProvider;
    public final ValueProvider fallbackProvider;
    public final ValueProvider nullProvider;
    public final ValueProvider loggerHelperProvider;
    public final ValueProvider analyticsProvider;
    public final ValueProvider analyticsSinkProvider;
    public final ValueProvider cacheHolderProvider;
    public final ValueProvider cacheWrapperProvider;
    public final ValueProvider sessionManagerProvider;
    public final ValueProvider sessionMapProvider;
    public final ValueProvider sessionEventFactoryProvider;
    public final ValueProvider sessionGateProvider;
    public final ValueProvider bannerCacheProvider;
    public final ValueProvider bannerFactoryProvider;
    public final ValueProvider rendererGateProvider;
    public final ValueProvider overlayProvider;
    public final ValueProvider overlayHelperProvider;
    public final ValueProvider overlayGateProvider;
    public final ValueProvider viewCacheProvider;
    public final ValueProvider viewGateProvider;
    public final ValueProvider viewListProvider;
    public final ValueProvider viewBuilderProvider;
    public final ValueProvider viewEmitterProvider;
    /**
     * Top of the main chain and the provider behind getAdRenderer. It is built last among the
     * non-host providers because it needs request building, setters, the render pipeline,
     * fallback, analytics, request factory and view emitter providers to exist first.
     */
    public final ValueProvider finalRendererProvider;
    public final ValueProvider hostBridgeProvider;
    public final ValueProvider hostHelperProvider;
    public final ValueProvider hostExceptionProvider;
    public final ValueProvider hostScopeProvider;
    public final ValueProvider hostRetryProvider;
    public final ValueProvider hostSessionProvider;
    public final ValueProvider hostRegistryProvider;
    public final ValueProvider hostLifecycleProvider;
    public final ValueProvider hostTimerProvider;
    public final ValueProvider hostContextProvider;
    public final ValueProvider hostClickProvider;
    public final ValueProvider hostTouchProvider;
    public final ValueProvider hostDebugProvider;
    public final ValueProvider hostLogProvider;
    public final ValueProvider hostLocaleProvider;
    public final ValueProvider hostMediaProvider;
    public final ValueProvider hostLoggerProvider;
    public final ValueProvider hostFlowProvider;
    public final ValueProvider hostSinkProvider;
    public final ValueProvider hostEmitterProvider;
    public final ValueProvider hostMapProvider;
    public final ValueProvider hostConfigProvider;
    public final ValueProvider hostNavigationProvider;
    public final ValueProvider hostPingProvider;
    public final ValueProvider hostPingHelperProvider;
    public final ValueProvider hostPingListProvider;
    public final ValueProvider hostPingResultProvider;
    public final ValueProvider hostSignalProvider;
    public final ValueProvider hostSignalHelperProvider;
    public final ValueProvider hostSignalGateProvider;
    public final ValueProvider hostSignalSinkProvider;
    public final ValueProvider hostSignalEmitterProvider;
    public final ValueProvider hostSignalMapProvider;
    public final ValueProvider hostSignalConfigProvider;
    public final ValueProvider hostSignalBuilderProvider;
    public final ValueProvider hostSignalListProvider;
    public final ValueProvider hostSignalResultProvider;

    /**
     * Assigns every final field in an order where each provider is created after all the providers
     * it is given. Java requires a final field to be definitely assigned before it is read through
     * this, so moving an assignment below one of its uses will not compile. adRequest and
     * playerState share the AdRequestModule type but go to different factories: adRequest feeds
     * only SessionFactory, ClientFactory and SchedulerFactory, while playerState feeds every
     * ScopeFactory. testRenderer and adViewController go through InstanceProvider.ofNullable
     * rather than InstanceProvider.of.
     */
    public RendererComponent(
            ParentComponent component,
            AdditionalRenderersModule additionalRenderers,
            com.google.android.gms.internal.ads.z2_2 adsConfig,
            UserVisitEventModule userVisitEvent,
            AdDisplayModule adDisplay,
            RendererFactoryModule rendererFactory,
            AdRequestModule playerState,
            HostModule hostModule,
            BannerRendererModule bannerRenderer,
            AdRequestModule adRequest,
            RequestResponse mainVideoRenderer,
            TestRendererModule testRenderer,
            com.google.android.gms.internal.ads.o4_2 adViewController) {
        super();
        // self has to be assigned before contextHolderProvider is built further down, because
        // InstanceProvider.of(self) reads it there.
        this.self = this;
        this.parent = component;
        this.adsConfig = adsConfig;
        // Created first because loaders, request builders, dispatchers and many step providers
        // below take it as input.
        this.sessionProvider = new SessionFactory(adRequest, component.sessionSourceProvider);
        this.clockProvider = new ClockFactory(bannerRenderer);
        // Read later by requestBuilderProvider, mainRunnerProvider, adViewProvider,
        // renderPipelineProvider and sessionManagerProvider, so it must exist before any of them.
        this.flagProvider = CachedProvider.wrap(new FlagFactory(component.flagSourceProvider, 1));
        this.clientProvider = new ClientFactory(adRequest, component.clientSourceProvider);
        // Uses the factory's shared INSTANCE. loaderProvider and mediaProvider both read it.
        this.defaultConfigProvider = CachedProvider.wrap(DefaultConfigFactory.INSTANCE);
        // Combines the parent loader source with clientProvider, clockProvider and
        // defaultConfigProvider, so those three are assigned just above. requestBuilderProvider,
        // renderStepProvider and modeProvider all consume it.
        this.loaderProvider =
                CachedProvider.wrap(
                        new LoaderFactory(
                                component.loaderSourceProvider,
                                this.clientProvider,
                                this.clockProvider,
                                this.defaultConfigProvider,
                                13));
        // Shared by most of the factories below.
        ExecutorSource executor = ExecutorSources.DEFAULT;
        // Also passed to requestBuilderProvider, added as a plain element of the wrappers list,
        // and given to parserProvider, audioProvider and flowProvider.
        ConfigSource baseConfig = ConfigSources.DEFAULT;
        // Takes both this component's sessionProvider and the parent's requestContextProvider,
        // plus the shared executor and baseConfig. finalRendererProvider is its only consumer.
        this.requestBuilderProvider =
                new RequestBuilderFactory(
                        component.requestSourceProvider,
                        this.sessionProvider,
                        component.requestContextProvider,
                        this.clockProvider,
                        executor,
                        baseConfig,
                        this.flagProvider,
                        this.loaderProvider);
        // Depends on sessionProvider alone. metadataProvider and requestFactoryProvider read it.
        this.dispatcherProvider = new DispatcherFactory(this.sessionProvider);
        this.schemeProvider = CachedProvider.wrap(SchemeFactory.INSTANCE);
        // Mixes the parent's raw session source with this component's dispatcher and the scheme
        // singleton. configMergerProvider, jobProvider, dispatcherHolderProvider and
        // mainRendererProvider all read it.
        this.metadataProvider =
                CachedProvider.wrap(
                        new MetadataFactory(
                                component.sessionSourceProvider,
                                this.dispatcherProvider,
                                component.requestContextProvider,
                                MetadataSources.DEFAULT,
                                this.schemeProvider,
                                5));
        this.signalsProvider = CachedProvider.wrap(SignalsFactory.INSTANCE);
        this.rendererProvider = CachedProvider.wrap(RendererSourceFactory.INSTANCE);
        // LinkedHashMap keeps insertion order, so iteration yields SIGNALS first, then RENDERER.
        // The argument given to r5_2.h equals the number of entries put next, the same pattern as
        // the setters maps below.
        LinkedHashMap rendererMap =
                new LinkedHashMap<>(com.google.android.gms.internal.ads.r5_2.h(2));
        rendererMap.put(com.google.android.gms.internal.ads.i5_2.SIGNALS, this.signalsProvider);
        rendererMap.put(com.google.android.gms.internal.ads.i5_2.RENDERER, this.rendererProvider);
        // ProviderMap over the two-entry map. configMergerProvider combines it with
        // metadataProvider.
        this.signalsRendererMapProvider = new ProviderMap(rendererMap);
        this.configMergerProvider =
                new ConfigMergerFactory(this.metadataProvider, this.signalsRendererMapProvider);
        // The only consumer of configMergerProvider. It ends up in the second list of
        // allRenderersProvider.
        this.preloadProvider =
                CachedProvider.wrap(
                        new PreloadFactory(
                                executor,
                                this.configMergerProvider,
                                8));
        // Order is PrimaryStrategy, then SecondaryStrategy. The ProviderSet gets an empty second
        // list because it has no collection entries.
        List strategyList = new ArrayList<>(2);
        strategyList.add(PrimaryStrategy.INSTANCE);
        strategyList.add(SecondaryStrategy.INSTANCE);
        this.rendererListProvider = new ProviderSet(strategyList, Collections.emptyList());
        // Combines loaderProvider, the two-strategy set and the parent render source.
        // dispatchProvider is its only consumer.
        this.renderStepProvider =
                CachedProvider.wrap(
                        new RenderStepFactory(
                                this.loaderProvider,
                                this.rendererListProvider,
                                component.renderSourceProvider,
                                29));
        // A single LoaderStrategy entry. filterProvider is the one factory that reads the
        // resulting set.
        List loaderList = new ArrayList<>(1);
        loaderList.add(LoaderStrategy.INSTANCE);
        this.loaderListProvider = new ProviderSet(loaderList, Collections.emptyList());
        // Built on schemeProvider. filterProvider and bundleProvider both read it.
        this.resourceProvider =
                CachedProvider.wrap(new ResourceFactory(this.schemeProvider, 21));
        this.filterProvider =
                CachedProvider.wrap(
                        new FilterFactory(
                                this.loaderListProvider,
                                this.resourceProvider,
                                17));
        // Same factory class as renderStepProvider, but with different inputs (renderStepProvider,
        // executor, filterProvider) and trailing 28 instead of 29. Each call creates a separate
        // factory, so changing one call does not affect the other.
        this.dispatchProvider =
                CachedProvider.wrap(
                        new RenderStepFactory(
                                this.renderStepProvider,
                                executor,
                                this.filterProvider,
                                28));
        // FilterFactory over two parent providers only. Every ScopeFactory in the constructor
        // takes this provider as its second argument.
        this.registryProvider =
                CachedProvider.wrap(
                        new FilterFactory(
                                component.registrySourceProvider, component.requestSourceProvider, 13));
        // ScopeFactory is built nine times with the same playerState, registryProvider and
        // executor, and trailing values 8, 1, 4, 2, 0, 6, 7, 3 and 5. Each value from 0 to 8
        // appears exactly once. This instance, with 8, is a collection entry of
        // allRenderersProvider.
        this.scopeProvider =
                new ScopeFactory(playerState, this.registryProvider, executor, 8);
        // Singleton instance. throttleHelperProvider, navigationProvider and
        // sessionManagerProvider all read it.
        this.throttleProvider =
                CachedProvider.wrap(ThrottleFactory.INSTANCE);
        this.throttleHelperProvider =
                new ThrottleHelperFactory(this.throttleProvider);
        // Reads throttleHelperProvider, so the throttle chain above must be built first. It
        // becomes a plain entry of allRenderersProvider.
        this.cookieProvider =
                CachedProvider.wrap(
                        new CookieFactory(
                                this.throttleHelperProvider,
                                executor,
                                15));
        // The adds alternate between the two lists. rendererKeys ends as [dispatchProvider,
        // cookieProvider] and rendererCollections as [preloadProvider, scopeProvider], and only
        // the order within each list carries through.
        List rendererKeys = new ArrayList<>(2);
        List rendererCollections = new ArrayList<>(2);
        rendererCollections.add(this.preloadProvider);
        rendererKeys.add(this.dispatchProvider);
        rendererCollections.add(this.scopeProvider);
        rendererKeys.add(this.cookieProvider);
        // The first list is passed as the first ProviderSet argument and the collections list as
        // the second, matching the other direct ProviderSet constructions, which pass an empty or
        // one-element second list.
        this.allRenderersProvider = new ProviderSet(rendererKeys, rendererCollections);
        // Wraps the four-provider set. webViewProvider is the one factory that reads it.
        this.rendererSetProvider = new RendererSetFactory(this.allRenderersProvider);
        // Combines executor, the parent webView source and rendererSetProvider. playerProvider,
        // requestFactoryProvider, thirdPartyRendererProvider, rtbNativeRendererProvider,
        // renderPipelineProvider and finalRendererProvider all read it.
        this.webViewProvider =
                CachedProvider.wrap(
                        new WebViewFactory(
                                executor,
                                component.webViewSourceProvider,
                                this.rendererSetProvider,
                                16));
        // Stored under a single key in the map built next.
        this.npaSettingProvider = new ResourceFactory(component.npaSourceProvider, 4);
        // String keys are stored exactly as written. Renaming "setAppMeasurementNPA" changes the
        // key that readers of appMeasurementOptionsProvider see.
        LinkedHashMap setters =
                new LinkedHashMap<>(com.google.android.gms.internal.ads.r5_2.h(1));
        setters.put("setAppMeasurementNPA", this.npaSettingProvider);
        this.appMeasurementOptionsProvider = new ProviderMap(setters);
        // Uses the bannerRenderer module with sessionProvider. It is among the most shared inputs,
        // read by the cookie setter, ping helpers, player, cache and parser steps, the web and RTB
        // renderers, dispatcherHolder, viewState, mainRenderer and cacheHolder.
        this.contextProvider =
                CachedProvider.wrap(
                        new ContextFactory(bannerRenderer, this.sessionProvider));
        // CookieSetterFactory is reused many times below, with different sources and trailing
        // values. This one reads contextProvider with 5 and becomes the "setCookie" entry.
        this.cookieSetterProvider =
                new CookieSetterFactory(this.contextProvider, 5);
        // The parent's browser source also feeds resizeProvider further down. This provider
        // becomes the "setRenderInBrowser" entry.
        this.renderInBrowserProvider =
                new ResourceFactory(component.browserSourceProvider, 3);
        // Built from adRequest and the parent client source. It feeds optOut, verticalOptOut,
        // tracker, requestFactory, navigation, navigationHelper and bannerCache.
        this.schedulerProvider =
                new SchedulerFactory(adRequest, component.clientSourceProvider);
        // optOutProvider and verticalOptOutProvider wrap the same schedulerProvider with trailing
        // 1 and 2. Only optOutProvider goes through CachedProvider.wrap.
        this.optOutProvider =
                CachedProvider.wrap(new CookieSetterFactory(this.schedulerProvider, 1));
        this.verticalOptOutProvider =
                new CookieSetterFactory(this.schedulerProvider, 2);
        // ResourceFactory over sessionProvider with 2. It becomes the
        // "setAppMeasurementConsentConfig" entry.
        this.consentConfigProvider =
                new ResourceFactory(this.sessionProvider, 2);
        // gesture, testMode and policyViolations all read the parent settings source, with
        // trailing 3, 6 and 4 respectively.
        this.gestureProvider =
                new CookieSetterFactory(component.settingsSourceProvider, 3);
        this.testModeProvider =
                new CookieSetterFactory(component.settingsSourceProvider, 6);
        this.policyViolationsProvider =
                new CookieSetterFactory(component.settingsSourceProvider, 4);
        // Eight entries, matching the argument to r5_2.h. Insertion order is setCookie,
        // setRenderInBrowser, contentUrlOptedOutSetting, contentVerticalOptedOutSetting,
        // setAppMeasurementConsentConfig, setInspectorGesture, setTestMode, setPolicyViolations.
        // Two keys use a "...Setting" form rather than "set..."; keep them as written.
        LinkedHashMap allSetters =
                new LinkedHashMap<>(com.google.android.gms.internal.ads.r5_2.h(8));
        allSetters.put("setCookie", this.cookieSetterProvider);
        allSetters.put("setRenderInBrowser", this.renderInBrowserProvider);
        allSetters.put("contentUrlOptedOutSetting", this.optOutProvider);
        allSetters.put("contentVerticalOptedOutSetting", this.verticalOptOutProvider);
        allSetters.put("setAppMeasurementConsentConfig", this.consentConfigProvider);
        allSetters.put("setInspectorGesture", this.gestureProvider);
        allSetters.put("setTestMode", this.testModeProvider);
        allSetters.put("setPolicyViolations", this.policyViolationsProvider);
        this.settersProvider = new ProviderMap(allSetters);
        // Joins the one-entry NPA map with the eight-entry setters map. finalRendererProvider is
        // its only consumer.
        this.settersSetupProvider =
                new SettersSetupFactory(
                        this.appMeasurementOptionsProvider,
                        this.settersProvider);
        // Built purely from four parent URL providers. bannerProvider is its only consumer.
        this.urlProvider =
                new UrlFactory(
                        component.urlSourceProvider,
                        component.urlHostProvider,
                        component.urlPathProvider,
                        component.urlParamsProvider);
        // Singleton shared by bannerProvider, renderPipelineProvider and finalRendererProvider.
        this.timeProvider = CachedProvider.wrap(TimeFactory.INSTANCE);
        // Combines hostModule, the parent render and banner sources, urlProvider and timeProvider.
        // rendererRegistryProvider and renderPipelineProvider read it.
        this.bannerProvider =
                CachedProvider.wrap(
                        new BannerFactory(
                                hostModule,
                                component.renderSourceProvider,
                                this.urlProvider,
                                this.timeProvider,
                                component.bannerSourceProvider));
        // Session plus client with trailing 19. loggerProvider and storageReaderProvider read it.
        this.adapterProvider =
                CachedProvider.wrap(
                        new AdapterFactory(
                                this.sessionProvider,
                                this.clientProvider,
                                19));
        // Pairs the adDisplay module with adapterProvider. It becomes the first plain entry of
        // assetListProvider.
        this.loggerProvider =
                new LoggerFactory(adDisplay, this.adapterProvider);
        // Wraps the testRenderer argument. jobProvider and logLevelProvider are the factories that
        // read it.
        this.executorProvider =
                InstanceProvider.ofNullable(testRenderer);
        // metadataProvider plus executorProvider. Many later providers pair jobProvider with
        // executor and differ only in factory class and trailing value: gate 8, sessionGate 9,
        // retry 10, hostRegistry 10, hostFlow 11, hostClick 7.
        this.jobProvider =
                CachedProvider.wrap(
                        new CookieFactory(
                                this.metadataProvider,
                                this.executorProvider,
                                11));
        this.gateProvider =
                CachedProvider.wrap(
                        new AdapterFactory(
                                this.jobProvider,
                                executor,
                                8));
        // Loader plus the parent loader source with 12. Together with bundleProvider it feeds
        // three RenderStepFactory instances: sessionFactory 26, rendererGate 25 and hostSink 27.
        this.modeProvider =
                CachedProvider.wrap(
                        new FilterFactory(
                                this.loaderProvider,
                                component.loaderSourceProvider,
                                12));
        // WebViewFactory with resourceProvider, the parent urlParams provider, clientProvider and
        // 1, unlike its other uses, which lead with executor or context.
        this.bundleProvider =
                CachedProvider.wrap(
                        new WebViewFactory(
                                this.resourceProvider,
                                component.urlParamsProvider,
                                this.clientProvider,
                                1));
        // The first of three RenderStepFactory instances over modeProvider, executor and
        // bundleProvider. It becomes a plain entry of assetListProvider.
        this.sessionFactoryProvider =
                CachedProvider.wrap(
                        new RenderStepFactory(
                                this.modeProvider,
                                executor,
                                this.bundleProvider,
                                26));
        // ScopeFactory with 1, added to assetListProvider as a collection entry.
        this.bridgeProvider =
                new ScopeFactory(playerState, this.registryProvider, executor, 1);
        // HostFactory with 2, the second collection entry of assetListProvider. The host block at
        // the end reuses HostFactory with 3, 6, 4, 0, 7, 8 and 5.
        this.hostProvider = new HostFactory(hostModule, 2);
        // Parent settings source plus clock. pingProvider, overlayGateProvider and
        // hostSignalMapProvider read it.
        this.eventProvider =
                CachedProvider.wrap(
                        new CookieFactory(
                                component.settingsSourceProvider,
                                this.clockProvider,
                                13));
        // PreloadFactory over eventProvider with 9. It becomes a plain entry of assetListProvider.
        this.pingProvider =
                new PreloadFactory(this.eventProvider, executor, 9);
        // Depends only on contextProvider. pingResultProvider, debugProvider and
        // requestFactoryProvider read it.
        this.pingHelperProvider =
                new PingHelperFactory(this.contextProvider);
        // context plus pingHelper. trackerProvider, debugProvider and requestFactoryProvider read
        // it.
        this.pingResultProvider =
                CachedProvider.wrap(
                        new PreloadFactory(
                                this.contextProvider, this.pingHelperProvider, 10));
        // webView plus context with 16. requestFactoryProvider is its only consumer.
        this.playerProvider =
                CachedProvider.wrap(
                        new FilterFactory(
                                this.webViewProvider,
                                this.contextProvider,
                                16));
        // First entry of the step list built further down.
        this.trackerProvider =
                new LoaderFactory(
                        executor,
                        this.clockProvider,
                        this.pingResultProvider,
                        this.schedulerProvider,
                        28);
        // Built from the additionalRenderers module. cacheListProvider is its only consumer.
        this.tokenProvider =
                new TokenFactory(additionalRenderers);
        // Wraps adsConfig. wrapperProvider and rendererChainProvider read it.
        this.factoryProvider =
                new AdsConfigFactory(adsConfig);
        this.wrapperProvider =
                new CookieSetterFactory(this.factoryProvider, 21);
        // wrappers receives baseConfig itself as its plain element, while wrapperCollections
        // receives wrapperProvider. cacheListProvider, timerProvider and shutdownProvider read the
        // resulting set.
        List wrappers = new ArrayList<>(1);
        List wrapperCollections = new ArrayList<>(1);
        wrapperCollections.add(this.wrapperProvider);
        wrappers.add(baseConfig);
        this.wrapperListProvider = new ProviderSet(wrappers, wrapperCollections);
        // executor, token, context and the wrapper set, with 27. It is the second step entry.
        this.cacheListProvider =
                new LoaderFactory(
                        executor,
                        this.tokenProvider,
                        this.contextProvider,
                        this.wrapperListProvider,
                        27);
        // Parent render source, client and clock with 11. wrapperCacheProvider is its only
        // consumer.
        this.sessionCacheProvider =
                CachedProvider.wrap(
                        new RenderStepFactory(
                                component.renderSourceProvider,
                                this.clientProvider,
                                this.clockProvider,
                                11));
        // Read by storage, storageReader and the four userVisitEvent-based factories (exception,
        // sessionEvent and their host counterparts), as well as hostContext and hostLogger.
        this.wrapperCacheProvider =
                CachedProvider.wrap(
                        new CookieFactory(
                                component.renderSourceProvider,
                                this.sessionCacheProvider,
                                3));
        // bannerRenderer plus wrapperCache. storageReaderProvider and rendererRegistryProvider
        // read it.
        this.storageProvider =
                new StorageFactory(
                        bannerRenderer, this.wrapperCacheProvider);
        // Combines storage, the parent storage source, wrapperCache, adapter and clock.
        this.storageReaderProvider =
                new MetadataFactory(
                        this.storageProvider,
                        component.storageSourceProvider,
                        this.wrapperCacheProvider,
                        this.adapterProvider,
                        this.clockProvider,
                        10);
        // The step list also contains the parent's storageWriterSourceProvider directly, as a
        // separate entry at its own position, in addition to this provider built from it.
        this.storageWriterProvider =
                new LoaderFactory(
                        component.storageWriterSourceProvider,
                        this.clockProvider,
                        this.sessionProvider,
                        component.clientSourceProvider,
                        22);
        this.localeProvider =
                new FilterFactory(component.renderSourceProvider, this.clockProvider, 19);
        this.timerProvider =
                new WebViewFactory(
                        executor,
                        this.sessionProvider,
                        this.wrapperListProvider,
                        9);
        this.eventLogProvider =
                new LoaderFactory(
                        executor,
                        component.eventLogSourceProvider,
                        component.eventLogTargetProvider,
                        component.eventLogOptionsProvider,
                        23);
        this.exitProvider =
                new FilterFactory(
                        this.contextProvider,
                        executor,
                        21);
        this.shutdownProvider =
                new CookieSetterFactory(this.wrapperListProvider, 29);
        // Depends only on the bannerRenderer module. loadStateProvider is its only consumer.
        this.sdkStateProvider =
                new SdkStateFactory(bannerRenderer);
        this.loadStateProvider =
                new CookieFactory(executor, this.sdkStateProvider, 19);
        this.idProvider =
                new CookieFactory(
                        this.sessionProvider, executor, 17);
        this.debugProvider =
                new PreloadFactory(
                        this.pingHelperProvider, this.pingResultProvider, 15);
        // Reads executorProvider, so it indirectly depends on the testRenderer argument.
        this.logLevelProvider =
                new LogLevelFactory(
                        this.executorProvider, 0);
        this.httpProvider =
                new LoaderFactory(
                        executor,
                        this.clockProvider,
                        component.requestContextProvider,
                        this.clientProvider,
                        24);
        this.networkProvider =
                new FilterFactory(executor, this.sessionProvider, 20);
        // configGateProvider is its only consumer, and it is the step that goes into the list.
        this.configProvider =
                CachedProvider.wrap(
                        new WebViewFactory(
                                component.configSourceProvider,
                                this.sessionProvider,
                                executor,
                                0));
        this.configGateProvider =
                new AdapterFactory(this.configProvider, executor, 16);
        this.viewProvider =
                new WebViewFactory(
                        executor,
                        this.sessionProvider,
                        component.requestContextProvider,
                        11);
        this.clickProvider =
                new PreloadFactory(
                        executor, this.sessionProvider, 17);
        // hideProvider and scrollProvider are both ResourceFactory over executor alone, with 26
        // and 25.
        this.hideProvider =
                new ResourceFactory(executor, 26);
        this.touchProvider =
                new WebViewFactory(
                        component.touchSourceProvider,
                        executor,
                        this.sessionProvider,
                        10);
        this.scrollProvider =
                new ResourceFactory(executor, 25);
        this.resizeProvider =
                new CookieFactory(
                        executor, component.browserSourceProvider, 18);
        this.layoutProvider =
                new PreloadFactory(
                        executor, component.clientSourceProvider, 12);
        // Built from the parent event-log source. parserProvider and rtbSinkProvider read it.
        this.displayProvider =
                CachedProvider.wrap(
                        new CookieSetterFactory(component.eventLogSourceProvider, 26));
        // Receives both displayProvider and the parent eventLogSourceProvider that displayProvider
        // itself wraps, plus eight other inputs and 1.
        this.parserProvider =
                new ParserFactory(
                        executor,
                        component.webViewSourceProvider,
                        baseConfig,
                        component.parserSourceProvider,
                        this.contextProvider,
                        this.clockProvider,
                        this.displayProvider,
                        component.eventLogSourceProvider,
                        1);
        this.pixelProvider =
                new CookieFactory(
                        executor, this.sessionProvider, 20);
        // Wraps the adViewController argument. bounceProvider is its only consumer.
        this.pixelSourceProvider =
                InstanceProvider.ofNullable(adViewController);
        this.bounceProvider =
                new ResourceFactory(this.pixelSourceProvider, 23);
        // Reuses schemeProvider and defaultConfigProvider, the same singletons that feed metadata
        // and the loader.
        this.mediaProvider =
                new PreloadFactory(this.schemeProvider, this.defaultConfigProvider, 16);
        this.audioProvider =
                new LoaderFactory(
                        executor,
                        component.audioSourceProvider,
                        this.clockProvider,
                        baseConfig,
                        26);
        this.videoProvider =
                new PreloadFactory(executor, component.settingsSourceProvider, 14);
        // FlowFactory with 4. bannerCacheProvider uses the same class with different inputs and 0.
        this.flowProvider =
                new FlowFactory(
                        executor,
                        component.webViewSourceProvider,
                        baseConfig,
                        this.contextProvider,
                        this.clockProvider,
                        component.requestSourceProvider,
                        4);
        this.queueProvider =
                new AdapterFactory(executor, this.clockProvider, 18);
        this.sinkProvider =
                new LoaderFactory(
                        this.sessionProvider,
                        component.clientSourceProvider,
                        component.webViewSourceProvider,
                        executor,
                        25);
        this.emitterProvider =
                new WebViewFactory(
                        executor,
                        this.clockProvider,
                        component.emitterSourceProvider,
                        8);
        this.holderProvider =
                new CookieSetterFactory(this.sessionProvider, 28);
        // The capacity of 36 equals the number of adds below, and ProviderSet keeps them in this
        // order. Two entries come straight from the parent: storageWriterSourceProvider is 18th
        // and stepSourceProvider is 20th. Every other entry is a field assigned above.
        List rendererList = new ArrayList<>(36);
        rendererList.add(this.trackerProvider);
        rendererList.add(this.cacheListProvider);
        rendererList.add(this.storageReaderProvider);
        rendererList.add(this.storageWriterProvider);
        rendererList.add(this.localeProvider);
        rendererList.add(this.timerProvider);
        rendererList.add(this.eventLogProvider);
        rendererList.add(this.exitProvider);
        rendererList.add(this.shutdownProvider);
        rendererList.add(this.loadStateProvider);
        rendererList.add(this.idProvider);
        rendererList.add(this.debugProvider);
        rendererList.add(this.logLevelProvider);
        rendererList.add(this.httpProvider);
        rendererList.add(this.networkProvider);
        rendererList.add(this.configGateProvider);
        rendererList.add(this.viewProvider);
        rendererList.add(component.storageWriterSourceProvider);
        rendererList.add(this.clickProvider);
        rendererList.add(component.stepSourceProvider);
        rendererList.add(this.hideProvider);
        rendererList.add(this.touchProvider);
        rendererList.add(this.scrollProvider);
        rendererList.add(this.resizeProvider);
        rendererList.add(this.layoutProvider);
        rendererList.add(this.parserProvider);
        rendererList.add(this.pixelProvider);
        rendererList.add(this.bounceProvider);
        rendererList.add(this.mediaProvider);
        rendererList.add(this.audioProvider);
        rendererList.add(this.videoProvider);
        rendererList.add(this.flowProvider);
        rendererList.add(this.queueProvider);
        rendererList.add(this.sinkProvider);
        rendererList.add(this.emitterProvider);
        rendererList.add(this.holderProvider);
        // Built with an empty collection list, since all 36 entries are plain providers.
        this.rendererStepsProvider = new ProviderSet(rendererList, Collections.emptyList());
        // Reads flagProvider and the steps set, plus the parent runner accessed through the static
        // ParentComponent form rather than a field.
        this.mainRunnerProvider =
                new MainRunnerFactory(
                        component.sessionSourceProvider,
                        executor,
                        this.rendererStepsProvider,
                        this.flagProvider,
                        ParentComponent.runnerProvider(component));
        // Ten inputs, ending with mainRunnerProvider, so the whole step list must be built first.
        // navigationProvider and finalRendererProvider read it.
        this.requestFactoryProvider =
                new RequestFactory(
                        this.webViewProvider,
                        ParentComponent.requestOptionsProvider(component),
                        this.pingHelperProvider,
                        this.dispatcherProvider,
                        RequestSources.DEFAULT,
                        this.pingResultProvider,
                        this.playerProvider,
                        this.schedulerProvider,
                        this.schemeProvider,
                        this.mainRunnerProvider);
        // sessionProvider feeds pathProvider, which pathResolverProvider combines with the parent
        // path source. navigationProvider is the only reader of the resolver.
        this.pathProvider =
                new PathFactory(this.sessionProvider);
        this.pathResolverProvider =
                new PathResolverFactory(this.pathProvider, ParentComponent.pathSourceProvider(component));
        // Combines session, requestFactory, throttle, pathResolver and scheduler.
        // navigationHelperProvider wraps it again with the scheduler, and both
        // navigationGateProvider and hostNavigationProvider read that helper.
        this.navigationProvider =
                new NavigationFactory(
                        this.sessionProvider,
                        this.requestFactoryProvider,
                        this.throttleProvider,
                        this.pathResolverProvider,
                        this.schedulerProvider);
        this.navigationHelperProvider =
                CachedProvider.wrap(new FilterFactory(this.navigationProvider, this.schedulerProvider, 18));
        this.navigationGateProvider =
                CachedProvider.wrap(
                        new AdapterFactory(
                                this.navigationHelperProvider,
                                executor,
                                15));
        // builder(5, 2) matches the five addProvider calls and two addCollectionProvider calls
        // that follow. The same holds for errorList (2, 0), sessionList (6, 2), pingList (0, 2)
        // and builderList (0, 1), so adding an entry means updating the matching count.
        ProviderSetBuilder assets = ProviderSet.builder(5, 2);
        assets.addProvider(this.loggerProvider);
        assets.addProvider(this.gateProvider);
        assets.addProvider(this.sessionFactoryProvider);
        assets.addCollectionProvider(this.bridgeProvider);
        assets.addCollectionProvider(this.hostProvider);
        assets.addProvider(this.pingProvider);
        assets.addProvider(this.navigationGateProvider);
        this.assetListProvider = assets.build();
        // LoggerFactory again, this time with hostModule and the seven-entry asset set.
        // renderPipelineProvider takes it as an input, and getNativeRenderer reads it directly.
        this.feedbackProvider =
                CachedProvider.wrap(new LoggerFactory(hostModule, this.assetListProvider));
        // Built from bannerRenderer. rendererRegistryProvider is its only consumer.
        this.clockBridgeProvider =
                new ClockBridgeFactory(bannerRenderer);
        // ParserFactory with 3. It shares the class with parserProvider (1) and
        // dispatcherHolderProvider (0), each with different inputs. renderPipelineProvider reads
        // it.
        this.rendererRegistryProvider =
                CachedProvider.wrap(
                        new ParserFactory(
                                this.bannerProvider,
                                ParentComponent.requestOptionsProvider(component),
                                this.storageProvider,
                                ParentComponent.registryOptionsProvider(component),
                                this.contextProvider,
                                this.clockBridgeProvider,
                                ParentComponent.loaderOptionsProvider(component),
                                ParentComponent.dispatcherSourceProvider(component),
                                3));
        // A different factory from factoryProvider, although both read adsConfig.
        // recursiveRenderer and webViewHolderProvider consume it.
        this.instanceProvider =
                new AdsConfigInstanceFactory(adsConfig);
        this.timestampProvider =
                new TimestampFactory(bannerRenderer);
        this.trustProvider = new TrustFactory(hostModule);
        // Holds the parent's webViewHostProvider, not the renderInBrowserProvider field; the two
        // are separate providers.
        ValueProvider renderInBrowser = ParentComponent.webViewHostProvider(component);
        // The same object is stored in recursiveRendererProvider and put into the native map under
        // "RecursiveRendererNative". timestamp, trust and instance also feed
        // webViewHolderProvider.
        ValueProvider recursiveRenderer =
                new LoaderFactory(
                        renderInBrowser,
                        this.instanceProvider,
                        this.timestampProvider,
                        this.trustProvider,
                        18);
        this.recursiveRendererProvider = recursiveRenderer;
        // builder(1) matches the single put.
        ProviderMapBuilder nativeRenderers = ProviderMap.builder(1);
        nativeRenderers.put("RecursiveRendererNative", recursiveRenderer);
        this.nativeRenderersProvider = nativeRenderers.build();
        // Wraps the self reference assigned at the start of the constructor. webRendererProvider,
        // rtbRendererProvider and firstPartyRendererProvider receive it.
        this.contextHolderProvider =
                InstanceProvider.of(self);
        // webRendererProvider and rtbRendererProvider share the factory class and their first two
        // inputs. They differ in the third parent provider (renderContext versus requestOptions)
        // and in the trailing value, 3 versus 4.
        this.webRendererProvider =
                new WebViewFactory(
                        this.contextProvider,
                        this.contextHolderProvider,
                        ParentComponent.renderContextProvider(component),
                        3);
        // thirdPartyRendererProvider and rtbNativeRendererProvider share webView and
        // rendererConfig. The third-party one adds thirdPartyOptions and webRenderer, while the
        // RTB one adds rtbSink and rtbRenderer.
        this.thirdPartyRendererProvider =
                new NetworkRendererFactory(
                        this.webViewProvider,
                        ParentComponent.rendererConfigProvider(component),
                        ParentComponent.thirdPartyOptionsProvider(component),
                        this.webRendererProvider);
        // Built from displayProvider. rtbNativeRendererProvider is its only consumer.
        this.rtbSinkProvider = new RtbSinkFactory(this.displayProvider);
        this.rtbRendererProvider =
                new WebViewFactory(
                        this.contextProvider,
                        this.contextHolderProvider,
                        ParentComponent.requestOptionsProvider(component),
                        4);
        this.rtbNativeRendererProvider =
                new NetworkRendererFactory(
                        this.webViewProvider,
                        ParentComponent.rendererConfigProvider(component),
                        this.rtbSinkProvider,
                        this.rtbRendererProvider);
        // Two keys, "ThirdPartyRenderer" and "RtbRendererNative", matching builder(2).
        ProviderMapBuilder renderers = ProviderMap.builder(2);
        renderers.put("ThirdPartyRenderer", this.thirdPartyRendererProvider);
        renderers.put("RtbRendererNative", this.rtbNativeRendererProvider);
        this.rendererMapProvider = renderers.build();
        // lazyRuntimeProvider and lazyLoaderProvider are the only two providers built with
        // LazyProvider.wrap; the others use CachedProvider.wrap or no wrapper. The parent runtime
        // provider also feeds loggerHelperProvider and analyticsProvider.
        this.lazyRuntimeProvider =
                LazyProvider.wrap(new ResourceFactory(ParentComponent.runtimeProvider(component), 1));
        // RenderStepFactory with 19 over the lazy runtime. mainRendererProvider is its only
        // consumer.
        this.lazyLoaderProvider =
                LazyProvider.wrap(
                        new RenderStepFactory(
                                this.lazyRuntimeProvider,
                                ParentComponent.loaderOptionsProvider(component),
                                executor,
                                19));
        // dispatcherHolderProvider is the only reader of this field. Other factories take the
        // parent's adViewSourceProvider directly.
        this.adViewProvider =
                CachedProvider.wrap(
                        new LoaderFactory(
                                this.sessionProvider,
                                ParentComponent.adViewSourceProvider(component),
                                ParentComponent.adViewOptionsProvider(component),
                                this.flagProvider,
                                0));
        // Parent page source with 6. dispatcherHolderProvider is its only consumer.
        this.pageSettingProvider = new ResourceFactory(ParentComponent.pageSourceProvider(component), 6);
        // Receives a fresh ConfigSourceFactory.create() value along with adView, pageSetting,
        // metadata and context. viewStateProvider and mainRendererProvider read it.
        this.dispatcherHolderProvider =
                CachedProvider.wrap(
                        new ParserFactory(
                                ConfigSourceFactory.create(),
                                this.contextProvider,
                                ParentComponent.dispatcherSourceProvider(component),
                                this.adViewProvider,
                                ParentComponent.requestOptionsProvider(component),
                                ParentComponent.dispatcherOptionsProvider(component),
                                this.metadataProvider,
                                this.pageSettingProvider,
                                0));
        // Singleton read by viewStateProvider, mainRendererProvider and
        // firstPartyRendererProvider.
        this.emptyResultProvider =
                CachedProvider.wrap(EmptyResultFactory.INSTANCE);
        // ViewStateFactory with 1. analyticsProvider reuses this class with 2 and entirely
        // different inputs.
        this.viewStateProvider =
                CachedProvider.wrap(
                        new ViewStateFactory(
                                this.clockProvider,
                                ParentComponent.renderContextProvider(component),
                                this.dispatcherHolderProvider,
                                this.contextProvider,
                                ParentComponent.runnerProvider(component),
                                ParentComponent.viewStateSourceProvider(component),
                                ParentComponent.pipelineSourceProvider(component),
                                ParentComponent.viewStateOptionsProvider(component),
                                this.emptyResultProvider,
                                1));
        // Takes viewStateProvider together with eight of viewState's own inputs (clock,
        // dispatcherHolder, context, runner, viewStateSource, pipelineSource, viewStateOptions,
        // emptyResult), so both must keep seeing the same providers.
        this.mainRendererProvider =
                new MainRendererFactory(
                        this.contextProvider,
                        this.lazyLoaderProvider,
                        ParentComponent.dispatcherSourceProvider(component),
                        ParentComponent.requestOptionsProvider(component),
                        ParentComponent.dispatcherOptionsProvider(component),
                        this.metadataProvider,
                        executor,
                        this.clockProvider,
                        this.viewStateProvider,
                        this.dispatcherHolderProvider,
                        ParentComponent.adViewSourceProvider(component),
                        ParentComponent.runnerProvider(component),
                        ParentComponent.viewStateSourceProvider(component),
                        ParentComponent.pipelineSourceProvider(component),
                        ParentComponent.viewStateOptionsProvider(component),
                        this.emptyResultProvider);
        // The wrapper and the bridge both receive mainRendererProvider, and the bridge also
        // receives the wrapper. All three therefore refer to one mainRendererProvider.
        this.rendererWrapperProvider =
                new RendererWrapperFactory(executor, this.mainRendererProvider);
        this.rendererBridgeProvider =
                new RendererBridgeFactory(
                        executor, this.mainRendererProvider, this.rendererWrapperProvider);
        // MetadataFactory with 7, using contextHolder, executor, bridge, the parent first-party
        // source and emptyResult. It becomes the single "FirstPartyRenderer" map entry.
        this.firstPartyRendererProvider =
                new MetadataFactory(
                        this.contextHolderProvider,
                        executor,
                        this.rendererBridgeProvider,
                        ParentComponent.firstPartySourceProvider(component),
                        this.emptyResultProvider,
                        7);
        ProviderMapBuilder firstPartyRenderers = ProviderMap.builder(1);
        firstPartyRenderers.put("FirstPartyRenderer", this.firstPartyRendererProvider);
        this.firstPartyMapProvider = firstPartyRenderers.build();
        // MetadataFactory with 0, built from the parent host provider and the same timestamp,
        // trust and instance providers as recursiveRenderer. rendererChainProvider is its only
        // consumer.
        this.webViewHolderProvider =
                CachedProvider.wrap(
                        new MetadataFactory(
                                ParentComponent.webViewHostProvider(component),
                                this.timestampProvider,
                                this.trustProvider,
                                this.instanceProvider,
                                ParentComponent.pageSourceProvider(component),
                                0));
        // Brings the three renderer maps together, four keys in all (RecursiveRendererNative,
        // ThirdPartyRenderer, RtbRendererNative, FirstPartyRenderer), plus webViewHolder and
        // factoryProvider. renderPipelineProvider is its only consumer.
        this.rendererChainProvider =
                CachedProvider.wrap(
                        new MetadataFactory(
                                this.nativeRenderersProvider,
                                this.rendererMapProvider,
                                this.firstPartyMapProvider,
                                this.webViewHolderProvider,
                                this.factoryProvider,
                                4));
        // Eleven inputs, including feedbackProvider, rendererRegistryProvider and
        // rendererChainProvider. finalRendererProvider is its only consumer.
        this.renderPipelineProvider =
                new RenderPipelineFactory(
                        this.sessionProvider,
                        this.webViewProvider,
                        this.bannerProvider,
                        this.feedbackProvider,
                        this.rendererRegistryProvider,
                        ParentComponent.pipelineSourceProvider(component),
                        this.rendererChainProvider,
                        executor,
                        ParentComponent.adViewSourceProvider(component),
                        this.timeProvider,
                        this.flagProvider);
        // ExceptionFactory with 1. hostExceptionProvider uses the same inputs with 0.
        this.exceptionProvider =
                new ExceptionFactory(
                        userVisitEvent, this.wrapperCacheProvider, 1);
        this.retryProvider =
                CachedProvider.wrap(new CookieFactory(this.jobProvider, executor, 10));
        // Ordered exception first, then retry, with no collection entries. The set feeds
        // fallbackProvider, which finalRendererProvider reads.
        ProviderSetBuilder errorList = ProviderSet.builder(2, 0);
        errorList.addProvider(this.exceptionProvider);
        errorList.addProvider(this.retryProvider);
        this.fallbackListProvider = errorList.build();
        this.fallbackProvider =
                CachedProvider.wrap(new CookieSetterFactory(this.fallbackListProvider, 16));
        // Built from a literal null and passed to finalRendererProvider as its seventh argument.
        this.nullProvider = InstanceProvider.ofNullable(null);
        this.loggerHelperProvider =
                new LoggerHelperFactory(ParentComponent.runtimeProvider(component));
        // Mixes parent runtime, render-context and analytics providers with executor, a fresh
        // AnalyticsSources.create() value and AnalyticsDefaults.INSTANCE. analyticsSinkProvider
        // and cacheWrapperProvider read it.
        this.analyticsProvider =
                new ViewStateFactory(
                        ParentComponent.runtimeProvider(component),
                        ParentComponent.renderContextProvider(component),
                        executor,
                        AnalyticsSources.create(),
                        ParentComponent.analyticsSourceProvider(component),
                        ParentComponent.analyticsTargetProvider(component),
                        ParentComponent.analyticsContextProvider(component),
                        AnalyticsDefaults.INSTANCE,
                        ParentComponent.analyticsOptionsProvider(component),
                        2);
        this.analyticsSinkProvider =
                new AnalyticsSinkFactory(
                        executor,
                        this.loggerHelperProvider,
                        this.analyticsProvider);
        // Depends only on contextProvider. cacheWrapperProvider combines it with
        // CacheSources.DEFAULT, executor and analytics.
        this.cacheHolderProvider =
                new CacheHolderFactory(this.contextProvider);
        this.cacheWrapperProvider =
                new CacheWrapperFactory(
                        CacheSources.DEFAULT,
                        executor,
                        this.cacheHolderProvider,
                        this.analyticsProvider);
        // Combines session, clock, cacheWrapper, executor, the parent adView source, throttle and
        // flag with 1. The one-element ProviderList below holds it.
        this.sessionManagerProvider =
                new SessionManagerFactory(
                        this.sessionProvider,
                        this.clockProvider,
                        this.cacheWrapperProvider,
                        executor,
                        ParentComponent.adViewSourceProvider(component),
                        this.throttleProvider,
                        this.flagProvider,
                        1);
        ProviderListBuilder sessions = ProviderList.builder(1);
        sessions.add(this.sessionManagerProvider);
        this.sessionMapProvider = sessions.build();
        // SessionEventFactory with 1. hostSessionProvider uses the same inputs with 0.
        this.sessionEventFactoryProvider =
                new SessionEventFactory(
                        userVisitEvent, this.wrapperCacheProvider, 1);
        // AdapterFactory over jobProvider with 9, next to gateProvider's 8.
        this.sessionGateProvider =
                CachedProvider.wrap(new AdapterFactory(this.jobProvider, executor, 9));
        // FlowFactory with 0 over session, clock, scheduler and four parent providers.
        // bannerFactoryProvider pairs it with the rendererFactory module.
        this.bannerCacheProvider =
                CachedProvider.wrap(
                        new FlowFactory(
                                this.sessionProvider,
                                this.clockProvider,
                                ParentComponent.requestOptionsProvider(component),
                                this.schedulerProvider,
                                ParentComponent.bannerCacheSourceProvider(component),
                                ParentComponent.analyticsOptionsProvider(component),
                                0));
        this.bannerFactoryProvider =
                CachedProvider.wrap(new BannerCacheWrapperFactory(rendererFactory, this.bannerCacheProvider));
        // Same inputs as sessionFactoryProvider, with 25 instead of 26.
        this.rendererGateProvider =
                CachedProvider.wrap(
                        new RenderStepFactory(
                                this.modeProvider,
                                executor,
                                this.bundleProvider,
                                25));
        // ScopeFactory with 4. It becomes a collection entry of viewListProvider, next to
        // overlayHelperProvider.
        this.overlayProvider =
                new ScopeFactory(playerState, this.registryProvider, executor, 4);
        this.overlayHelperProvider = new OverlayHelperFactory(hostModule, 7);
        this.overlayGateProvider =
                new AdapterFactory(this.eventProvider, executor, 12);
        // Session plus the parent view-cache source. viewGateProvider wraps it with executor and
        // 14.
        this.viewCacheProvider =
                new ViewCacheFactory(
                        this.sessionProvider,
                        ParentComponent.viewCacheSourceProvider(component));
        this.viewGateProvider =
                CachedProvider.wrap(new AdapterFactory(this.viewCacheProvider, executor, 14));
        // Six plain entries in this order (sessionEvent, sessionGate, bannerFactory, rendererGate,
        // overlayGate, viewGate) and two collection entries (overlay, overlayHelper).
        ProviderSetBuilder sessionList = ProviderSet.builder(6, 2);
        sessionList.addProvider(this.sessionEventFactoryProvider);
        sessionList.addProvider(this.sessionGateProvider);
        sessionList.addProvider(this.bannerFactoryProvider);
        sessionList.addProvider(this.rendererGateProvider);
        sessionList.addCollectionProvider(this.overlayProvider);
        sessionList.addCollectionProvider(this.overlayHelperProvider);
        sessionList.addProvider(this.overlayGateProvider);
        sessionList.addProvider(this.viewGateProvider);
        this.viewListProvider = sessionList.build();
        // viewBuilderProvider wraps the view set, and viewEmitterProvider joins it with the
        // session list and executor before finalRendererProvider reads it.
        this.viewBuilderProvider = new ViewBuilderFactory(this.viewListProvider);
        this.viewEmitterProvider =
                new ViewEmitterFactory(
                        this.sessionMapProvider,
                        executor,
                        this.viewBuilderProvider);
        // Thirteen arguments ending in 1. getAdRenderer reads the result.
        this.finalRendererProvider =
                CachedProvider.wrap(
                        new FinalRendererFactory(
                                this.requestBuilderProvider,
                                this.clockProvider,
                                this.webViewProvider,
                                this.settersSetupProvider,
                                this.renderPipelineProvider,
                                this.fallbackProvider,
                                this.nullProvider,
                                this.analyticsSinkProvider,
                                this.requestFactoryProvider,
                                executor,
                                this.viewEmitterProvider,
                                this.timeProvider,
                                1));
        // The host block reuses the earlier factory classes over the same playerState, registry,
        // hostModule, userVisitEvent and jobProvider inputs, distinguished only by their trailing
        // values.
        this.hostBridgeProvider =
                new ScopeFactory(playerState, this.registryProvider, executor, 2);
        // OverlayHelperFactory over hostModule is built nine times across the constructor, with 7,
        // 0, 4, 2, 9, 8, 1, 3 and 5.
        this.hostHelperProvider = new OverlayHelperFactory(hostModule, 0);
        this.hostExceptionProvider =
                new ExceptionFactory(
                        userVisitEvent, this.wrapperCacheProvider, 0);
        this.hostScopeProvider =
                new ScopeFactory(playerState, this.registryProvider, executor, 0);
        this.hostRetryProvider = new OverlayHelperFactory(hostModule, 4);
        this.hostSessionProvider =
                new SessionEventFactory(
                        userVisitEvent, this.wrapperCacheProvider, 0);
        this.hostRegistryProvider =
                CachedProvider.wrap(
                        new FilterFactory(
                                this.jobProvider, executor, 10));
        this.hostLifecycleProvider =
                new ScopeFactory(playerState, this.registryProvider, executor, 6);
        this.hostTimerProvider = new OverlayHelperFactory(hostModule, 2);
        // ContextFactory here takes userVisitEvent and wrapperCache, not the bannerRenderer and
        // session pair used for contextProvider, and is not wrapped.
        this.hostContextProvider =
                new ContextFactory(
                        userVisitEvent,
                        this.wrapperCacheProvider);
        this.hostClickProvider =
                CachedProvider.wrap(
                        new PreloadFactory(this.jobProvider, executor, 7));
        this.hostTouchProvider =
                new ScopeFactory(playerState, this.registryProvider, executor, 7);
        this.hostDebugProvider = new HostFactory(hostModule, 3);
        this.hostLogProvider = new HostFactory(hostModule, 6);
        this.hostLocaleProvider = new OverlayHelperFactory(hostModule, 9);
        this.hostMediaProvider = new OverlayHelperFactory(hostModule, 8);
        this.hostLoggerProvider =
                CachedProvider.wrap(
                        new LoggerFactory(userVisitEvent, this.wrapperCacheProvider));
        this.hostFlowProvider =
                CachedProvider.wrap(
                        new FilterFactory(this.jobProvider, executor, 11));
        // The third RenderStepFactory over modeProvider, executor and bundleProvider, with 27.
        this.hostSinkProvider =
                CachedProvider.wrap(
                        new RenderStepFactory(
                                this.modeProvider,
                                executor,
                                this.bundleProvider,
                                27));
        this.hostEmitterProvider =
                new ScopeFactory(playerState, this.registryProvider, executor, 3);
        this.hostMapProvider = new HostFactory(hostModule, 4);
        this.hostConfigProvider = new HostFactory(hostModule, 0);
        // Reads navigationHelperProvider, the same helper that navigationGateProvider uses.
        this.hostNavigationProvider =
                CachedProvider.wrap(
                        new PreloadFactory(this.navigationHelperProvider, executor, 11));
        this.hostPingProvider =
                new ScopeFactory(playerState, this.registryProvider, executor, 5);
        this.hostPingHelperProvider = new HostFactory(hostModule, 7);
        // Holds only collection entries, the ScopeFactory with 5 and the HostFactory with 7.
        // hostPingResultProvider wraps the set with CookieSetterFactory and 15.
        ProviderSetBuilder pingList = ProviderSet.builder(0, 2);
        pingList.addCollectionProvider(this.hostPingProvider);
        pingList.addCollectionProvider(this.hostPingHelperProvider);
        this.hostPingListProvider = pingList.build();
        this.hostPingResultProvider =
                CachedProvider.wrap(new CookieSetterFactory(this.hostPingListProvider, 15));
        this.hostSignalProvider = new OverlayHelperFactory(hostModule, 1);
        // HostSignalHelperFactory and HostSignalSinkFactory take hostModule alone, with no
        // trailing value.
        this.hostSignalHelperProvider =
                new HostSignalHelperFactory(hostModule);
        this.hostSignalGateProvider = new OverlayHelperFactory(hostModule, 3);
        this.hostSignalSinkProvider =
                new HostSignalSinkFactory(hostModule);
        this.hostSignalEmitterProvider = new OverlayHelperFactory(hostModule, 5);
        // FilterFactory over eventProvider with 14.
        this.hostSignalMapProvider =
                new FilterFactory(this.eventProvider, executor, 14);
        this.hostSignalConfigProvider = new HostFactory(hostModule, 8);
        this.hostSignalBuilderProvider = new HostFactory(hostModule, 5);
        // One collection entry, the HostFactory with 5. hostSignalResultProvider wraps the set
        // with ResourceFactory and 10.
        ProviderSetBuilder builderList = ProviderSet.builder(0, 1);
        builderList.addCollectionProvider(this.hostSignalBuilderProvider);
        this.hostSignalListProvider = builderList.build();
        this.hostSignalResultProvider =
                CachedProvider.wrap(new ResourceFactory(this.hostSignalListProvider, 10));
    }

    /**
     * Calls finalRendererProvider.get() on each call and casts the result. If the factory ever
     * returns something that is not an AdRenderer, this throws ClassCastException.
     */
    @Override
    public final AdRenderer getAdRenderer() {
        return (AdRenderer) finalRendererProvider.get();
    }

    /**
     * Casts the value from feedbackProvider, the LoggerFactory built over hostModule and the asset
     * set. That same provider also feeds renderPipelineProvider.
     */
    @Override
    public final NativeRenderer getNativeRenderer() {
        return (NativeRenderer) feedbackProvider.get();
    }

    /**
     * Creates a new BannerRendererComponent on every call and forwards the three arguments
     * unchanged. The child receives both parent and self, so it can use providers from either
     * level.
     */
    @Override
    public final BannerRenderer createBannerRenderer(
            com.google.android.gms.internal.ads.c1_2 adRequest,
            SignalCacheHolder signalCache,
            BannerSettings settings) {
        return new BannerRendererComponent(parent, self, adRequest, signalCache, settings);
    }

    /**
     * Same pattern as createBannerRenderer: a new InterstitialRendererComponent on each call, with
     * an InterstitialCallback in place of the banner settings.
     */
    @Override
    public final InterstitialRenderer createInterstitialRenderer(
            com.google.android.gms.internal.ads.c1_2 adRequest,
            SignalCacheHolder signalCache,
            InterstitialCallback callback) {
        return new InterstitialRendererComponent(parent, self, adRequest, signalCache, callback);
    }
}
