/*
 * Builds a fixed graph of providers once, in the constructor, from the four supplied modules plus
 * a few modules it creates itself, and exposes parts of that graph through overridden accessors.
 * Most bindings take providers built earlier, and many pass through a CachingProvider check before
 * being stored in final fields. Groups of bindings are merged by SetProvider, and each merged set
 * is handed to a single-input factory whose result an accessor returns. Accessors call get() on
 * stored providers and cast the untyped result, while createRenderer also reads values straight
 * from parentComponent, adModule and configModule and assembles a renderer from them.
 */
package ads.render;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Dependency-injection component that wires the providers behind its accessors.
 */
public final class AdComponent extends BaseAdComponent {
	/**
	 * Supplies the application, context, flags and network-state providers, the listener providers
	 * merged into the sets below, and the sharedModule, throttleProvider and parserProvider read
	 * by createRenderer.
	 */
	public final AdSubcomponentImpl configModule;
	/**
	 * Supplies device, version, preferences, UI, video and storage providers to many bindings,
	 * plus globalConfigProvider, which createRenderer reads.
	 */
	public final CoreComponent coreModule;

	/**
	 * One instance, created with the argument 3, shared by ClockFactoryBinding and by both
	 * EnvironmentFactory bindings.
	 */
	public final androidx.databinding.a_2 environment;

	/**
	 * Given to RequestBuilderBinding, SourceBinding and HandlerBinding, and read field by field in
	 * createRenderer.
	 */
	public final com.google.android.gms.internal.ads.c1_2 parentComponent;

	/**
	 * Passed as the first argument to the Module*Factory bindings and to SchedulerBinding,
	 * RendererMapBinding, SchedulerChainBinding and LifecycleBinding, and read directly in
	 * createRenderer for sharedState, settings and listenersFor.
	 */
	public final AdModule adModule;

	/**
	 * Holds the SetProvider of dispatcher contributions; only dispatcherProvider consumes it.
	 */
	public final Provider adapterCollector;
	public final Provider executorProvider;
	public final Provider workerProvider;
	public final Provider bidProvider;
	public final TimeSourceModule timeSource;
	public final Provider pathProvider;
	public final DataSourceModule dataSource;
	public final Provider flagProvider;
	public final Provider schedulerProvider;
	public final Provider cacheProvider;
	public final Provider loggerProvider;
	public final Provider bundleProvider;
	public final Provider streamProvider;
	public final Provider clockFactory;
	public final Provider uploadProvider;
	public final Provider rendererMapProvider;
	public final Provider reporterProvider;
	public final Provider tagProvider;
	public final Provider formatProvider;
	public final Provider bannerProvider;
	public final Provider networkProvider;
	public final Provider cookieProvider;
	public final Provider contextProvider;
	public final Provider viewProvider;
	public final Provider authProvider;
	public final Provider dataProvider;
	public final Provider storageProvider;
	public final Provider resolverProvider;
	public final Provider loaderProvider;
	public final Provider credentialProvider;
	public final Provider sourceProvider;
	public final Provider schemeProvider;
	public final Provider supplierProvider;
	public final Provider localeProvider;
	public final Provider settingsProvider;
	public final Provider timerProvider;
	public final Provider permissionProvider;
	public final Provider identityProvider;
	public final Provider profileProvider;
	public final Provider eventProvider;
	public final Provider tracerProvider;
	public final Provider intentProvider;
	public final Provider orchestratorProvider;
	public final Provider notifierProvider;
	public final Provider lifecycleProvider;
	public final Provider chainProvider;
	public final Provider importerProvider;
	public final Provider translatorProvider;
	public final Provider decoderProvider;
	public final Provider compilerProvider;
	public final Provider bootstrapProvider;
	public final Provider startupProvider;
	public final Provider shutdownProvider;
	public final Provider routerProvider;
	/**
	 * Built from batchProvider, not from the dispatcher set in adapterCollector, and feeds
	 * configFactory.
	 */
	public final Provider dispatcherRegistry;
	public final Provider pipelineFactory;
	public final Provider configFactory;
	public final Provider groupListProvider;
	public final Provider wrapperProvider;
	public final Provider sinkProvider;
	public final Provider producerProvider;
	public final Provider sequenceProvider;
	public final Provider gateKeeperProvider;
	public final Provider dispatcherProvider;
	public final Provider queueProvider;
	public final Provider policyProvider;
	public final Provider fetchProvider;
	public final Provider schedulerChainProvider;
	public final Provider gateProvider;
	public final Provider scannerProvider;
	public final Provider normalizerProvider;
	public final Provider exporterProvider;
	public final Provider mapperProvider;
	public final Provider hashProvider;
	public final Provider decoratorProvider;
	public final Provider consumerProvider;
	public final Provider tokenProvider;
	public final Provider iteratorProvider;
	public final Provider cursorProvider;
	/**
	 * Root of the graph: the first field assigned and left unwrapped, and an input to more
	 * bindings than any other provider here.
	 */
	public final Provider requestBuilder;
	public final Provider dispatchSinkProvider;
	public final Provider lifecycleHookProvider;
	public final Provider bidderProvider;
	public final Provider bidderListProvider;
	public final Provider bidderFilterProvider;
	public final Provider adapterProvider;
	public final Provider timeoutProvider;
	public final Provider validatorProvider;
	public final Provider validatorFactory;
	public final Provider validatorChainProvider;
	public final Provider adapterListProvider;
	/**
	 * Despite its name, this holds the merged executor contributions that feed executorProvider,
	 * not a second adapter set.
	 */
	public final Provider adapterCollector2;
	public final Provider rendererTypeProvider;
	public final Provider rendererRegistry;
	public final Provider auctionProvider;
	public final Provider listenerProvider;
	public final Provider handlerProvider;
	public final Provider pageProvider;
	public final Provider sanitizerProvider;
	public final Provider linkerProvider;
	public final Provider batchProvider;
	public final Provider proxyProvider;

