/*
 * Builds, once in the constructor, a graph of Provider objects on top of an AdRootComponent and
 * then hands out its roots. Each field is a provider made from module arguments, the parent's
 * input providers and fields built earlier. Values flow from roots such as dataSource, timeSource,
 * queueProvider and the shared default, up through sets and maps, to two top providers.
 * getAdLoader reads serviceProvider and getAdRenderer reads adRendererProvider, while
 * createSession builds a fresh AdSession3 tied to the parent and this component. Every field is
 * final, so the graph does not change after construction.
 */
package ads.render;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import modules.EnvironmentModule;
import nativeads.signals.NineProviderFactory;
import nativeads.signals.TripleProviderFactory;
import nativeads.signals.WrappedProviderFactory;

/**
 * Ad component that wires its providers on top of the parent component.
 */
public final class AdSubcomponentImpl extends AdSubcomponent {
    /**
     * Field initializers run after super() and before the constructor body, so selfRef already
     * equals this when metaProvider wraps it. It is also the component handed to each AdSession3
     * from createSession.
     */
    public final AdSubcomponentImpl selfRef = this;

    /**
     * The parent graph. Its input providers, such as sourceInputProvider, timeInputProvider and
     * bidInputProvider, and its static accessors, such as tempSourceOf and ticketSourceOf, feed
     * many of the providers built here.
     */
    public final AdRootComponent parentComponent;
    /**
     * Holds the AdEnvironment argument env, not the EnvironmentModule argument that is named
     * environment. Inside the constructor the bare name environment means that module parameter.
     */
    public final AdEnvironment environment;
    /**
     * One of the most widely read roots: the request builder, executor, buffer, dispatch, session,
     * selector and several pipeline entries all take it as an input.
     */
    public final Provider dataSource;
    public final Provider timeSource;
    /**
     * Wrapped pair of dataSource and timeSource. It reaches the handler set through sessionManager
     * and the pipeline set through uploadProvider.
     */
    public final Provider configProvider;
    public final Provider sessionManager;
    public final Provider requestBuilder;
    public final Provider settingsProvider;
    /**
     * Combines the parent's source and loader inputs with requestBuilder, a static loader default
     * and settingsProvider. It feeds rendererProvider and rendererRegistry.
     */
    public final Provider loaderProvider;
    public final Provider clockFactory;
    /**
     * Built from loaderProvider and the FactoryModule held by clockFactory. tokenProvider,
     * ioProvider, modelProvider, scannerProvider, translatorProvider and attachProvider all read
     * it.
     */
    public final Provider rendererProvider;
    public final Provider tokenProvider;
    public final Provider queueProvider;
    public final Provider flagProvider;
    public final Provider contextProvider;
    public final Provider viewProvider;
    public final Provider listenerProvider;
    public final Provider pathProvider;
    public final Provider fetchProvider;
    public final Provider schemeProvider;
    public final Provider dispatcherProvider;
    public final Provider policyProvider;
    public final Provider sourceProvider;
    public final Provider handlerProvider;
    public final Provider signalsProvider;
    public final Provider rendererTypeProvider;
    /**
     * Two-entry map provider whose keys come from i5_2 and whose values are signalsProvider and
     * rendererTypeProvider.
     */
    public final Provider rendererMapProvider;
    public final Provider rendererRegistry;
    public final Provider auctionProvider;
    public final Provider interceptorProvider;
    public final Provider bidderProvider;
    public final Provider bidderListProvider;
    public final Provider bidderFilterProvider;
    public final Provider adapterProvider;
    public final Provider timeoutProvider;
    public final Provider validatorProvider;
    public final Provider validatorFactory;
    public final Provider validatorChainProvider;
    public final Provider adapterListProvider;
    public final Provider adapterCollector;
    /**
     * Sits at the end of the interceptor, bidder and adapter chain. scheduler, lifecycle, param,
     * route, window, selector, signer, batch and service providers read it.
     */
    public final Provider bidProvider;
    public final Provider executorProvider;
    public final Provider reflectorProvider;
    public final Provider workerProvider;
    public final Provider schedulerProvider;
    public final Provider cacheProvider;
    public final Provider loggerProvider;
    public final Provider bundleProvider;
    public final Provider streamProvider;
    public final Provider uploadProvider;
    public final Provider reporterProvider;
    public final Provider tagProvider;
    public final Provider formatProvider;
    public final Provider bannerProvider;
    public final Provider pageProvider;
    public final Provider networkProvider;
    public final Provider storageProvider;
    public final Provider cookieProvider;
    public final Provider localeProvider;
    public final Provider dataProvider;
    public final Provider timerProvider;
    public final Provider permissionProvider;
    public final Provider profileProvider;
    public final Provider identityProvider;
    public final Provider authProvider;
    public final Provider credentialProvider;
    public final Provider eventProvider;
    public final Provider tracerProvider;
    public final Provider intentProvider;
    public final Provider parserProvider;
    public final Provider encoderProvider;
    public final Provider decoderProvider;
    public final Provider resolverProvider;
    public final Provider sanitizerProvider;
    public final Provider orchestratorProvider;
    public final Provider notifierProvider;
    public final Provider observerProvider;
    public final Provider interpreterProvider;
    public final Provider monitorProvider;
    public final Provider throttleProvider;
    public final Provider filterProvider;
    public final Provider transformProvider;
    public final Provider mapperProvider;
    public final Provider batchProvider;
    public final Provider archiveProvider;
    public final Provider compressorProvider;
    /**
     * Set over 34 individual providers and no collection providers; chainProvider consumes it.
     */
    public final Provider pipelineFactory;
    public final Provider sinkProvider;
    public final Provider chainProvider;
    public final Provider lifecycleProvider;
    public final Provider bufferFactory;
    public final Provider gateProvider;
    public final Provider dispatchProvider;
    public final Provider launcherProvider;
    public final Provider handlerListProvider;
    /**
     * Set of five individual and two collection providers that ends up behind getAdRenderer.
     */
    public final Provider handlerSetProvider;
    /**
     * The provider getAdRenderer reads. selectorProvider also takes it as an input, so the loader
     * graph depends on it too.
     */
    public final Provider adRendererProvider;
    public final Provider sessionFactory;
    public final Provider prefsProvider;
    public final Provider flagsProvider;
    public final Provider clientProvider;
    public final Provider connectorProvider;
    public final Provider gatewayProvider;
    public final Provider accessProvider;
    public final Provider boundProvider;
    public final Provider copyProvider;
    public final Provider diagnosticProvider;
    public final Provider echoProvider;
    public final Provider frameProvider;
    public final Provider gridProvider;
    public final Provider hostProvider;
    public final Provider iconProvider;
    public final Provider jobProvider;
    public final Provider keyProvider;
    public final Provider labelProvider;
    /**
     * Provider of this component itself, read by nodeProvider, queryProvider, ticketProvider,
     * vaultProvider and xmlProvider.
     */
    public final Provider metaProvider;
    public final Provider nodeProvider;
    public final Provider outputProvider;
    public final Provider paramProvider;
    public final Provider queryProvider;
    public final Provider routeProvider;
    public final Provider signerProvider;
    public final Provider tableProvider;
    public final Provider tempProvider;
    public final Provider ticketProvider;
    public final Provider unitProvider;
    public final Provider vaultProvider;
    public final Provider windowProvider;
    public final Provider xmlProvider;
    public final Provider yieldProvider;
    public final Provider zoneProvider;
    public final Provider alphaProvider;
    public final Provider betaProvider;
    public final Provider gammaProvider;
    public final Provider deltaProvider;
    public final Provider selectorProvider;
    public final Provider dialogProvider;
    public final Provider ioProvider;
    public final Provider fieldsProvider;
    public final Provider locatorProvider;
    public final Provider bridgeProvider;
    public final Provider resourceProvider;
    public final Provider responseProvider;
    public final Provider builderProvider;
    public final Provider accumulatorProvider;
    public final Provider matcherProvider;
    public final Provider iteratorProvider;
    public final Provider factoryProvider;
    public final Provider annotatorProvider;
    public final Provider modelProvider;
    public final Provider assemblerProvider;
    public final Provider verifierProvider;
    public final Provider writerProvider;
    public final Provider readerProvider;
    public final Provider tokenizerProvider;
    public final Provider toolkitProvider;
    public final Provider indexProvider;
    public final Provider channelProvider;
    public final Provider holderProvider;
    public final Provider observableProvider;
    public final Provider dispatchSinkProvider;
    /**
     * The provider getAdLoader reads. It is the widest sink in the graph and pulls in the session,
     * bid, grid, selector, locator, builder, lifecycle and dispatch-sink branches.
     */
    public final Provider serviceProvider;
    public final Provider mediatorProvider;
    public final Provider emitterProvider;
    public final Provider consumerProvider;
    public final Provider producerProvider;
    public final Provider supplierProvider;
    public final Provider constantProvider;
    public final Provider sequenceProvider;
    public final Provider gateKeeperProvider;
    public final Provider scannerProvider;
    public final Provider cursorProvider;
    public final Provider normalizerProvider;
    public final Provider exporterProvider;
    public final Provider importerProvider;
    public final Provider translatorProvider;
    public final Provider compilerProvider;
    public final Provider linkerProvider;
    public final Provider bootstrapProvider;
    public final Provider startupProvider;
    public final Provider shutdownProvider;
    public final Provider attachProvider;
    public final Provider blendProvider;
    public final Provider caretProvider;
    public final Provider drawProvider;
    public final Provider edgeProvider;
    public final Provider fadeProvider;
    public final Provider glowProvider;
    public final Provider hueProvider;
    public final Provider groupProvider;
    public final Provider groupListProvider;
    public final Provider inkProvider;
    public final Provider jitterProvider;
    public final Provider kernelProvider;
    public final Provider lensProvider;
    public final Provider mirrorProvider;
    public final Provider collectionViewProvider;
    public final Provider collectionProvider;
    public final Provider scopeProvider;