	/**
	 * Every provider is built here, so the statement order follows the dependency graph. A blank
	 * final field cannot be read by simple name before it is definitely assigned, so the compiler
	 * rejects any reordering that uses a provider before its assignment.
	 */
	public AdComponent(CoreComponent coreModule,
			AdSubcomponentImpl configModule,
			com.google.android.gms.internal.ads.c1_2 parentComponent,
			AdModule adModule) {
		// The modules get no null checks; a null coreModule or configModule fails with a
		// NullPointerException at the first field read from it, in the loader binding.
		this.coreModule = coreModule;
		this.configModule = configModule;

		// The argument 3 is passed as is; the same object later reaches three bindings, so they
		// share it rather than each building one.
		this.environment = new androidx.databinding.a_2(3);

		// A local, not a field; its only use in this class is as the first argument of
		// LifecycleHookBinding.
		hooks.HookModule hookModule = new hooks.HookModule(3);
		this.parentComponent = parentComponent;

		this.adModule = adModule;

		// Within this class, dataSource is only the first argument of iteratorBinding, and
		// timeSource is only the first argument of supplierBinding. Those two bindings take these
		// modules where the others take adModule.
		dataSource = new DataSourceModule(1);

		timeSource = new TimeSourceModule(2);

		// Now initialize all the providers; each one is wrapped in a caching provider unless it already is one
		requestBuilder = new RequestBuilderBinding(parentComponent);
		// The loader binding needs requestBuilder, so it must follow that assignment.
		// loaderProvider then feeds clockFactory and permissionProvider.
		Provider loaderBinding = new binding.ThreeArgFactory(configModule.contextProvider,
				requestBuilder,
				coreModule.timeProvider,
				17);
		loaderProvider = loaderBinding instanceof CachingProvider ? loaderBinding : new CachingProvider(loaderBinding);
		// Needs both environment and loaderProvider, so it comes after each.
		Provider clockBinding = new ClockFactoryBinding(environment, loaderProvider);
		clockFactory = clockBinding instanceof CachingProvider ? clockBinding : new CachingProvider(clockBinding);
		Provider tokenBinding = new binding.OneArgFactory(coreModule.usageProvider, 5);
		tokenProvider = tokenBinding instanceof CachingProvider ? tokenBinding : new CachingProvider(tokenBinding);
		// queueProvider depends only on requestBuilder and is reused by the flag binding and by
		// four ThreeArgFactory bindings over listenerProvider.
		Provider queueBinding = new SingleFactory(requestBuilder, 7);
		queueProvider = queueBinding instanceof CachingProvider ? queueBinding : new CachingProvider(queueBinding);
		// Combines requestBuilder, the core version provider, queueProvider and
		// FlagDefaults.DEFAULT; flagProvider in turn feeds contextProvider and viewProvider.
		Provider flagBinding = new AggregateFactory(requestBuilder,
				coreModule.versionProvider,
				queueProvider,
				FlagDefaults.DEFAULT,
				1);
		flagProvider = flagBinding instanceof CachingProvider ? flagBinding : new CachingProvider(flagBinding);
		Provider contextBinding = new PairFactory(configModule.applicationProvider, flagProvider, 0);
		contextProvider = contextBinding instanceof CachingProvider ? contextBinding : new CachingProvider(contextBinding);
		Provider viewBinding = new binding.ThreeArgFactory(flagProvider,
				tokenProvider,
				ViewDefaults.DEFAULT,
				3);
		viewProvider = viewBinding instanceof CachingProvider ? viewBinding : new CachingProvider(viewBinding);
		// listenerProvider takes five inputs, including contextProvider and viewProvider, so it
		// comes after both. It is reused by four ThreeArgFactory bindings and by FetchBinding.
		Provider listenerBinding = new CompositeFactory(tokenProvider,
				contextProvider,
				coreModule.preferencesProvider,
				viewProvider,
				coreModule.sessionStateProvider,
				1);
		listenerProvider = listenerBinding instanceof CachingProvider ? listenerBinding : new CachingProvider(listenerBinding);
		// First of four ThreeArgFactory bindings over (listenerProvider, ExecutorDefaults.DEFAULT,
		// queueProvider) that differ only in their trailing int: 5 here, 4 for bid, 7 for
		// orchestrator and 6 for consumer. Each gets its own wrapper, so none shares a provider
		// with another.
		Provider pathBinding = new binding.ThreeArgFactory(listenerProvider,
				ExecutorDefaults.DEFAULT,
				queueProvider,
				5);
		pathProvider = pathBinding instanceof CachingProvider ? pathBinding : new CachingProvider(pathBinding);
		// These three are stored exactly as constructed, with no CachingProvider check, and each
		// takes the one built just before it.
		schedulerProvider = new SchedulerBinding(adModule);
		schemeProvider = new SchemeBinding(schedulerProvider);
		lifecycleHookProvider = new LifecycleHookBinding(hookModule, schemeProvider);
		// The initial capacities match the adds below: two providers go into the first list
		// (clockFactory, lifecycleHookProvider) and three into the second (two configModule
		// listener providers and pathProvider). The adds interleave, but each ArrayList keeps only
		// its own insertion order.
		List<Provider> adapterBindings = new ArrayList<>(2);
		List<Provider> adapterBindingSets = new ArrayList<>(3);
		adapterBindingSets.add(configModule.coreDispatcherListeners);
		adapterBindingSets.add(configModule.appDispatcherListeners);
		adapterBindings.add(clockFactory);
		adapterBindingSets.add(pathProvider);
		adapterBindings.add(lifecycleHookProvider);
		// Left unwrapped; dispatcherProvider wraps the OneArgFactory over it. dispatcherMonitor()
		// and createRenderer read dispatcherProvider, and groupListProvider builds on it.
		adapterCollector = new SetProvider(adapterBindings, adapterBindingSets);
		Provider dispatcherBinding = new binding.OneArgFactory(adapterCollector, 8);
		dispatcherProvider = dispatcherBinding instanceof CachingProvider ? dispatcherBinding : new CachingProvider(dispatcherBinding);
		// A ready-made provider taken from ResolverDefaults and put through the same wrap check.
		// resolverProvider is paired with coreModule.preferencesProvider in seven bindings
		// (policy, adapter, timeout, reporter, locale, sanitizer, bootstrap), and createRenderer
		// reads it directly.
		Provider resolverBinding = ResolverDefaults.DEFAULT;
		resolverProvider = resolverBinding instanceof CachingProvider ? resolverBinding : new CachingProvider(resolverBinding);
		Provider policyBinding = new JoinedFactory(resolverProvider, coreModule.preferencesProvider, 5);
		policyProvider = policyBinding instanceof CachingProvider ? policyBinding : new CachingProvider(policyBinding);
		// Both read parentComponent and stay unwrapped. sourceProvider feeds rendererRegistry,
		// bidderProvider and bidderListProvider, while handlerProvider is used only by the
		// renderer type binding.
		sourceProvider = new SourceBinding(parentComponent);
		handlerProvider = new HandlerBinding(parentComponent);
		Provider rendererTypeBinding = new CompositeFactory(coreModule.uiProvider,
				coreModule.videoProvider,
				requestBuilder,
				handlerProvider,
				configModule.flagsProvider,
				13);
		rendererTypeProvider = rendererTypeBinding instanceof CachingProvider ? rendererTypeBinding : new CachingProvider(rendererTypeBinding);
		rendererMapProvider = new binding.RendererMapBinding(adModule);
		// Takes fourteen inputs, so each of them, including rendererTypeProvider and
		// rendererMapProvider, must be assigned first. rendererRegistry then feeds five unwrapped
		// bindings paired with ExecutorDefaults.DEFAULT: auction, tag, timer, adapterList and
		// startup.
		Provider rendererRegistryBinding = new RendererRegistryBinding(configModule.applicationProvider,
				ExecutorDefaults.DEFAULT,
				coreModule.preferencesProvider,
				coreModule.deviceProvider,
				sourceProvider,
				requestBuilder,
				configModule.adLoggerProvider,
				rendererTypeProvider,
				rendererMapProvider,
				schedulerProvider,
				coreModule.sdkStorageProvider,
				configModule.sessionProvider,
				coreModule.overlayProvider,
				configModule.flagsProvider);
		rendererRegistry = rendererRegistryBinding instanceof CachingProvider ? rendererRegistryBinding : new CachingProvider(rendererRegistryBinding);
		auctionProvider = new DualFactory(rendererRegistry, ExecutorDefaults.DEFAULT, 2);
		// bidderProvider and bidderListProvider share the application, native, source, request and
		// UI inputs and the trailing 2. The bidder binding also takes webViewProvider, and the
		// list binding adds the package and install-id providers.
		Provider bidderBinding = new BidderBinding(configModule.applicationProvider,
				coreModule.nativeProvider,
				coreModule.webViewProvider,
				sourceProvider,
				requestBuilder,
				coreModule.uiProvider,
				2);
		bidderProvider = bidderBinding instanceof CachingProvider ? bidderBinding : new CachingProvider(bidderBinding);
		Provider bidderListBinding = new BidderListBinding(configModule.applicationProvider,
				coreModule.nativeProvider,
				sourceProvider,
				requestBuilder,
				coreModule.uiProvider,
				coreModule.packageProvider,
				configModule.installIdProvider,
				2);
		bidderListProvider = bidderListBinding instanceof CachingProvider ? bidderListBinding : new CachingProvider(bidderListBinding);
		// First of four ThreeArgFactory bindings over (bidderProvider, ExecutorDefaults.DEFAULT,
		// bidderListProvider) that differ only in their trailing int: 15 here, 14 for upload, 13
		// for translator and 12 for hash. Each is wrapped separately.
		Provider bidderFilterBinding = new binding.ThreeArgFactory(bidderProvider,
				ExecutorDefaults.DEFAULT,
				bidderListProvider,
				15);
		bidderFilterProvider = bidderFilterBinding instanceof CachingProvider ? bidderFilterBinding : new CachingProvider(bidderFilterBinding);
		Provider adapterBinding = new PairFactory(resolverProvider, coreModule.preferencesProvider, 3);
		adapterProvider = adapterBinding instanceof CachingProvider ? adapterBinding : new CachingProvider(adapterBinding);
		Provider timeoutBinding = new PairFactory(resolverProvider, coreModule.preferencesProvider, 4);
		timeoutProvider = timeoutBinding instanceof CachingProvider ? timeoutBinding : new CachingProvider(timeoutBinding);
		// The validator set has one single provider (timeoutProvider) and one collection source
		// (configModule.timeoutListeners). It goes through LinkedFactory with requestBuilder, then
		// through an unwrapped DualFactory, before joining the executor set as
		// validatorChainProvider.
		List<Provider> validatorBindings = new ArrayList<>(1);
		List<Provider> validatorBindingSets = new ArrayList<>(1);
		validatorBindingSets.add(configModule.timeoutListeners);
		validatorBindings.add(timeoutProvider);
		validatorProvider = new SetProvider(validatorBindings, validatorBindingSets);
		Provider validatorFactoryBinding = new LinkedFactory(validatorProvider, requestBuilder, 4);
		validatorFactory = validatorFactoryBinding instanceof CachingProvider ? validatorFactoryBinding : new CachingProvider(validatorFactoryBinding);
		validatorChainProvider = new DualFactory(validatorFactory, ExecutorDefaults.DEFAULT, 1);
		adapterListProvider = new LinkedFactory(rendererRegistry, ExecutorDefaults.DEFAULT, 2);
		Provider bidBinding = new binding.ThreeArgFactory(listenerProvider,
				ExecutorDefaults.DEFAULT,
				queueProvider,
				4);
		bidProvider = bidBinding instanceof CachingProvider ? bidBinding : new CachingProvider(bidBinding);
		// Capacities match the adds again. Six providers go to the first list: two configModule
		// listeners, bidderFilter, adapter, validatorChain and adapterList. Three go to the
		// second: two configModule listener sets and bidProvider.
		List<Provider> executorBindings = new ArrayList<>(6);
		List<Provider> executorBindingSets = new ArrayList<>(3);
		executorBindings.add(configModule.coreExecutorListener);
		executorBindings.add(configModule.appExecutorListener);
		executorBindingSets.add(configModule.coreExecutorListeners);
		executorBindingSets.add(configModule.appExecutorListeners);
		executorBindings.add(bidderFilterProvider);
		executorBindings.add(adapterProvider);
		executorBindings.add(validatorChainProvider);
		executorBindings.add(adapterListProvider);
		executorBindingSets.add(bidProvider);
		adapterCollector2 = new SetProvider(executorBindings, executorBindingSets);
		// executorProvider feeds workerProvider, so executorMonitor() and the worker used in
		// createRenderer both trace back to this one merged set.
		Provider executorBinding = new binding.OneArgFactory(adapterCollector2, 7);
		executorProvider = executorBinding instanceof CachingProvider ? executorBinding : new CachingProvider(executorBinding);
		Provider workerBinding = new AggregateFactory(executorProvider,
				requestBuilder,
				coreModule.deviceProvider,
				ExecutorDefaults.DEFAULT,
				5);
		workerProvider = workerBinding instanceof CachingProvider ? workerBinding : new CachingProvider(workerBinding);
		// dispatchSinkProvider and decoderProvider are the same ModuleSinkFactory over adModule
		// and workerProvider, differing only in the int (1 here, 0 later). Neither is wrapped.
		dispatchSinkProvider = new ModuleSinkFactory(adModule, workerProvider, 1);
		// schedulerChainProvider and lifecycleProvider come from adModule and feed cacheProvider.
		// cacheProvider in turn feeds loggerProvider and the cache listener that createRenderer
		// adds.
		schedulerChainProvider = new SchedulerChainBinding(adModule, configModule.applicationProvider, configModule.networkStateProvider);
		lifecycleProvider = new LifecycleBinding(adModule);
		Provider cacheBinding = new CompositeFactory(schedulerChainProvider,
				configModule.applicationProvider,
				coreModule.idProvider,
				lifecycleProvider,
				ProfileDefaults.DEFAULT,
				3);
		cacheProvider = cacheBinding instanceof CachingProvider ? cacheBinding : new CachingProvider(cacheBinding);
		loggerProvider = new ModuleTripleFactory(adModule,
				cacheProvider,
				ExecutorDefaults.DEFAULT);
		// Five providers go to the first list (the core and app stream listeners, policyProvider,
		// auctionProvider, loggerProvider) and three to the second (two configModule listener sets
		// and dispatchSinkProvider). streamProvider later feeds tracerProvider and FetchBinding.
		List<Provider> streamBindings = new ArrayList<>(5);
		List<Provider> streamBindingSets = new ArrayList<>(3);
		streamBindings.add(configModule.coreStreamListener);
		streamBindingSets.add(configModule.coreStreamListeners);
		streamBindingSets.add(configModule.appStreamListeners);
		streamBindings.add(configModule.appStreamListener);
		streamBindings.add(policyProvider);
		streamBindings.add(auctionProvider);
		streamBindingSets.add(dispatchSinkProvider);
		streamBindings.add(loggerProvider);
		bundleProvider = new SetProvider(streamBindings, streamBindingSets);
		Provider streamBinding = new SingleFactory(bundleProvider, 12);
		streamProvider = streamBinding instanceof CachingProvider ? streamBinding : new CachingProvider(streamBinding);
		Provider uploadBinding = new binding.ThreeArgFactory(bidderProvider,
				ExecutorDefaults.DEFAULT,
				bidderListProvider,
				14);
		uploadProvider = uploadBinding instanceof CachingProvider ? uploadBinding : new CachingProvider(uploadBinding);
		Provider reporterBinding = new DualFactory(resolverProvider, coreModule.preferencesProvider, 3);
		reporterProvider = reporterBinding instanceof CachingProvider ? reporterBinding : new CachingProvider(reporterBinding);
		tagProvider = new PairFactory(rendererRegistry, ExecutorDefaults.DEFAULT, 1);
		// The banner set puts five providers in the first list (two configModule listeners plus
		// upload, reporter and tag) and the two configModule listener sets in the second.
		// formatProvider holds this set, and bannerProvider wraps the SingleFactory over it.
		List<Provider> bannerBindings = new ArrayList<>(5);
		List<Provider> bannerBindingSets = new ArrayList<>(2);
		bannerBindings.add(configModule.coreBannerListener);
		bannerBindings.add(configModule.appBannerListener);
		bannerBindingSets.add(configModule.coreBannerListeners);
		bannerBindingSets.add(configModule.appBannerListeners);
		bannerBindings.add(uploadProvider);
		bannerBindings.add(reporterProvider);
		bannerBindings.add(tagProvider);
		formatProvider = new SetProvider(bannerBindings, bannerBindingSets);
		Provider bannerBinding = new SingleFactory(formatProvider, 11);
		bannerProvider = bannerBinding instanceof CachingProvider ? bannerBinding : new CachingProvider(bannerBinding);
		// pageProvider is wrapped, but networkProvider over it is not. networkProvider is the only
		// single provider in the cookie set, which storageProvider holds, and cookieProvider wraps
		// the OneArgFactory over that set.
		Provider pageBinding = new DualFactory(requestBuilder, coreModule.videoProvider, 6);
		pageProvider = pageBinding instanceof CachingProvider ? pageBinding : new CachingProvider(pageBinding);
		networkProvider = new LinkedFactory(pageProvider, ExecutorDefaults.DEFAULT, 1);
		List<Provider> cookieBindings = new ArrayList<>(1);
		List<Provider> cookieBindingSets = new ArrayList<>(1);
		cookieBindingSets.add(configModule.cookieListeners);
		cookieBindings.add(networkProvider);
		storageProvider = new SetProvider(cookieBindings, cookieBindingSets);
		Provider cookieBinding = new binding.OneArgFactory(storageProvider, 13);
		cookieProvider = cookieBinding instanceof CachingProvider ? cookieBinding : new CachingProvider(cookieBinding);
		// localeProvider is the only single provider in the data set held by settingsProvider.
		// dataProvider wraps the SingleFactory over that set with 18 and is read by FetchBinding
		// and both monitor aggregates.
		Provider localeBinding = new DualFactory(resolverProvider, coreModule.preferencesProvider, 5);
		localeProvider = localeBinding instanceof CachingProvider ? localeBinding : new CachingProvider(localeBinding);
		List<Provider> dataBindings = new ArrayList<>(1);
		List<Provider> dataBindingSets = new ArrayList<>(1);
		dataBindingSets.add(configModule.dataListeners);
		dataBindings.add(localeProvider);
		settingsProvider = new SetProvider(dataBindings, dataBindingSets);
		Provider dataBinding = new SingleFactory(settingsProvider, 18);
		dataProvider = dataBinding instanceof CachingProvider ? dataBinding : new CachingProvider(dataBinding);
		// Shares environment and loaderProvider with clockFactory. intentProvider later reuses
		// environment, but with tracerProvider and the int 0.
		Provider permissionBinding = new EnvironmentFactory(environment, loaderProvider, 1);
		permissionProvider = permissionBinding instanceof CachingProvider ? permissionBinding : new CachingProvider(permissionBinding);
		timerProvider = new PairFactory(rendererRegistry, ExecutorDefaults.DEFAULT, 2);
		// profileProvider feeds identityProvider and notifierProvider, both unwrapped. They join
		// the event set and the normalizer set respectively.
		Provider profileBinding = new CompositeFactory(configModule.applicationProvider,
				schedulerProvider,
				requestBuilder,
				coreModule.versionProvider,
				ProfileDefaults.DEFAULT,
				2);
		profileProvider = profileBinding instanceof CachingProvider ? profileBinding : new CachingProvider(profileBinding);
		identityProvider = new ModuleProviderFactory(adModule, profileProvider, 1);
		// authProvider uses the same ModuleQuadFactory class as supplierBinding. Here the first
		// argument is adModule and the last is networkStateProvider; the later binding uses
		// timeSource and viewportProvider.
		authProvider = new ModuleQuadFactory(adModule,
				configModule.contextProvider,
				coreModule.versionProvider,
				requestBuilder,
				configModule.networkStateProvider);
		// Eight providers go to the first list (four configModule listeners plus permission,
		// timer, identity and auth) and three to the second (three configModule listener sets).
		// credentialProvider holds this event set despite its name, and eventProvider is read by
		// createRenderer and both monitor aggregates.
		List<Provider> eventBindings = new ArrayList<>(8);
		List<Provider> eventBindingSets = new ArrayList<>(3);
		eventBindings.add(configModule.coreEventListener);
		eventBindings.add(configModule.appEventListener);
		eventBindings.add(configModule.sdkEventListener);
		eventBindingSets.add(configModule.coreEventListeners);
		eventBindingSets.add(configModule.appEventListeners);
		eventBindingSets.add(configModule.sdkEventListeners);
		eventBindings.add(configModule.pluginEventListener);
		eventBindings.add(permissionProvider);
		eventBindings.add(timerProvider);
		eventBindings.add(identityProvider);
		eventBindings.add(authProvider);
		credentialProvider = new SetProvider(eventBindings, eventBindingSets);
		Provider eventBinding = new binding.OneArgFactory(credentialProvider, 9);
		eventProvider = eventBinding instanceof CachingProvider ? eventBinding : new CachingProvider(eventBinding);
		// Depends on streamProvider, so it must follow that assignment. tracerProvider feeds
		// intentProvider and createRenderer.
		Provider tracerBinding = new SingleFactory(streamProvider, 10);
		tracerProvider = tracerBinding instanceof CachingProvider ? tracerBinding : new CachingProvider(tracerBinding);
		intentProvider = new EnvironmentFactory(environment, tracerProvider, 0);
		Provider sanitizerBinding = new JoinedFactory(resolverProvider, coreModule.preferencesProvider, 6);
		sanitizerProvider = sanitizerBinding instanceof CachingProvider ? sanitizerBinding : new CachingProvider(sanitizerBinding);
		Provider orchestratorBinding = new binding.ThreeArgFactory(listenerProvider,
				ExecutorDefaults.DEFAULT,
				queueProvider,
				7);
		orchestratorProvider = orchestratorBinding instanceof CachingProvider ? orchestratorBinding : new CachingProvider(orchestratorBinding);
		notifierProvider = new ModuleLinkFactory(adModule, profileProvider, 1);
		// Three providers go to the first list (intent, sanitizer, notifier) and two to the second
		// (normalizerListeners and orchestratorProvider). scannerProvider holds the set, and
		// normalizerProvider feeds chainProvider, FetchBinding and normalizerMonitor().
		List<Provider> normalizerBindings = new ArrayList<>(3);
		List<Provider> normalizerBindingSets = new ArrayList<>(2);
		normalizerBindingSets.add(configModule.normalizerListeners);
		normalizerBindings.add(intentProvider);
		normalizerBindings.add(sanitizerProvider);
		normalizerBindingSets.add(orchestratorProvider);
		normalizerBindings.add(notifierProvider);
		scannerProvider = new SetProvider(normalizerBindings, normalizerBindingSets);
		Provider normalizerBinding = new binding.OneArgFactory(scannerProvider, 11);
		normalizerProvider = normalizerBinding instanceof CachingProvider ? normalizerBinding : new CachingProvider(normalizerBinding);
		// The first list is an immutable empty list and never receives an add, so
		// configModule.importerListeners is the only contribution. exporterProvider holds this
		// importer set.
		List<Provider> importerBindings = Collections.emptyList();
		List<Provider> importerBindingSets = new ArrayList<>(1);
		importerBindingSets.add(configModule.importerListeners);
		exporterProvider = new SetProvider(importerBindings, importerBindingSets);
		Provider importerBinding = new ImporterBinding(exporterProvider);
		importerProvider = importerBinding instanceof CachingProvider ? importerBinding : new CachingProvider(importerBinding);
		Provider translatorBinding = new binding.ThreeArgFactory(bidderProvider,
				ExecutorDefaults.DEFAULT,
				bidderListProvider,
				13);
		translatorProvider = translatorBinding instanceof CachingProvider ? translatorBinding : new CachingProvider(translatorBinding);
		decoderProvider = new ModuleSinkFactory(adModule, workerProvider, 0);
		// translatorProvider is the single provider and decoderProvider the collection source.
		// compilerProvider holds this set, which linkerProvider consumes.
		List<Provider> linkerBindings = new ArrayList<>(1);
		List<Provider> linkerBindingSets = new ArrayList<>(1);
		linkerBindings.add(translatorProvider);
		linkerBindingSets.add(decoderProvider);
		compilerProvider = new SetProvider(linkerBindings, linkerBindingSets);
		Provider linkerBinding = new binding.OneArgFactory(compilerProvider, 12);
		linkerProvider = linkerBinding instanceof CachingProvider ? linkerBinding : new CachingProvider(linkerBinding);
		Provider bootstrapBinding = new LinkedFactory(resolverProvider, coreModule.preferencesProvider, 3);
		bootstrapProvider = bootstrapBinding instanceof CachingProvider ? bootstrapBinding : new CachingProvider(bootstrapBinding);
		startupProvider = new JoinedFactory(rendererRegistry, ExecutorDefaults.DEFAULT, 4);
		shutdownProvider = new ModuleProviderFactory(adModule, workerProvider, 0);
		// mapperProvider is shared by routerProvider, proxyProvider and the mapper listener added
		// in createRenderer.
		Provider mapperBinding = new JoinedFactory(configModule.applicationProvider,
				configModule.flagsProvider,
				21);
		mapperProvider = mapperBinding instanceof CachingProvider ? mapperBinding : new CachingProvider(mapperBinding);
		routerProvider = new ModuleLinkFactory(adModule, mapperProvider, 0);
		// bootstrap, startup and router go to the first list; batchListeners and shutdownProvider
		// go to the second. batchProvider reaches configFactory only through the unwrapped
		// DispatcherRegistryBinding.
		List<Provider> batchBindings = new ArrayList<>(3);
		List<Provider> batchBindingSets = new ArrayList<>(2);
		batchBindingSets.add(configModule.batchListeners);
		batchBindings.add(bootstrapProvider);
		batchBindings.add(startupProvider);
		batchBindingSets.add(shutdownProvider);
		batchBindings.add(routerProvider);
		batchProvider = new SetProvider(batchBindings, batchBindingSets);
		dispatcherRegistry = new DispatcherRegistryBinding(batchProvider);
		Provider hashBinding = new binding.ThreeArgFactory(bidderProvider,
				ExecutorDefaults.DEFAULT,
				bidderListProvider,
				12);
		hashProvider = hashBinding instanceof CachingProvider ? hashBinding : new CachingProvider(hashBinding);
		// The reverse of the importer case: hashProvider is the only contribution, and the second
		// list is an immutable empty list.
		List<Provider> pipelineBindings = new ArrayList<>(1);
		List<Provider> pipelineBindingSets = Collections.emptyList();
		pipelineBindings.add(hashProvider);
		pipelineFactory = new SetProvider(pipelineBindings, pipelineBindingSets);
		// Needs dispatcherRegistry and pipelineFactory, so it follows both. configFactory is read
		// by both monitor aggregates and by createRenderer.
		Provider configBinding = new AggregateFactory(dispatcherRegistry,
				pipelineFactory,
				ExecutorDefaults.DEFAULT,
				coreModule.deviceProvider,
				6);
		configFactory = configBinding instanceof CachingProvider ? configBinding : new CachingProvider(configBinding);
		// Chain built on dispatcherProvider: groupList, then the unwrapped wrapperProvider, which
		// is the second-list entry of the sink set next to proxyProvider. That set is held in
		// decoratorProvider and feeds sinkProvider.
		Provider groupListBinding = new binding.OneArgFactory(dispatcherProvider, 15);
		groupListProvider = groupListBinding instanceof CachingProvider ? groupListBinding : new CachingProvider(groupListBinding);
		wrapperProvider = new SingleFactory(groupListProvider, 19);
		proxyProvider = new ModuleProxyFactory(adModule, mapperProvider, 0);
		List<Provider> sinkBindings = new ArrayList<>(1);
		List<Provider> sinkBindingSets = new ArrayList<>(1);
		sinkBindingSets.add(wrapperProvider);
		sinkBindings.add(proxyProvider);
		decoratorProvider = new SetProvider(sinkBindings, sinkBindingSets);
		Provider sinkBinding = new SingleFactory(decoratorProvider, 17);
		sinkProvider = sinkBinding instanceof CachingProvider ? sinkBinding : new CachingProvider(sinkBinding);
		// chainProvider joins normalizerProvider and sinkProvider, so it comes after both
		// branches; only chainMonitor() reads it.
		Provider chainBinding = new LinkedFactory(normalizerProvider, sinkProvider, 5);
		chainProvider = chainBinding instanceof CachingProvider ? chainBinding : new CachingProvider(chainBinding);
		Provider consumerBinding = new binding.ThreeArgFactory(listenerProvider,
				ExecutorDefaults.DEFAULT,
				queueProvider,
				6);
		consumerProvider = consumerBinding instanceof CachingProvider ? consumerBinding : new CachingProvider(consumerBinding);
		// The gate set has no single providers, only configModule.gateListeners and
		// consumerProvider. producerProvider is built over this set.
		List<Provider> gateBindings = Collections.emptyList();
		List<Provider> gateBindingSets = new ArrayList<>(2);
		gateBindingSets.add(configModule.gateListeners);
		gateBindingSets.add(consumerProvider);
		gateProvider = new SetProvider(gateBindings, gateBindingSets);
		Provider producerBinding = new binding.ThreeArgFactory(configModule.contextProvider, gateProvider, requestBuilder, 18);
		producerProvider = producerBinding instanceof CachingProvider ? producerBinding : new CachingProvider(producerBinding);
		// supplierProvider must be assigned before iteratorBinding, which takes it as an input.
		// Both then go to FetchBinding.
		Provider supplierBinding = new ModuleQuadFactory(timeSource,
				configModule.contextProvider,
				coreModule.versionProvider,
				requestBuilder,
				coreModule.viewportProvider);
		supplierProvider = supplierBinding instanceof CachingProvider ? supplierBinding : new CachingProvider(supplierBinding);
		Provider iteratorBinding = new ModuleTripleFactory(dataSource, configModule.contextProvider, supplierProvider);
		iteratorProvider = iteratorBinding instanceof CachingProvider ? iteratorBinding : new CachingProvider(iteratorBinding);
		// cursorProvider and configModule.sequenceListeners form the sequence set, which
		// gateKeeperProvider wraps through a SingleFactory with 14.
		cursorProvider = new ModuleProviderFactory(adModule, coreModule.preferencesProvider, 2);
		List<Provider> sequenceBindings = new ArrayList<>(1);
		List<Provider> sequenceBindingSets = new ArrayList<>(1);
		sequenceBindingSets.add(configModule.sequenceListeners);
		sequenceBindings.add(cursorProvider);
		sequenceProvider = new SetProvider(sequenceBindings, sequenceBindingSets);
		Provider gateKeeperBinding = new SingleFactory(sequenceProvider, 14);
		gateKeeperProvider = gateKeeperBinding instanceof CachingProvider ? gateKeeperBinding : new CachingProvider(gateKeeperBinding);
		// Takes seventeen inputs, nine of them built above (banner, stream, normalizer, producer,
		// listener, iterator, supplier, gateKeeper, data), so it must be the last binding. Only
		// fetchMonitor() reads fetchProvider.
		Provider fetchBinding = new FetchBinding(bannerProvider,
				streamProvider,
				configModule.placementProvider,
				normalizerProvider,
				configModule.renderMonitorProvider,
				coreModule.preferencesProvider,
				producerProvider,
				listenerProvider,
				iteratorProvider,
				supplierProvider,
				coreModule.sdkStorageProvider,
				gateKeeperProvider,
				coreModule.uiProvider,
				coreModule.videoProvider,
				coreModule.webViewProvider,
				coreModule.packageProvider,
				dataProvider);
		fetchProvider = fetchBinding instanceof CachingProvider ? fetchBinding : new CachingProvider(fetchBinding);
	}

	/**
	 * Provider is raw, so get() returns Object and the cast throws ClassCastException if the
	 * binding yields anything other than a BannerMonitor; the other single-provider accessors work
	 * the same way.
	 */
	@Override
	public final BannerMonitor bannerMonitor() {
		return (BannerMonitor) bannerProvider.get();
	}

	@Override
	public final ExecutorMonitor executorMonitor() {
		return (ExecutorMonitor) executorProvider.get();
	}

	/**
	 * Reads the same dispatcherProvider that createRenderer passes into its loader parameters.
	 */
	@Override
	public final DispatcherMonitor dispatcherMonitor() {
		return (DispatcherMonitor) dispatcherProvider.get();
	}

	@Override
	public final CookieMonitor cookieMonitor() {
		return (CookieMonitor) cookieProvider.get();
	}

	/**
	 * Gathers ten values in a fixed constructor order. Nine come from providers in this class, and
	 * renderMonitorProvider comes from configModule.
	 */
	@Override
	public final MonitorBundle monitorBundle() {
		return new MonitorBundle((BannerMonitor) bannerProvider.get(),
				(DataMonitor) dataProvider.get(),
				(ExecutorMonitor) executorProvider.get(),
				(StreamMonitor) streamProvider.get(),
				(EventMonitor) eventProvider.get(),
				(RenderMonitor) configModule.renderMonitorProvider.get(),
				(NormalizerMonitor) normalizerProvider.get(),
				(com.google.android.gms.internal.ads.w2_2) importerProvider.get(),
				(LinkerMonitor) linkerProvider.get(),
				(ConfigMonitor) configFactory.get());
	}