    /**
     * Two ClockModule arguments play different roles. analytics feeds dataSource, timeSource and
     * cacheProvider, while clock feeds every ClockedProviderFactory. Each step reads only fields
     * assigned above it, and Java rejects reading a blank final field through this before it is
     * assigned. When moving a step, keep it after everything it uses.
     */
    public AdSubcomponentImpl(AdRootComponent parent, EnvironmentModule environment, LoaderModule loader, StateModule state, ClockModule clock, AdEnvironment env, QueueModule queue, ClockModule analytics, TypedWrapper wrapper, RequestResponse response, FactoryModule factory, com.google.android.gms.internal.ads.o4_2 session) {
        super();
        this.parentComponent = parent;
        this.environment = env;

        // dataSource and timeSource share the analytics module but differ in the parent input they
        // read: the source input versus the time input.
        this.dataSource = new DataSourceFactory(analytics, parent.sourceInputProvider);

        this.timeSource = new TimeSourceFactory(analytics, parent.timeInputProvider);

        // The source is checked below rather than wrapped blindly.
        Provider configSource = new LinkedProviderFactory(this.dataSource, this.timeSource, 19);
        Object uninitialized = DoubleCheck.UNINITIALIZED;
        // This pattern repeats throughout: a source that already is a DoubleCheck is kept, and any
        // other is wrapped, so no provider is ever wrapped twice. Trailing integers like 19 are
        // passed through unchanged to the factory.
        this.configProvider = (Object) configSource instanceof DoubleCheck ? configSource : new DoubleCheck(configSource);

        // Unlike configProvider, which it reads, sessionManager is left unwrapped. It joins the
        // handler set as its first individual entry.
        this.sessionManager = new ModuleBoundProvider(loader, this.configProvider);

        this.requestBuilder = new RequestBuilderProvider(this.dataSource);

        Provider settingsSource = SettingsDefaults.INSTANCE;
        // Even the static INSTANCE defaults go through the same already-a-DoubleCheck test before
        // being stored.
        this.settingsProvider = (Object) settingsSource instanceof DoubleCheck ? settingsSource : new DoubleCheck(settingsSource);

        StaticValueProvider loaderDefault = LoaderDefaults.INSTANCE;
        // The parent's source input feeds this provider both directly and through requestBuilder,
        // which reads dataSource, which in turn reads that same input.
        Provider loaderSource = new QuintProviderFactory(parent.sourceInputProvider, this.requestBuilder, parent.loaderInputProvider, loaderDefault, this.settingsProvider, 5);
        this.loaderProvider = (Object) loaderSource instanceof DoubleCheck ? loaderSource : new DoubleCheck(loaderSource);

        // Wraps the FactoryModule argument itself, so rendererProvider and permissionProvider
        // receive that module object rather than a value derived from it.
        this.clockFactory = InstanceFactory.createNullable(factory);

        Provider rendererSource = new JoinedProviderFactory(this.loaderProvider, this.clockFactory, 11);
        this.rendererProvider = (Object) rendererSource instanceof DoubleCheck ? rendererSource : new DoubleCheck(rendererSource);

        // A single SharedValueProvider instance. It is passed unwrapped into dozens of factories
        // below, so anything that changes it reaches all of them.
        SharedValueProvider shared = SharedDefaults.INSTANCE;
        Provider tokenSource = new LinkedProviderFactory(this.rendererProvider, shared, 8);
        this.tokenProvider = (Object) tokenSource instanceof DoubleCheck ? tokenSource : new DoubleCheck(tokenSource);

        // Plain provider over the QueueModule, reused as an input by context, source, logger,
        // upload, reporter, tag, profile and many later providers.
        this.queueProvider = new QueueValueProvider(queue);

        FlagValueProvider flagSource = FlagDefaults.INSTANCE;
        this.flagProvider = (Object) flagSource instanceof DoubleCheck ? flagSource : new DoubleCheck(flagSource);

        // Mixes the parent's context input with timeSource, queueProvider and flagProvider.
        // viewProvider later reads both this result and the same parent input again.
        Provider contextSource = new QuadProviderFactory(parent.contextInputProvider, this.timeSource, this.queueProvider, this.flagProvider, 13);
        this.contextProvider = (Object) contextSource instanceof DoubleCheck ? contextSource : new DoubleCheck(contextSource);

        Provider viewSource = new CombinedProviderFactory(this.contextProvider, parent.contextInputProvider, 12);
        this.viewProvider = (Object) viewSource instanceof DoubleCheck ? viewSource : new DoubleCheck(viewSource);

        Provider listenerSource = new WrappedProviderFactory(this.settingsProvider, 21);
        this.listenerProvider = (Object) listenerSource instanceof DoubleCheck ? listenerSource : new DoubleCheck(listenerSource);

        // listenerProvider, which is settingsProvider wrapped, joins the parent's path input and
        // timeSource here. The result feeds fetchProvider, writerProvider and blendProvider.
        Provider pathSource = new TripleSwitchFactory(this.listenerProvider, parent.pathInputProvider, this.timeSource, 1);
        this.pathProvider = (Object) pathSource instanceof DoubleCheck ? pathSource : new DoubleCheck(pathSource);

        // fetchProvider, writerProvider and blendProvider are built from the same three inputs and
        // differ only in the trailing integer: 26, 25 and 27.
        Provider fetchSource = new TripleProviderFactory(this.viewProvider, shared, this.pathProvider, 26);
        this.fetchProvider = (Object) fetchSource instanceof DoubleCheck ? fetchSource : new DoubleCheck(fetchSource);

        // Both inputs come from the parent. Every ClockedProviderFactory below reads this
        // provider.
        Provider schemeSource = new CombinedProviderFactory(parent.schemeInputProvider, parent.schemeExtraProvider, 13);
        this.schemeProvider = (Object) schemeSource instanceof DoubleCheck ? schemeSource : new DoubleCheck(schemeSource);

        // First of nine ClockedProviderFactory instances built on clock, schemeProvider and
        // shared. Across them the trailing integers 0 through 8 each occur once, and this one uses
        // 1. It is kept unwrapped and joins the handler set as a collection entry.
        this.dispatcherProvider = new ClockedProviderFactory(clock, this.schemeProvider, shared, 1);

        // First of nine EnvironmentProviderFactory instances on env. Their trailing integers also
        // cover 0 through 8 once each. This one, with 2, is the second collection entry of the
        // handler set.
        this.policyProvider = new EnvironmentProviderFactory(env, 2);

        // The parent's sourceExtraProvider joined with the queue. handlerProvider and
        // toolkitProvider read this provider.
        Provider sourceLink = new JoinedProviderFactory(parent.sourceExtraProvider, this.queueProvider, 13);
        this.sourceProvider = (Object) sourceLink instanceof DoubleCheck ? sourceLink : new DoubleCheck(sourceLink);

        this.handlerProvider = new BoundProviderFactory(this.sourceProvider, shared, 9);

        Provider signalsSource = SignalsDefaults.INSTANCE;
        this.signalsProvider = (Object) signalsSource instanceof DoubleCheck ? signalsSource : new DoubleCheck(signalsSource);

        Provider rendererTypeSource = RendererDefaults.INSTANCE;
        this.rendererTypeProvider = (Object) rendererTypeSource instanceof DoubleCheck ? rendererTypeSource : new DoubleCheck(rendererTypeSource);

        // Only the two puts below fill the map; the capacity helper is called with 2, matching
        // that count.
        int mapMarker = MapFactory.MARKER;
        // A LinkedHashMap keeps insertion order, so the signals entry precedes the renderer-type
        // entry in the map handed to MapFactory.
        LinkedHashMap rendererMap = new LinkedHashMap<>(com.google.android.gms.internal.ads.r5_2.h(2));
        rendererMap.put(com.google.android.gms.internal.ads.i5_2.SIGNALS, this.signalsProvider);
        rendererMap.put(com.google.android.gms.internal.ads.i5_2.RENDERER, this.rendererTypeProvider);
        this.rendererMapProvider = new MapFactory(rendererMap);

        // Joins the two-entry renderer map with loaderProvider. auctionProvider reads the result.
        this.rendererRegistry = new RendererRegistryProvider(this.loaderProvider, this.rendererMapProvider);

        Provider auctionSource = new BoundProviderFactory(shared, this.rendererRegistry, 8);
        this.auctionProvider = (Object) auctionSource instanceof DoubleCheck ? auctionSource : new DoubleCheck(auctionSource);

        int setMarker = SetFactory.MARKER;
        // Sized for the two interceptor defaults added below. The collection list stays empty, so
        // the set is made only of these two entries.
        ArrayList interceptors = new ArrayList<>(2);
        List interceptorCollections = Collections.emptyList();
        interceptors.add(PrimaryInterceptorDefaults.INSTANCE);
        interceptors.add(SecondaryInterceptorDefaults.INSTANCE);
        this.interceptorProvider = new SetFactory(interceptors, interceptorCollections);

        // Reads the interceptor set together with contextProvider and the parent's shared input.
        Provider bidderSource = new TripleProviderFactory(this.contextProvider, this.interceptorProvider, this.parentComponent.sharedInputProvider, 29);
        this.bidderProvider = (Object) bidderSource instanceof DoubleCheck ? bidderSource : new DoubleCheck(bidderSource);

        // Single-element set holding only the bidder filter default, later combined with
        // listenerProvider.
        ArrayList bidderFilters = new ArrayList<>(1);
        List bidderFilterCollections = Collections.emptyList();
        bidderFilters.add(BidderFilterDefaults.INSTANCE);
        this.bidderListProvider = new SetFactory(bidderFilters, bidderFilterCollections);

        Provider bidderFilterSource = new CombinedProviderFactory(this.bidderListProvider, this.listenerProvider, 17);
        this.bidderFilterProvider = (Object) bidderFilterSource instanceof DoubleCheck ? bidderFilterSource : new DoubleCheck(bidderFilterSource);

        Provider adapterSource = new TripleProviderFactory(this.bidderProvider, shared, this.bidderFilterProvider, 28);
        this.adapterProvider = (Object) adapterSource instanceof DoubleCheck ? adapterSource : new DoubleCheck(adapterSource);

        // Same inputs as dispatcherProvider with trailing integer 8. It is a collection entry of
        // the adapter set rather than of the handler set.
        this.timeoutProvider = new ClockedProviderFactory(clock, this.schemeProvider, shared, 8);

        Provider validatorSource = ValidatorDefaults.INSTANCE;
        this.validatorProvider = (Object) validatorSource instanceof DoubleCheck ? validatorSource : new DoubleCheck(validatorSource);

        // ValidatorProviderFactory reads the wrapped validatorProvider. validatorChainProvider
        // then joins it with shared.
        this.validatorFactory = new ValidatorProviderFactory(this.validatorProvider);

        Provider validatorChainSource = new JoinedProviderFactory(this.validatorFactory, shared, 15);
        this.validatorChainProvider = (Object) validatorChainSource instanceof DoubleCheck ? validatorChainSource : new DoubleCheck(validatorChainSource);

        // The adds alternate between the two lists, but each list keeps its own order. adapters
        // holds adapterProvider then validatorChainProvider, and adapterCollections holds
        // auctionProvider then timeoutProvider. The builder calls later in the constructor show
        // this split: builder(6, 2) receives six addProvider calls and two addCollectionProvider
        // calls.
        ArrayList adapters = new ArrayList<>(2);
        ArrayList adapterCollections = new ArrayList<>(2);
        adapterCollections.add(this.auctionProvider);
        adapters.add(this.adapterProvider);
        adapterCollections.add(this.timeoutProvider);
        adapters.add(this.validatorChainProvider);
        this.adapterListProvider = new SetFactory(adapters, adapterCollections);

        // adapterCollector reads the whole adapter set and is the only own-field input bidProvider
        // takes beyond shared.
        this.adapterCollector = new AdapterCollectorProvider(this.adapterListProvider);

        Provider bidSource = new TripleSwitchFactory(shared, this.parentComponent.bidInputProvider, this.adapterCollector, 16);
        this.bidProvider = (Object) bidSource instanceof DoubleCheck ? bidSource : new DoubleCheck(bidSource);

        // The executor reads the queue module and dataSource. Reflector, worker, scheduler,
        // network, client, orchestrator, transform and most renderer-map entries all depend on it.
        Provider executorSource = new ModuleExecutorProvider(queue, this.dataSource);
        this.executorProvider = (Object) executorSource instanceof DoubleCheck ? executorSource : new DoubleCheck(executorSource);

        this.reflectorProvider = new ReflectorProviderFactory(this.executorProvider);

        // workerProvider and timerProvider both pair executor-derived providers, but in different
        // argument order: executor and reflector here, reflector and worker later.
        Provider workerSource = new BoundProviderFactory(this.executorProvider, this.reflectorProvider, 10);
        this.workerProvider = (Object) workerSource instanceof DoubleCheck ? workerSource : new DoubleCheck(workerSource);

        // Links the finished bid chain to the executor; lifecycleProvider is the only reader.
        Provider schedulerSource = new CombinedProviderFactory(this.bidProvider, this.executorProvider, 16);
        this.schedulerProvider = (Object) schedulerSource instanceof DoubleCheck ? schedulerSource : new DoubleCheck(schedulerSource);

        // Built with the same module and parent input as timeSource but through
        // CacheSourceFactory. It is not wrapped, yet many dispatch and gateway providers read it.
        this.cacheProvider = new CacheSourceFactory(analytics, this.parentComponent.timeInputProvider);

        Provider loggerSource = new TripleProviderFactory(this.parentComponent.sharedInputProvider, this.timeSource, this.queueProvider, 11);
        this.loggerProvider = (Object) loggerSource instanceof DoubleCheck ? loggerSource : new DoubleCheck(loggerSource);

        // bundleProvider joins the parent's shared input with loggerProvider. streamProvider and
        // every EnvironmentModule-based provider near the end of the constructor read it.
        JoinedProviderFactory bundleSource = new JoinedProviderFactory(this.parentComponent.sharedInputProvider, this.loggerProvider, 3);
        this.bundleProvider = (Object) bundleSource instanceof DoubleCheck ? bundleSource : new DoubleCheck(bundleSource);

        this.streamProvider = new QueueStreamProvider(queue, this.bundleProvider);

        // uploadProvider reads streamProvider and bundleProvider, which both derive from
        // loggerProvider, plus configProvider and the queue. It is the first entry of the pipeline
        // set.
        this.uploadProvider = new QuintProviderFactory(this.streamProvider, this.parentComponent.uploadInputProvider, this.bundleProvider, this.configProvider, this.queueProvider, 10);

        this.reporterProvider = new QuadProviderFactory(this.parentComponent.reporterInputProvider, this.queueProvider, this.dataSource, this.parentComponent.timeInputProvider, 22);

        this.tagProvider = new CombinedProviderFactory(this.parentComponent.sharedInputProvider, this.queueProvider, 19);

        // One-element set. formatDefault is also kept in a local variable and passed directly to
        // orchestrator, throttle, transform and session factories.
        List formats = new ArrayList<>(1);
        List formatCollections = Collections.emptyList();
        BasicValueProvider formatDefault = FormatDefaults.INSTANCE;
        formats.add(formatDefault);
        this.formatProvider = new SetFactory(formats, formatCollections);

        this.bannerProvider = new TripleSwitchFactory(shared, this.dataSource, this.formatProvider, 9);

        this.pageProvider = new QuadProviderFactory(shared, this.parentComponent.pageInputProvider, this.parentComponent.pageExtraProvider, this.parentComponent.pageTailProvider, 23);

        this.networkProvider = new CombinedProviderFactory(this.executorProvider, shared, 21);

        // storageProvider reads the format set, not formatDefault itself.
        this.storageProvider = new SingleProviderFactory(this.formatProvider, 29);

        this.cookieProvider = new QueueCookieProvider(queue);

        this.localeProvider = new JoinedProviderFactory(shared, this.cookieProvider, 19);

        this.dataProvider = new JoinedProviderFactory(this.dataSource, shared, 17);

        this.timerProvider = new BoundProviderFactory(this.reflectorProvider, this.workerProvider, 15);

        // permissionProvider reads clockFactory, the wrapped FactoryModule, with trailing integer
        // 0.
        this.permissionProvider = new PermissionProviderFactory(this.clockFactory, 0);

        this.profileProvider = new QuadProviderFactory(shared, this.queueProvider, this.parentComponent.loaderInputProvider, this.timeSource, 24);

        this.identityProvider = new CombinedProviderFactory(shared, this.dataSource, 20);

        // One of the few pipeline inputs that is wrapped. credentialProvider reads this wrapped
        // form.
        Provider authSource = new TripleSwitchFactory(this.parentComponent.authInputProvider, this.dataSource, shared, 0);
        this.authProvider = (Object) authSource instanceof DoubleCheck ? authSource : new DoubleCheck(authSource);

        this.credentialProvider = new LinkedProviderFactory(this.authProvider, shared, 16);

        this.eventProvider = new TripleSwitchFactory(shared, this.dataSource, this.parentComponent.loaderInputProvider, 11);

        this.tracerProvider = new BoundProviderFactory(shared, this.dataSource, 17);

        this.intentProvider = new WrappedProviderFactory(shared, 26);

        this.parserProvider = new TripleSwitchFactory(this.parentComponent.parserInputProvider, shared, this.dataSource, 10);

        this.encoderProvider = new WrappedProviderFactory(shared, 25);

        this.decoderProvider = new JoinedProviderFactory(shared, this.parentComponent.decoderInputProvider, 18);

        this.resolverProvider = new BoundProviderFactory(shared, this.parentComponent.timeInputProvider, 12);

        // sanitizerProvider is wrapped and feeds both the orchestrator and outputProvider.
        SingleProviderFactory sanitizerSource = new SingleProviderFactory(this.parentComponent.pageInputProvider, 26);
        this.sanitizerProvider = (Object) sanitizerSource instanceof DoubleCheck ? sanitizerSource : new DoubleCheck(sanitizerSource);

        // Eight inputs and a trailing 1. The parent's pageInputProvider appears both through
        // sanitizerProvider and directly as the eighth argument.
        this.orchestratorProvider = new OctProviderFactory(shared, this.parentComponent.bidInputProvider, formatDefault, this.parentComponent.orchestratorInputProvider, this.executorProvider, this.queueProvider, this.sanitizerProvider, this.parentComponent.pageInputProvider, 1);

        this.notifierProvider = new JoinedProviderFactory(shared, this.dataSource, 20);

        // Wraps the session argument itself; only interpreterProvider reads it.
        this.observerProvider = InstanceFactory.createNullable(session);

        this.interpreterProvider = new WrappedProviderFactory(this.observerProvider, 23);

        this.monitorProvider = new BoundProviderFactory(this.settingsProvider, this.flagProvider, 16);

        this.throttleProvider = new QuadProviderFactory(shared, this.parentComponent.throttleInputProvider, this.queueProvider, formatDefault, 26);

        this.filterProvider = new BoundProviderFactory(shared, this.parentComponent.sourceExtraProvider, 14);

        this.transformProvider = new HexProviderFactory(shared, this.parentComponent.bidInputProvider, formatDefault, this.executorProvider, this.queueProvider, this.parentComponent.schemeExtraProvider, 4);

        this.mapperProvider = new LinkedProviderFactory(shared, this.queueProvider, 18);

        this.batchProvider = new QuadProviderFactory(this.dataSource, this.parentComponent.timeInputProvider, this.parentComponent.bidInputProvider, shared, 25);

        this.archiveProvider = new TripleSwitchFactory(shared, this.queueProvider, this.parentComponent.archiveInputProvider, 8);

        this.compressorProvider = new SingleProviderFactory(this.dataSource, 28);

        // Capacity 34 matches the 34 adds below. Two entries, reporterInputProvider and
        // signalExtraProvider, come straight from the parent, and every other entry is a field
        // built above. The parent's reporter input also reaches the set through reporterProvider.
        List signalSources = new ArrayList<>(34);
        List signalCollections = Collections.emptyList();
        signalSources.add(this.uploadProvider);
        signalSources.add(this.reporterProvider);
        signalSources.add(this.tagProvider);
        signalSources.add(this.bannerProvider);
        signalSources.add(this.pageProvider);
        signalSources.add(this.networkProvider);
        signalSources.add(this.storageProvider);
        signalSources.add(this.localeProvider);
        signalSources.add(this.dataProvider);
        signalSources.add(this.timerProvider);
        signalSources.add(this.permissionProvider);
        signalSources.add(this.profileProvider);
        signalSources.add(this.identityProvider);
        signalSources.add(this.credentialProvider);
        signalSources.add(this.eventProvider);
        signalSources.add(this.parentComponent.reporterInputProvider);
        signalSources.add(this.tracerProvider);
        signalSources.add(this.parentComponent.signalExtraProvider);
        signalSources.add(this.intentProvider);
        signalSources.add(this.parserProvider);
        signalSources.add(this.encoderProvider);
        signalSources.add(this.decoderProvider);
        signalSources.add(this.resolverProvider);
        signalSources.add(this.orchestratorProvider);
        signalSources.add(this.notifierProvider);
        signalSources.add(this.interpreterProvider);
        signalSources.add(this.monitorProvider);
        signalSources.add(this.throttleProvider);
        signalSources.add(this.filterProvider);
        signalSources.add(this.transformProvider);
        signalSources.add(this.mapperProvider);
        signalSources.add(this.batchProvider);
        signalSources.add(this.archiveProvider);
        signalSources.add(this.compressorProvider);
        this.pipelineFactory = new SetFactory(signalSources, signalCollections);

        // The wrapped sink is shared by chain, signer, session, selector, response and iterator
        // providers.
        Provider sinkSource = new SinkProviderFactory(this.parentComponent.sinkInputProvider, 1);
        this.sinkProvider = (Object) sinkSource instanceof DoubleCheck ? sinkSource : new DoubleCheck(sinkSource);

        // Combines the parent's source and chain inputs, shared, the 34-entry pipeline set and the
        // sink.
        this.chainProvider = new ChainProviderFactory(this.parentComponent.sourceInputProvider, shared, this.pipelineFactory, this.sinkProvider, this.parentComponent.chainInputProvider);

        DispatchValueProvider dispatchDefault = DispatchDefaults.INSTANCE;
        // Ten inputs. Both dispatchProvider and serviceProvider read this lifecycle provider, so
        // the bid and pipeline branches reach getAdLoader and getAdRenderer.
        this.lifecycleProvider = new LifecycleProviderFactory(this.bidProvider, this.parentComponent.loaderInputProvider, this.reflectorProvider, this.requestBuilder, dispatchDefault, this.workerProvider, this.schedulerProvider, this.cacheProvider, this.settingsProvider, this.chainProvider);

        this.bufferFactory = new BufferProviderFactory(this.dataSource);

        this.gateProvider = new GateProviderFactory(this.bufferFactory, this.parentComponent.gateInputProvider);

        // The dispatch path runs dispatchProvider, then launcherProvider, then
        // handlerListProvider, then the handler set. fadeProvider also reads the launcher.
        this.dispatchProvider = new DispatchProviderFactory(this.dataSource, this.lifecycleProvider, this.validatorProvider, this.gateProvider, this.cacheProvider);

        Provider launcherSource = new CombinedProviderFactory(this.dispatchProvider, this.cacheProvider, 18);
        this.launcherProvider = (Object) launcherSource instanceof DoubleCheck ? launcherSource : new DoubleCheck(launcherSource);

        Provider handlerListSource = new LinkedProviderFactory(this.launcherProvider, shared, 15);
        this.handlerListProvider = (Object) handlerListSource instanceof DoubleCheck ? handlerListSource : new DoubleCheck(handlerListSource);

        // Five individual entries: sessionManager, tokenProvider, fetchProvider, handlerProvider
        // and handlerListProvider. The collection list holds dispatcherProvider and
        // policyProvider, and the adds are interleaved here too.
        List handlers = new ArrayList<>(5);
        List handlerCollections = new ArrayList<>(2);
        handlers.add(this.sessionManager);
        handlers.add(this.tokenProvider);
        handlers.add(this.fetchProvider);
        handlerCollections.add(this.dispatcherProvider);
        handlerCollections.add(this.policyProvider);
        handlers.add(this.handlerProvider);
        handlers.add(this.handlerListProvider);
        this.handlerSetProvider = new SetFactory(handlers, handlerCollections);

        // ModuleBoundProvider is also used with the loader module for sessionManager and with the
        // EnvironmentModule for shutdownProvider; here its first argument is env.
        Provider adRendererSource = new ModuleBoundProvider(env, this.handlerSetProvider);
        this.adRendererProvider = (Object) adRendererSource instanceof DoubleCheck ? adRendererSource : new DoubleCheck(adRendererSource);

        // Eight inputs, including formatDefault directly, sinkProvider and contextProvider.
        // serviceProvider reads it.
        this.sessionFactory = new SessionProviderFactory(this.parentComponent.schemeExtraProvider, this.dataSource, this.parentComponent.loaderInputProvider, this.queueProvider, shared, formatDefault, this.sinkProvider, this.contextProvider);

        this.prefsProvider = new WrappedProviderFactory(this.parentComponent.prefsInputProvider, 4);

        // One put follows, matching the capacity helper's argument of 1. The key string is matched
        // exactly by any lookup into this map.
        LinkedHashMap npaSettings = new LinkedHashMap<>(com.google.android.gms.internal.ads.r5_2.h(1));
        npaSettings.put("setAppMeasurementNPA", this.prefsProvider);
        this.flagsProvider = new MapFactory(npaSettings);

        this.clientProvider = new SingleProviderFactory(this.executorProvider, 5);

        this.connectorProvider = new WrappedProviderFactory(this.parentComponent.decoderInputProvider, 3);

        // gatewayProvider and accessProvider both read cacheProvider with integers 1 and 2, but
        // only gatewayProvider is wrapped.
        Provider gatewaySource = new SingleProviderFactory(this.cacheProvider, 1);
        this.gatewayProvider = (Object) gatewaySource instanceof DoubleCheck ? gatewaySource : new DoubleCheck(gatewaySource);

        this.accessProvider = new SingleProviderFactory(this.cacheProvider, 2);

        this.boundProvider = new WrappedProviderFactory(this.dataSource, 2);

        // copy, diagnostic and echo providers all read the parent's sourceExtraProvider and differ
        // only in the integers 3, 6 and 4.
        this.copyProvider = new SingleProviderFactory(this.parentComponent.sourceExtraProvider, 3);

        this.diagnosticProvider = new SingleProviderFactory(this.parentComponent.sourceExtraProvider, 6);

        this.echoProvider = new SingleProviderFactory(this.parentComponent.sourceExtraProvider, 4);

        // The capacity helper gets 8, the number of puts below. The keys are literal strings, so
        // renaming one changes which provider a lookup by that name finds.
        LinkedHashMap requestSettings = new LinkedHashMap<>(com.google.android.gms.internal.ads.r5_2.h(8));
        requestSettings.put("setCookie", this.clientProvider);
        requestSettings.put("setRenderInBrowser", this.connectorProvider);
        requestSettings.put("contentUrlOptedOutSetting", this.gatewayProvider);
        requestSettings.put("contentVerticalOptedOutSetting", this.accessProvider);
        requestSettings.put("setAppMeasurementConsentConfig", this.boundProvider);
        requestSettings.put("setInspectorGesture", this.copyProvider);
        requestSettings.put("setTestMode", this.diagnosticProvider);
        requestSettings.put("setPolicyViolations", this.echoProvider);
        this.frameProvider = new MapFactory(requestSettings);

        // Joins the one-entry and eight-entry setting maps; serviceProvider reads the result.
        this.gridProvider = new GridProviderFactory(this.flagsProvider, this.frameProvider);

        this.hostProvider = new HostProviderFactory(this.parentComponent.hostInputProvider, this.parentComponent.hostExtraProvider, this.parentComponent.chainInputProvider, this.parentComponent.pathInputProvider);

        IconValueProvider iconSource = IconDefaults.INSTANCE;
        this.iconProvider = (Object) iconSource instanceof DoubleCheck ? iconSource : new DoubleCheck(iconSource);

        // The job provider is wrapped and reused by labelProvider and selectorProvider.
        JobProviderFactory jobSource = new JobProviderFactory(env, this.parentComponent.sharedInputProvider, this.hostProvider, this.iconProvider, this.parentComponent.jobInputProvider);
        this.jobProvider = (Object) jobSource instanceof DoubleCheck ? jobSource : new DoubleCheck(jobSource);

        this.keyProvider = new QueueKeyProvider(queue);

        // Eight inputs: job, loader input, stream, upload input, executor, queue key, shared input
        // and auth input.
        Provider labelSource = new OctProviderFactory(this.jobProvider, this.parentComponent.loaderInputProvider, this.streamProvider, this.parentComponent.uploadInputProvider, this.executorProvider, this.keyProvider, this.parentComponent.sharedInputProvider, this.parentComponent.authInputProvider, 3);
        this.labelProvider = (Object) labelSource instanceof DoubleCheck ? labelSource : new DoubleCheck(labelSource);

        // Created from selfRef, so providers that read it get this same component instance.
        this.metaProvider = InstanceFactory.create(this.selfRef);

        this.nodeProvider = new NodeProviderFactory(this.executorProvider, this.metaProvider);

        this.outputProvider = new OutputProviderFactory(this.sanitizerProvider);

        // Each of the six renderer-map entries takes bidProvider or executorProvider first; this
        // one also reads nodeProvider and outputProvider.
        this.paramProvider = new QuadProviderFactory(this.bidProvider, this.parentComponent.rendererInputProvider, this.nodeProvider, this.outputProvider, 7);

        this.queryProvider = new QuadProviderFactory(this.executorProvider, this.parentComponent.loaderInputProvider, this.metaProvider, shared, 17);

        this.routeProvider = new RouteProviderFactory(this.bidProvider, this.parentComponent.rendererInputProvider, this.parentComponent.routeInputProvider, this.queryProvider);

        Provider signerSource = new QuadProviderFactory(this.dataSource, this.parentComponent.bidInputProvider, this.parentComponent.signerInputProvider, this.sinkProvider, 0);
        this.signerProvider = (Object) signerSource instanceof DoubleCheck ? signerSource : new DoubleCheck(signerSource);

        this.tableProvider = new WrappedProviderFactory(this.parentComponent.tableInputProvider, 6);

        // tempSourceOf is called again for ticketProvider and assemblerProvider; each call site
        // reads it afresh rather than sharing this local.
        TempValueProvider tempDefault = TempDefaults.INSTANCE;
        Provider tempAuth = this.parentComponent.authInputProvider;
        Provider tempInput = AdRootComponent.tempSourceOf(this.parentComponent);
        Provider tempExtra = AdRootComponent.tempExtraOf(this.parentComponent);
        // Eight inputs including signerProvider, loaderProvider and tableProvider. The result is
        // wrapped through DoubleCheck.provider and read by ticketProvider.
        this.tempProvider = DoubleCheck.provider(new OctProviderFactory(tempDefault, this.executorProvider, tempAuth, this.signerProvider, tempInput, tempExtra, this.loaderProvider, this.tableProvider, 0));

        Provider ticketTemp = AdRootComponent.tempSourceOf(this.parentComponent);
        Provider ticketInput = AdRootComponent.ticketSourceOf(this.parentComponent);
        BasicValueProvider ticketDefault = TicketDefaults.INSTANCE;
        this.ticketProvider = new SeptProviderFactory(this.executorProvider, ticketTemp, this.queueProvider, ticketInput, this.metaProvider, this.tempProvider, ticketDefault, 4);

        this.unitProvider = new UnitProviderFactory(wrapper);

        this.vaultProvider = new VaultProviderFactory(this.executorProvider, this.metaProvider);

        Provider windowInput = AdRootComponent.windowSourceOf(this.parentComponent);
        this.windowProvider = new QuadProviderFactory(this.bidProvider, windowInput, this.unitProvider, this.vaultProvider, 20);

        Provider xmlTicket = AdRootComponent.ticketSourceOf(this.parentComponent);
        Provider xmlInput = AdRootComponent.xmlSourceOf(this.parentComponent);
        this.xmlProvider = new QuadProviderFactory(this.executorProvider, xmlTicket, this.metaProvider, xmlInput, 16);

        this.yieldProvider = new QueueYieldProvider(queue);

        this.zoneProvider = new ZoneProviderFactory(wrapper);

        this.alphaProvider = new EnvironmentAlphaProvider(env);

        Provider betaInput = AdRootComponent.betaSourceOf(this.parentComponent);
        this.betaProvider = new QuadProviderFactory(betaInput, this.yieldProvider, this.zoneProvider, this.alphaProvider, 19);

        // Sized for the six puts below. Each string name maps to one provider built above, and the
        // built map is wrapped once more as deltaProvider.
        MapFactoryBuilder renderers = MapFactory.builder(6);
        renderers.put("RtbRendererInterstitial", this.paramProvider);
        renderers.put("ThirdPartyRenderer", this.routeProvider);
        renderers.put("FirstPartyRenderer", this.ticketProvider);
        renderers.put("CustomRenderer", this.windowProvider);
        renderers.put("CustomTabsRenderer", this.xmlProvider);
        renderers.put("RecursiveRenderer", this.betaProvider);
        this.gammaProvider = renderers.build();

        this.deltaProvider = DoubleCheck.provider(new SingleProviderFactory(this.gammaProvider, 9));

        Provider selectorInput = AdRootComponent.selectorSourceOf(this.parentComponent);
        Provider selectorExtra = AdRootComponent.selectorExtraOf(this.parentComponent);
        // Eleven inputs, among them adRendererProvider, labelProvider and deltaProvider.
        // serviceProvider reads the result.
        this.selectorProvider = new SelectorProviderFactory(this.dataSource, this.bidProvider, this.jobProvider, this.adRendererProvider, this.labelProvider, selectorInput, this.deltaProvider, shared, selectorExtra, this.iconProvider, this.sinkProvider);

        // environment here is the EnvironmentModule parameter, not the AdEnvironment field of the
        // same name.
        this.dialogProvider = new ModuleProviderFactory(environment, this.bundleProvider, 1);

        this.ioProvider = DoubleCheck.provider(new JoinedProviderFactory(this.rendererProvider, shared, 10));

        // Sized for two individual entries and no collection entries, matching the two addProvider
        // calls.
        TypedHolder fieldSources = SetFactory.builder(2, 0);
        fieldSources.addProvider(this.dialogProvider);
        fieldSources.addProvider(this.ioProvider);
        this.fieldsProvider = fieldSources.build();

        this.locatorProvider = DoubleCheck.provider(new SingleProviderFactory(this.fieldsProvider, 16));

        // Holds no instance of its own; it is passed to the loader factory as one of its twelve
        // inputs.
        this.bridgeProvider = InstanceFactory.createNullable(null);

        // resourceProvider and responseProvider both read responseSourceOf; builderProvider then
        // joins the two.
        Provider resourceInput = AdRootComponent.responseSourceOf(this.parentComponent);
        this.resourceProvider = new ResourceProviderFactory(resourceInput);

        Provider responseInput = AdRootComponent.responseSourceOf(this.parentComponent);
        Provider responseTicket = AdRootComponent.ticketSourceOf(this.parentComponent);
        BasicValueProvider responseDefault = BasicValueDefaults.provider();
        Provider responseExtra = AdRootComponent.responseExtraOf(this.parentComponent);
        Provider responseTail = AdRootComponent.responseTailOf(this.parentComponent);
        Provider responseAux = AdRootComponent.responseAuxOf(this.parentComponent);
        StaticValueProvider responseConstant = ResponseDefaults.INSTANCE;
        Provider responseLast = AdRootComponent.responseLastOf(this.parentComponent);
        // Nine inputs mixing parent accessors with a fresh BasicValueDefaults provider and the
        // ResponseDefaults constant. matcherProvider and builderProvider read it.
        this.responseProvider = new NineProviderFactory(responseInput, responseTicket, shared, responseDefault, responseExtra, responseTail, responseAux, responseConstant, responseLast, 2);

        this.builderProvider = new BuilderProviderFactory(shared, this.resourceProvider, this.responseProvider);

        this.accumulatorProvider = new AccumulatorProviderFactory(this.executorProvider);

        MatcherValueProvider matcherDefault = MatcherDefaults.INSTANCE;
        this.matcherProvider = new MatcherProviderFactory(matcherDefault, shared, this.accumulatorProvider, this.responseProvider);

        Provider iteratorInput = AdRootComponent.selectorExtraOf(this.parentComponent);
        this.iteratorProvider = new SeptProviderFactory(this.dataSource, this.queueProvider, this.matcherProvider, shared, iteratorInput, this.validatorProvider, this.sinkProvider, 1);

        // A list provider sized for its single entry, iteratorProvider. It reaches serviceProvider
        // through dispatchSinkProvider.
        ProviderListBuilder iterators = ProviderListFactory.builder(1);
        iterators.add(this.iteratorProvider);
        this.factoryProvider = iterators.build();

        this.annotatorProvider = new ModuleSwitchFactory(environment, this.bundleProvider, 1);

        this.modelProvider = DoubleCheck.provider(new LinkedProviderFactory(this.rendererProvider, shared, 9));

        Provider assemblerTemp = AdRootComponent.tempSourceOf(this.parentComponent);
        Provider assemblerInput = AdRootComponent.assemblerSourceOf(this.parentComponent);
        Provider assemblerLast = AdRootComponent.responseLastOf(this.parentComponent);
        this.assemblerProvider = DoubleCheck.provider(new HexProviderFactory(this.dataSource, this.queueProvider, assemblerTemp, this.cacheProvider, assemblerInput, assemblerLast, 0));

        // Reads the StateModule argument and assemblerProvider; the StateModule is used only here.
        this.verifierProvider = DoubleCheck.provider(new StateProviderFactory(state, this.assemblerProvider));

        this.writerProvider = DoubleCheck.provider(new TripleProviderFactory(this.viewProvider, shared, this.pathProvider, 25));

        this.readerProvider = new ClockedProviderFactory(clock, this.schemeProvider, shared, 4);

        this.tokenizerProvider = new EnvironmentSwitchFactory(env, 7);

        this.toolkitProvider = new LinkedProviderFactory(this.sourceProvider, shared, 12);

        Provider indexInput = AdRootComponent.indexSourceOf(this.parentComponent);
        this.indexProvider = new IndexProviderFactory(this.dataSource, indexInput);

        this.channelProvider = DoubleCheck.provider(new LinkedProviderFactory(this.indexProvider, shared, 14));

        // Six addProvider calls and two addCollectionProvider calls match builder(6, 2). The
        // readerProvider and tokenizerProvider collection entries are interleaved with the
        // individual entries.
        TypedHolder holderSources = SetFactory.builder(6, 2);
        holderSources.addProvider(this.annotatorProvider);
        holderSources.addProvider(this.modelProvider);
        holderSources.addProvider(this.verifierProvider);
        holderSources.addProvider(this.writerProvider);
        holderSources.addCollectionProvider(this.readerProvider);
        holderSources.addCollectionProvider(this.tokenizerProvider);
        holderSources.addProvider(this.toolkitProvider);
        holderSources.addProvider(this.channelProvider);
        this.holderProvider = holderSources.build();

        this.observableProvider = new ObservableProviderFactory(this.holderProvider);

        // Feeds iteratorProvider's list and the holder set, by way of observableProvider, into
        // serviceProvider.
        this.dispatchSinkProvider = new DispatchSinkProviderFactory(this.factoryProvider, shared, this.observableProvider);

        // Twelve inputs and a trailing 1; getAdLoader reaches the whole loader graph through this
        // single wrapped provider.
        this.serviceProvider = DoubleCheck.provider(new LoaderProviderFactory(this.sessionFactory, this.queueProvider, this.bidProvider, this.gridProvider, this.selectorProvider, this.locatorProvider, this.bridgeProvider, this.builderProvider, this.lifecycleProvider, shared, this.dispatchSinkProvider, this.iconProvider, 1));

        // The local alias points to the same object as this.schemeProvider, which later factories
        // read directly.
        Provider scheme = this.schemeProvider;
        this.mediatorProvider = new ClockedProviderFactory(clock, scheme, shared, 2);

        // EnvironmentSwitchFactory instances on env differ only by their trailing integer, here 0,
        // and sit beside EnvironmentProviderFactory instances that do the same.
        this.emitterProvider = new EnvironmentSwitchFactory(env, 0);

        this.consumerProvider = new ModuleProviderFactory(environment, this.bundleProvider, 0);

        this.producerProvider = new ClockedProviderFactory(clock, scheme, shared, 0);

        this.supplierProvider = new EnvironmentSwitchFactory(env, 4);

        this.constantProvider = DoubleCheck.provider(ConstantDefaults.INSTANCE);

        this.sequenceProvider = new SingleProviderFactory(this.constantProvider, 20);

        // The same class as executorProvider, but built from the EnvironmentModule and
        // bundleProvider instead of the queue module and dataSource.
        this.gateKeeperProvider = new ModuleExecutorProvider(environment, this.bundleProvider);

        this.scannerProvider = DoubleCheck.provider(new BoundProviderFactory(this.rendererProvider, shared, 7));

        this.cursorProvider = new ClockedProviderFactory(clock, this.schemeProvider, shared, 7);

        this.normalizerProvider = new EnvironmentProviderFactory(env, 3);

        this.exporterProvider = new EnvironmentProviderFactory(env, 6);

        this.importerProvider = new ModuleSwitchFactory(environment, this.bundleProvider, 0);

        this.translatorProvider = DoubleCheck.provider(new CombinedProviderFactory(this.rendererProvider, shared, 10));

        this.compilerProvider = new ClockedProviderFactory(clock, this.schemeProvider, shared, 6);

        this.linkerProvider = new EnvironmentSwitchFactory(env, 2);

        this.bootstrapProvider = new EnvironmentSwitchFactory(env, 9);

        this.startupProvider = new EnvironmentSwitchFactory(env, 8);

        // Wraps a ModuleBoundProvider on the EnvironmentModule and bundleProvider.
        this.shutdownProvider = DoubleCheck.provider(new ModuleBoundProvider(environment, this.bundleProvider));

        this.attachProvider = DoubleCheck.provider(new CombinedProviderFactory(this.rendererProvider, shared, 11));

        this.blendProvider = DoubleCheck.provider(new TripleProviderFactory(this.viewProvider, shared, this.pathProvider, 27));

        this.caretProvider = new ClockedProviderFactory(clock, this.schemeProvider, shared, 3);

        this.drawProvider = new EnvironmentProviderFactory(env, 4);

        this.edgeProvider = new EnvironmentProviderFactory(env, 0);

        this.fadeProvider = DoubleCheck.provider(new BoundProviderFactory(this.launcherProvider, shared, 11));

        this.glowProvider = new ClockedProviderFactory(clock, this.schemeProvider, shared, 5);

        this.hueProvider = new EnvironmentProviderFactory(env, 7);

        // No individual entries and two collection entries, glowProvider and hueProvider, matching
        // builder(0, 2).
        TypedHolder groupSources = SetFactory.builder(0, 2);
        groupSources.addCollectionProvider(this.glowProvider);
        groupSources.addCollectionProvider(this.hueProvider);
        this.groupProvider = groupSources.build();

        this.groupListProvider = DoubleCheck.provider(new SingleProviderFactory(this.groupProvider, 15));

        this.inkProvider = new EnvironmentSwitchFactory(env, 1);

        this.jitterProvider = new EnvironmentJitterProvider(env);

        this.kernelProvider = new EnvironmentSwitchFactory(env, 3);

        this.lensProvider = new EnvironmentProviderFactory(env, 5);

        // One collection entry, lensProvider. collectionViewProvider then wraps this set.
        TypedHolder mirrorSources = SetFactory.builder(0, 1);
        mirrorSources.addCollectionProvider(this.lensProvider);
        this.mirrorProvider = mirrorSources.build();

        this.collectionViewProvider = DoubleCheck.provider(new WrappedProviderFactory(this.mirrorProvider, 10));

        this.collectionProvider = new EnvironmentProviderFactory(env, 8);

        this.scopeProvider = new EnvironmentProviderFactory(env, 1);
    }

    @Override
    public final AdLoader getAdLoader() {
        // Casts whatever serviceProvider yields to AdLoader; the value comes from the loader
        // factory's twelve inputs.
        return (AdLoader) this.serviceProvider.get();
    }

    @Override
    public final AdRenderer getAdRenderer() {
        // Casts the value of the wrapped ModuleBoundProvider over env and the handler set to
        // AdRenderer.
        return (AdRenderer) this.adRendererProvider.get();
    }

    @Override
    public final AdSession createSession(com.google.android.gms.internal.ads.c1_2 request, SessionListener listener) {
        // Built directly on every call rather than through a provider, so each call returns a new
        // AdSession3 bound to the parent, this component, the request and the listener.
        AdSession3 session = new AdSession3(this.parentComponent, this.selfRef, request, listener);
        return session;
    }
}