	/**
	 * Passes the identical ten values, in the identical order, as monitorBundle but builds a
	 * MonitorGroup.
	 */
	@Override
	public final MonitorGroup monitorGroup() {
		return new MonitorGroup((BannerMonitor) bannerProvider.get(),
				(DataMonitor) dataProvider.get(),
				(ExecutorMonitor) executorProvider.get(),
				(StreamMonitor) streamProvider.get(),
				(EventMonitor) eventProvider.get(),
				(RenderMonitor) configModule.renderMonitorProvider.get(),
				(NormalizerMonitor) normalizerProvider.get(),
				(com.google.android.gms.internal.ads.w2_2) importerProvider.get(),
				(LinkerMonitor) linkerProvider.get(),
				(ConfigMonitor) configFactory.get());
	}

	@Override
	public final NormalizerMonitor normalizerMonitor() {
		return (NormalizerMonitor) normalizerProvider.get();
	}

	/**
	 * Each call builds new listener builders, registries, a descriptor and a renderer; only the
	 * values returned by get() come from the provider graph.
	 */
	@Override
	public final com.google.android.gms.internal.ads.x2_2 createRenderer() {
		// Fields p and q of parentComponent are cast and checked with requireNonNull, which throws
		// NullPointerException with the given message when a value is null.
		AdTarget target = (AdTarget) parentComponent.p;
		Objects.requireNonNull(target, "Cannot return null from a non-@Nullable @Provides method");
		RequestConfig config = (RequestConfig) parentComponent.q;
		Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
		DispatcherMonitor dispatcherMonitor = (DispatcherMonitor) dispatcherProvider.get();
		EventMonitor eventMonitor = (EventMonitor) eventProvider.get();
		Tracker tracker = configModule.sharedModule.tracker;
		// q is read and checked a second time for the descriptor. r is cast to String with no
		// check, and c() supplies the options.
		RequestConfig descriptorConfig = (RequestConfig) parentComponent.q;
		Objects.requireNonNull(descriptorConfig, "Cannot return null from a non-@Nullable @Provides method");
		String requestValue = (String) parentComponent.r;
		Throttle throttle = (Throttle) configModule.throttleProvider.get();
		RequestOptions options = parentComponent.c();
		RequestDescriptor descriptor = new RequestDescriptor(descriptorConfig, requestValue, throttle, options);
		com.google.android.gms.internal.ads.t2_2 resolver = (com.google.android.gms.internal.ads.t2_2) resolverProvider.get();
		// The builder is created with 2. The shared listeners go to g(), the ParsedListener goes
		// to f(), and the result of h() is wrapped in ListenerRegistry.
		com.google.android.gms.internal.ads.x6_2 listenerBuilder = new com.google.android.gms.internal.ads.x6_2(2);
		listenerBuilder.g(configModule.sharedModule.listeners);
		EventParser parser = (EventParser) configModule.parserProvider.get();
		// The constant from CallbackDefaults is still checked, so a null DEFAULT fails here with
		// NullPointerException rather than inside ParsedListener.
		ParserCallback callback = CallbackDefaults.DEFAULT;
		Objects.requireNonNull(callback, "Cannot return null from a non-@Nullable @Provides method");
		listenerBuilder.f(new ParsedListener(parser, callback));
		com.google.android.gms.internal.ads.y6_2 listeners = listenerBuilder.h();
		ListenerRegistry registry = new ListenerRegistry(listeners);
		// Collects the eight request-side values; dispatcherMonitor and eventMonitor here come
		// from the same providers the standalone accessors use.
		loader.AdLoaderParams loaderParams = new loader.AdLoaderParams(target,
				config,
				dispatcherMonitor,
				eventMonitor,
				tracker,
				descriptor,
				resolver,
				registry);
		// sharedState is read straight from adModule with no null check, unlike settings a few
		// lines below.
		Context context = (Context) configModule.contextProvider.get();
		com.google.android.gms.internal.ads.d2_2 sharedState = adModule.sharedState;
		com.google.android.gms.internal.ads.x6_2 workerListenerBuilder = new com.google.android.gms.internal.ads.x6_2(3);
		// The listener set for the worker comes from adModule and must not be null. It is added
		// before the cache and mapper listeners.
		Set workerListeners = adModule.listenersFor((AdWorker) workerProvider.get());
		Objects.requireNonNull(workerListeners, "Cannot return null from a non-@Nullable @Provides method");
		workerListenerBuilder.g(workerListeners);
		// Both static listener helpers on AdModule receive the current cacheProvider and
		// mapperProvider values, so these providers are read on every call.
		workerListenerBuilder.f(AdModule.cacheListener((com.google.android.gms.internal.ads.y2_2) cacheProvider.get()));
		workerListenerBuilder.f(AdModule.mapperListener((AdMapper) mapperProvider.get()));
		com.google.android.gms.internal.ads.y6_2 workerListenerSet = workerListenerBuilder.h();
		ListenerSet listenerSet = new ListenerSet(workerListenerSet);
		// settings gets the same requireNonNull check as the parentComponent values.
		ModuleSettings settings = adModule.settings;
		Objects.requireNonNull(settings, "Cannot return null from a non-@Nullable @Provides method");
		// The last three constructor inputs come from tracerProvider, the core module's
		// globalConfigProvider and configFactory, which monitorBundle also reads.
		Tracer tracer = (Tracer) tracerProvider.get();
		GlobalConfig globalConfig = (GlobalConfig) coreModule.globalConfigProvider.get();
		ConfigMonitor configMonitor = (ConfigMonitor) configFactory.get();
		return new com.google.android.gms.internal.ads.x2_2(loaderParams,
				context,
				sharedState,
				listenerSet,
				settings,
				tracer,
				globalConfig,
				configMonitor);
	}

	/**
	 * chainProvider joins the normalizer and sink branches, so this call can build much of the
	 * graph on first use.
	 */
	@Override
	public final ChainMonitor chainMonitor() {
		return (ChainMonitor) chainProvider.get();
	}

	/**
	 * fetchProvider is the single consumer of the seventeen FetchBinding inputs.
	 */
	@Override
	public final FetchMonitor fetchMonitor() {
		return (FetchMonitor) fetchProvider.get();
	}

}
