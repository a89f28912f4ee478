/*
 * Builds an object graph of providers and hands out finished objects from it. The constructor
 * creates one provider per binding, strictly in dependency order: each factory receives module,
 * config, scope or uiModule inputs, or provider fields assigned earlier in the same constructor.
 * Many factories are wrapped in MemoizedSentinel, while others are stored bare. ProviderSet fields
 * merge single providers with collection providers, and other factories consume those sets. The
 * getters call get() on one provider and cast the result, except getTokenHolder, which assembles
 * its result by hand from provider values and from fields read off uiModule and scope at call
 * time.
 */
package ads.render;

import android.content.Context;

import app.ads.bridge.AdBridge;
import app.telemetry.TelemetryModule;
import nativeads.signals.ScopeFactory;
import nativeads.signals.SingleProviderFactory;
import nativeads.signals.TripleProviderFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class AppComponent extends AppComponentBase {
  /**
   * Caller-supplied module whose providers feed many factories below: executors, clock and timing
   * sources, request, flags, device, package and app info. It is assigned first, so later
   * this.module reads in the constructor see it.
   */
  public final RateModule module;

  /**
   * Caller-supplied component that supplies plain providers, the listener collections merged into
   * each ProviderSet, and the parentComponent that getTokenHolder reads.
   */
  public final AdRuntimeComponent config;

  /**
   * Created fresh per component and shared by the factories behind sessionStore, encoderProvider
   * and codecProvider.
   */
  public final androidx.databinding.a_2 bindingModule;

  /**
   * Used both as a factory input (accountProvider, prefsProvider, reportBuilder) and directly in
   * getTokenHolder. There its fields p, q and r and its method c() are read on every call rather
   * than captured at construction.
   */
  public final com.google.android.gms.internal.ads.c1_2 uiModule;

  /**
   * Passed as initModule to the scoped factories, and read again in getTokenHolder for
   * callbackRegistry, scopeConfig and collectCallbacks.
   */
  public final RenderScope scope;

  /**
   * Used only by the factory behind ambientLoggerProvider.
   */
  public final AmbientModule ambientProvider;

  /**
   * Takes the first-argument slot of digestFactory, where credentialProvider's factory takes the
   * scope instead.
   */
  public final DigestFactory lazyCache;

  /**
   * Bare factory over uiModule and the most widely passed input in the graph. It must stay
   * assigned before the first factory that takes it.
   */
  public final InstanceProvider accountProvider;

  public final InstanceProvider cacheRepository;

  public final InstanceProvider sessionStore;

  public final InstanceProvider itemStore;

  public final InstanceProvider requestBuilder;

  /**
   * Input to both tokenHolder and networkProvider, so it is built right after requestBuilder,
   * which it depends on.
   */
  public final InstanceProvider sharedStateProvider;

  public final InstanceProvider tokenHolder;

  public final InstanceProvider networkProvider;

  /**
   * Shared by four TripleProviderFactory bindings (http, parser, adRequest, jitter) and by
   * DiagnosticsFactory.
   */
  public final InstanceProvider syncManager;

  public final InstanceProvider httpClient;

  public final InstanceProvider apiServiceFactory;

  public final InstanceProvider retrofitHolder;

  public final InstanceProvider authInterceptor;

  /**
   * Set of sessionStore and authInterceptor plus three collection providers. It is the only input
   * behind feedProvider.
   */
  public final InstanceProvider serviceRegistry;

  public final InstanceProvider feedProvider;

  public final InstanceProvider storeProvider;

  public final InstanceProvider loaderProvider;

  public final InstanceProvider prefsProvider;

  public final InstanceProvider reportBuilder;

  public final InstanceProvider dispatcherProvider;

  public final InstanceProvider mapperProvider;

  /**
   * Built from fourteen inputs and consumed by the viewModel, sink, idle, decoder and cache
   * factories.
   */
  public final InstanceProvider repositoryProvider;

  public final InstanceProvider viewModelProvider;

  public final InstanceProvider alarmProvider;

  public final InstanceProvider notifierProvider;

  public final InstanceProvider jobProvider;

  public final InstanceProvider handlerProvider;

  public final InstanceProvider channelProvider;

  public final InstanceProvider channelSet;

  public final InstanceProvider pipelineProvider;

  public final InstanceProvider cursorProvider;

  public final InstanceProvider sinkProvider;

  public final InstanceProvider parserProvider;

  public final InstanceProvider workerSet;

  public final InstanceProvider workerProvider;

  public final InstanceProvider callbackProvider;

  public final InstanceProvider callbackSet;

  public final InstanceProvider executorProvider;

  public final InstanceProvider schedulerProvider;

  public final InstanceProvider observerProvider;

  public final InstanceProvider loggerProvider;

  public final InstanceProvider eventSet;

  public final InstanceProvider eventProvider;

  public final InstanceProvider traceProvider;

  public final InstanceProvider timerProvider;

  public final InstanceProvider idleProvider;

  public final InstanceProvider taskSet;

  /**
   * Read by getSessionHolder and getBundle, and passed to both DiagnosticsFactory and
   * MetricsFactory.
   */
  public final InstanceProvider sessionProvider;

  public final InstanceProvider cipherProvider;

  public final InstanceProvider keyProvider;

  public final InstanceProvider keySet;

  public final InstanceProvider signerProvider;

  public final InstanceProvider verifierProvider;

  public final InstanceProvider verifierSet;

  public final InstanceProvider policyProvider;

  public final InstanceProvider encoderProvider;

  public final InstanceProvider decoderProvider;

  public final InstanceProvider gateProvider;

  public final InstanceProvider guardProvider;

  public final InstanceProvider credentialProvider;

  public final InstanceProvider tokenSet;

  public final InstanceProvider tokenProvider;

  public final InstanceProvider authProvider;

  public final InstanceProvider codecProvider;

  public final InstanceProvider adProvider;

  public final InstanceProvider adRequestProvider;

  public final InstanceProvider adListenerProvider;

  public final InstanceProvider adListenerSet;

  public final InstanceProvider contactProvider;

  public final InstanceProvider consumerSet;

  public final InstanceProvider consumerProvider;

  public final InstanceProvider cacheBinderProvider;

  public final InstanceProvider refreshProvider;

  public final InstanceProvider sourceSet;

  public final InstanceProvider cacheHolderProvider;

  public final InstanceProvider cacheListenerProvider;

  public final InstanceProvider cacheProvider;

  public final InstanceProvider streamProvider;

  public final InstanceProvider writerProvider;

  public final InstanceProvider writerFactory;

  public final InstanceProvider streamSet;

  public final InstanceProvider flushProvider;

  public final InstanceProvider rotationProvider;

  public final InstanceProvider flushSet;

  public final InstanceProvider streamFactory;

  public final InstanceProvider uploadTaskProvider;

  public final InstanceProvider uploadProvider;

  public final InstanceProvider retryProvider;

  public final InstanceProvider retrySet;

  public final InstanceProvider retryPolicy;

  public final InstanceProvider rotationPolicy;

  public final InstanceProvider backoffProvider;

  public final InstanceProvider backoffHolder;

  public final InstanceProvider jitterSet;

  public final InstanceProvider uploadQueue;

  public final InstanceProvider jitterProvider;

  public final InstanceProvider diagnosticsSet;

  public final InstanceProvider jitterFactory;

  public final InstanceProvider digestProvider;

  public final InstanceProvider ambientLoggerProvider;

  public final InstanceProvider flushGuardProvider;

  public final InstanceProvider flushListenerSet;

  public final InstanceProvider flushHandlerProvider;

  public final InstanceProvider diagnosticsProvider;

  public final InstanceProvider metricsProvider;

  /**
   * Statement order matters throughout: a factory that read a field through this before its
   * assignment would receive null instead of a provider. Any new binding must therefore be placed
   * below everything it takes.
   */
  public AppComponent(
      RateModule rateModule, AdRuntimeComponent workerModule, com.google.android.gms.internal.ads.c1_2 uiModule, RenderScope initModule) {
    this.module = rateModule;
    this.config = workerModule;
    bindingModule = new androidx.databinding.a_2(3);
    // Kept only as a local, because its single use is authInterceptor's factory.
    TelemetryModule telemetryModule = new TelemetryModule(3);
    this.uiModule = uiModule;
    this.scope = initModule;
    ambientProvider = new AmbientModule(1);
    this.lazyCache = new DigestFactory(2);
    // Assigned before use because the very next factory and many later ones take it.
    this.accountProvider = new AccountProviderFactory(uiModule);
    InstanceProvider cacheFactory =
        new TripleProviderFactory(workerModule.contextProvider, this.accountProvider, rateModule.sessionSettingsProvider, 17);
    Object sentinel = MemoizedSentinel.SENTINEL;
    // Factories are wrapped in a memoizing provider unless they already are one.
    this.cacheRepository = !(cacheFactory instanceof MemoizedSentinel) ? new MemoizedSentinel(cacheFactory) : cacheFactory;
    // sessionStore depends on cacheRepository, so cacheRepository must be set first.
    BindingSessionFactory sessionFactory = new BindingSessionFactory(bindingModule, this.cacheRepository);
    this.sessionStore = (Object) sessionFactory instanceof MemoizedSentinel ? sessionFactory : new MemoizedSentinel(sessionFactory);
    SingleProviderFactory itemFactory = new SingleProviderFactory(rateModule.itemSettingsProvider, 5);
    // The cast to Object lets instanceof compile when the static type is a concrete factory class
    // unrelated to MemoizedSentinel. The test then picks the wrap branch.
    this.itemStore = (Object) itemFactory instanceof MemoizedSentinel ? itemFactory : new MemoizedSentinel(itemFactory);
    IndexedProviderFactory requestFactory = new IndexedProviderFactory(this.accountProvider, 7);
    this.requestBuilder = (Object) requestFactory instanceof MemoizedSentinel ? requestFactory : new MemoizedSentinel(requestFactory);
    // Takes requestBuilder, assigned just above, alongside a request provider from module and
    // request settings from config.
    InstanceProvider sharedStateFactory =
        new QuadProviderFactory(this.accountProvider, rateModule.requestProvider, this.requestBuilder, workerModule.requestSettings, 1);
    sharedStateProvider =
        !(sharedStateFactory instanceof MemoizedSentinel) ? new MemoizedSentinel(sharedStateFactory) : sharedStateFactory;
    DualProviderFactory tokenFactory = new DualProviderFactory(workerModule.applicationProvider, sharedStateProvider, 0);
    this.tokenHolder = (Object) tokenFactory instanceof MemoizedSentinel ? tokenFactory : new MemoizedSentinel(tokenFactory);
    // A shared static instance passed as the third input of networkFactory.
    SharedInstance sharedInstance = SharedInstanceHolder.INSTANCE;
    InstanceProvider networkFactory = new TripleProviderFactory(sharedStateProvider, this.itemStore, sharedInstance, 3);
    this.networkProvider = !(networkFactory instanceof MemoizedSentinel) ? new MemoizedSentinel(networkFactory) : networkFactory;
    // Needs itemStore, tokenHolder and networkProvider already built, plus both executors from
    // module.
    FiveArgFactory syncFactory =
        new FiveArgFactory(
            this.itemStore, this.tokenHolder, rateModule.backgroundExecutor, this.networkProvider, rateModule.scheduledExecutor, 1);
    this.syncManager = (Object) syncFactory instanceof MemoizedSentinel ? syncFactory : new MemoizedSentinel(syncFactory);
    // This singleton is reused by many later factories as an extra input.
    SharedDependency sharedDependency = SharedDependencyHolder.INSTANCE;
    InstanceProvider httpFactory = new TripleProviderFactory(this.syncManager, sharedDependency, this.requestBuilder, 5);
    this.httpClient = !(httpFactory instanceof MemoizedSentinel) ? new MemoizedSentinel(httpFactory) : httpFactory;
    // apiServiceFactory, retrofitHolder and authInterceptor form a bare chain from the scope
    // through telemetryModule. Each link takes the previous one.
    this.apiServiceFactory = new ScopeBindingFactory(initModule);
    this.retrofitHolder = new WrappedProviderFactory(this.apiServiceFactory);
    authInterceptor = new TelemetryProviderFactory(telemetryModule, this.retrofitHolder);
    int sizeHint = ProviderSet.DEFAULT_SIZE;
    // Each set takes single-element providers first and collection providers second.
    ArrayList serviceProviders = new ArrayList<>(2);
    ArrayList serviceCollections = new ArrayList<>(3);
    // The adds interleave two lists. When the set is built, serviceProviders holds sessionStore
    // and authInterceptor, and serviceCollections holds uploadListeners, extraUploadListeners and
    // httpClient, matching capacities of 2 and 3.
    serviceCollections.add(workerModule.uploadListeners);
    serviceCollections.add(workerModule.extraUploadListeners);
    serviceProviders.add(this.sessionStore);
    serviceCollections.add(this.httpClient);
    serviceProviders.add(authInterceptor);
    serviceRegistry = new ProviderSet(serviceProviders, serviceCollections);
    InstanceProvider feedFactory = new SingleProviderFactory(serviceRegistry, 8);
    // getUploadHolder and getTokenHolder read feedProvider, and uploadTaskProvider wraps it.
    feedProvider = !(feedFactory instanceof MemoizedSentinel) ? new MemoizedSentinel(feedFactory) : feedFactory;
    InstanceProvider defaultProvider = DefaultProviderHolder.PROVIDER;
    // DefaultProviderHolder.PROVIDER is a static provider. The resulting storeProvider feeds the
    // loader, handler, channel, timer, verifier, ad and cacheListener factories and is read
    // directly in getTokenHolder.
    storeProvider = !(defaultProvider instanceof MemoizedSentinel) ? new MemoizedSentinel(defaultProvider) : defaultProvider;
    CombinedProviderFactory loaderFactory = new CombinedProviderFactory(storeProvider, rateModule.backgroundExecutor, 5);
    this.loaderProvider = (Object) loaderFactory instanceof MemoizedSentinel ? loaderFactory : new MemoizedSentinel(loaderFactory);
    // prefsProvider and reportBuilder stay bare. Each calls into uiModule through its own factory.
    this.prefsProvider = new PrefsProviderFactory(uiModule);
    reportBuilder = new ReportProviderFactory(uiModule);
    InstanceProvider dispatcherFactory =
        new FiveArgFactory(
            rateModule.clockSource, rateModule.timingSource, this.accountProvider, reportBuilder, workerModule.adConfigProvider, 13);
    dispatcherProvider =
        !(dispatcherFactory instanceof MemoizedSentinel) ? new MemoizedSentinel(dispatcherFactory) : dispatcherFactory;
    mapperProvider = new ScopeFactory(initModule);
    // All fourteen inputs, including dispatcherProvider and mapperProvider, are assigned above.
    // Moving this call earlier would hand it null providers.
    InstanceProvider repositoryFactory =
        new RepositoryFactory(
            workerModule.applicationProvider,
            sharedDependency,
            rateModule.backgroundExecutor,
            rateModule.mainExecutor,
            this.prefsProvider,
            this.accountProvider,
            workerModule.timeoutProvider,
            dispatcherProvider,
            mapperProvider,
            this.apiServiceFactory,
            rateModule.flagsProvider,
            workerModule.debugProvider,
            rateModule.sdkVersionProvider,
            workerModule.adConfigProvider);
    repositoryProvider =
        !(repositoryFactory instanceof MemoizedSentinel) ? new MemoizedSentinel(repositoryFactory) : repositoryFactory;
    viewModelProvider = new JoinedProviderFactory(repositoryProvider, sharedDependency, 2);
    // Reads this.config and this.module, which are the workerModule and rateModule parameters
    // assigned at the top.
    InstanceProvider alarmFactory =
        new SixArgFactory(
            this.config.applicationProvider,
            this.module.appInfoProvider,
            this.module.deviceInfoProvider,
            this.prefsProvider,
            this.accountProvider,
            this.module.clockSource,
            2);
    alarmProvider = !(alarmFactory instanceof MemoizedSentinel) ? new MemoizedSentinel(alarmFactory) : alarmFactory;
    InstanceProvider notifierFactory =
        new SevenArgFactory(
            this.config.applicationProvider,
            this.module.appInfoProvider,
            this.prefsProvider,
            this.accountProvider,
            this.module.clockSource,
            this.module.packageInfoProvider,
            this.config.orientationProvider,
            2);
    notifierProvider = !(notifierFactory instanceof MemoizedSentinel) ? new MemoizedSentinel(notifierFactory) : notifierFactory;
    // jobFactory, traceFactory, cacheBinderFactory and rotationFactory take the same three inputs
    // and differ only in the trailing int (15, 14, 13, 12). They are distinct bindings, so their
    // numbers must not be swapped or the bindings merged.
    InstanceProvider jobFactory = new TripleProviderFactory(alarmProvider, sharedDependency, notifierProvider, 15);
    jobProvider = !(jobFactory instanceof MemoizedSentinel) ? new MemoizedSentinel(jobFactory) : jobFactory;
    // handlerFactory and channelFactory share inputs and differ only in the trailing int (3 and
    // 4).
    InstanceProvider handlerFactory = new DualProviderFactory(storeProvider, this.module.backgroundExecutor, 3);
    handlerProvider = !(handlerFactory instanceof MemoizedSentinel) ? new MemoizedSentinel(handlerFactory) : handlerFactory;
    InstanceProvider channelFactory = new DualProviderFactory(storeProvider, this.module.backgroundExecutor, 4);
    channelProvider = !(channelFactory instanceof MemoizedSentinel) ? new MemoizedSentinel(channelFactory) : channelFactory;
    ArrayList channelProviders = new ArrayList<>(1);
    ArrayList channelCollections = new ArrayList<>(1);
    // channelSet merges one single provider, channelProvider, with config's channelListeners
    // collection.
    channelCollections.add(this.config.channelListeners);
    channelProviders.add(channelProvider);
    channelSet = new ProviderSet(channelProviders, channelCollections);
    InstanceProvider pipelineFactory = new LinkedProviderFactory(channelSet, this.accountProvider, 4);
    pipelineProvider = !(pipelineFactory instanceof MemoizedSentinel) ? new MemoizedSentinel(pipelineFactory) : pipelineFactory;
    cursorProvider = new JoinedProviderFactory(pipelineProvider, sharedDependency, 1);
    sinkProvider = new LinkedProviderFactory(repositoryProvider, sharedDependency, 2);
    // Same three inputs as httpFactory but a different trailing int (4 versus 5), giving a
    // separate binding.
    InstanceProvider parserFactory = new TripleProviderFactory(this.syncManager, sharedDependency, this.requestBuilder, 4);
    parserProvider = !(parserFactory instanceof MemoizedSentinel) ? new MemoizedSentinel(parserFactory) : parserFactory;
    ArrayList workerProviders = new ArrayList<>(6);
    ArrayList workerCollections = new ArrayList<>(3);
    // The worker set ends with six single providers (two from config plus job, handler, cursor and
    // sink) and three collections (two from config plus parserProvider). Each capacity equals its
    // add count and is only a sizing hint.
    workerProviders.add(this.config.syncListener);
    workerProviders.add(this.config.syncMonitor);
    workerCollections.add(this.config.syncListeners);
    workerCollections.add(this.config.extraSyncListeners);
    workerProviders.add(jobProvider);
    workerProviders.add(handlerProvider);
    workerProviders.add(cursorProvider);
    workerProviders.add(sinkProvider);
    workerCollections.add(parserProvider);
    workerSet = new ProviderSet(workerProviders, workerCollections);
    SingleProviderFactory workerFactory = new SingleProviderFactory(workerSet, 7);
    // getSyncHolder and getBundle read workerProvider, and MetricsFactory takes it.
    // callbackProvider takes it next, so callbacks depend on the whole worker set.
    workerProvider = (Object) workerFactory instanceof MemoizedSentinel ? workerFactory : new MemoizedSentinel(workerFactory);
    InstanceProvider callbackFactory =
        new QuadProviderFactory(workerProvider, this.accountProvider, this.module.mainExecutor, sharedDependency, 5);
    callbackProvider = !(callbackFactory instanceof MemoizedSentinel) ? new MemoizedSentinel(callbackFactory) : callbackFactory;
    // callbackProvider also feeds refreshProvider (ScopedCallbackFactory, 0) and streamProvider
    // (ScopedGuardFactory, 0). Those are separate bindings, told apart by class and trailing int.
    callbackSet = new ScopedCallbackFactory(initModule, callbackProvider, 1);
    executorProvider = new ScopedExecutorFactory(initModule, this.config.applicationProvider, this.config.activityProvider);
    schedulerProvider = new ScopedSchedulerFactory(initModule);
    InstanceProvider observerFactory =
        new FiveArgFactory(
            executorProvider, this.config.applicationProvider, this.module.idProvider, schedulerProvider, this.config.adUnitProvider, 3);
    observerProvider = !(observerFactory instanceof MemoizedSentinel) ? new MemoizedSentinel(observerFactory) : observerFactory;
    loggerProvider = new ModuleLoggerFactory(initModule, observerProvider, sharedDependency);
    ArrayList eventProviders = new ArrayList<>(5);
    ArrayList eventCollections = new ArrayList<>(3);
    // The event set ends with five single providers (credentialListener, credentialMonitor,
    // loaderProvider, viewModelProvider, loggerProvider) and three collections (two from config
    // plus callbackSet).
    eventProviders.add(this.config.credentialListener);
    eventCollections.add(this.config.credentialListeners);
    eventCollections.add(this.config.extraCredentialListeners);
    eventProviders.add(this.config.credentialMonitor);
    eventProviders.add(this.loaderProvider);
    eventProviders.add(viewModelProvider);
    eventCollections.add(callbackSet);
    eventProviders.add(loggerProvider);
    eventSet = new ProviderSet(eventProviders, eventCollections);
    IndexedProviderFactory eventFactory = new IndexedProviderFactory(eventSet, 12);
    // eventProvider is read by getCredentialHolder and getBundle. It also feeds authFactory,
    // backoffFactory, DiagnosticsFactory and MetricsFactory, so it must exist before all of them.
    eventProvider = (Object) eventFactory instanceof MemoizedSentinel ? eventFactory : new MemoizedSentinel(eventFactory);
    InstanceProvider traceFactory = new TripleProviderFactory(alarmProvider, sharedDependency, notifierProvider, 14);
    traceProvider = !(traceFactory instanceof MemoizedSentinel) ? new MemoizedSentinel(traceFactory) : traceFactory;
    InstanceProvider timerFactory = new JoinedProviderFactory(storeProvider, this.module.backgroundExecutor, 3);
    timerProvider = !(timerFactory instanceof MemoizedSentinel) ? new MemoizedSentinel(timerFactory) : timerFactory;
    idleProvider = new DualProviderFactory(repositoryProvider, sharedDependency, 1);
    ArrayList taskProviders = new ArrayList<>(5);
    ArrayList taskCollections = new ArrayList<>(2);
    // The task set ends with five single providers (two from config plus trace, timer and idle)
    // and two collections from config.
    taskProviders.add(this.config.sessionListener);
    taskProviders.add(this.config.sessionMonitor);
    taskCollections.add(this.config.sessionListeners);
    taskCollections.add(this.config.extraSessionListeners);
    taskProviders.add(traceProvider);
    taskProviders.add(timerProvider);
    taskProviders.add(idleProvider);
    taskSet = new ProviderSet(taskProviders, taskCollections);
    InstanceProvider sessionHolderFactory = new IndexedProviderFactory(taskSet, 11);
    sessionProvider =
        !(sessionHolderFactory instanceof MemoizedSentinel) ? new MemoizedSentinel(sessionHolderFactory) : sessionHolderFactory;
    // cipherProvider feeds keyProvider, and keySet merges keyProvider with config's
    // signerListeners collection. keySet then backs signerProvider.
    InstanceProvider cipherFactory = new JoinedProviderFactory(this.accountProvider, this.module.timingSource, 6);
    cipherProvider = !(cipherFactory instanceof MemoizedSentinel) ? new MemoizedSentinel(cipherFactory) : cipherFactory;
    keyProvider = new LinkedProviderFactory(cipherProvider, sharedDependency, 1);
    ArrayList keyProviders = new ArrayList<>(1);
    ArrayList keyCollections = new ArrayList<>(1);
    keyCollections.add(this.config.signerListeners);
    keyProviders.add(keyProvider);
    keySet = new ProviderSet(keyProviders, keyCollections);
    InstanceProvider signerFactory = new SingleProviderFactory(keySet, 13);
    signerProvider = !(signerFactory instanceof MemoizedSentinel) ? new MemoizedSentinel(signerFactory) : signerFactory;
    InstanceProvider verifierFactory = new JoinedProviderFactory(storeProvider, this.module.backgroundExecutor, 5);
    verifierProvider = !(verifierFactory instanceof MemoizedSentinel) ? new MemoizedSentinel(verifierFactory) : verifierFactory;
    ArrayList verifierProviders = new ArrayList<>(1);
    ArrayList verifierCollections = new ArrayList<>(1);
    // verifierSet wraps verifierProvider plus config's verifierListeners, and policyProvider is
    // built over that set.
    verifierCollections.add(this.config.verifierListeners);
    verifierProviders.add(verifierProvider);
    verifierSet = new ProviderSet(verifierProviders, verifierCollections);
    InstanceProvider policyFactory = new IndexedProviderFactory(verifierSet, 18);
    policyProvider = !(policyFactory instanceof MemoizedSentinel) ? new MemoizedSentinel(policyFactory) : policyFactory;
    BindingProviderFactory encoderFactory = new BindingProviderFactory(bindingModule, this.cacheRepository, 1);
    encoderProvider = (Object) encoderFactory instanceof MemoizedSentinel ? encoderFactory : new MemoizedSentinel(encoderFactory);
    decoderProvider = new DualProviderFactory(repositoryProvider, sharedDependency, 2);
    InstanceProvider gateFactory =
        new FiveArgFactory(
            this.config.applicationProvider,
            this.apiServiceFactory,
            this.accountProvider,
            this.module.requestProvider,
            this.config.adUnitProvider,
            2);
    gateProvider = !(gateFactory instanceof MemoizedSentinel) ? new MemoizedSentinel(gateFactory) : gateFactory;
    // guardProvider and adListenerProvider both take gateProvider, through different scoped
    // factory classes.
    this.guardProvider = new ScopedGuardFactory(initModule, gateProvider, 1);
    this.credentialProvider =
        new ModuleContextFactory(
            initModule, this.config.contextProvider, this.module.requestProvider, this.accountProvider, this.config.activityProvider);
    ArrayList tokenProviders = new ArrayList<>(8);
    ArrayList tokenCollections = new ArrayList<>(3);
    // The token set ends with eight single providers (four from config plus encoder, decoder,
    // guard and credential) and three collections from config.
    tokenProviders.add(this.config.tokenListener);
    tokenProviders.add(this.config.tokenMonitor);
    tokenProviders.add(this.config.tokenObserver);
    tokenCollections.add(this.config.tokenListeners);
    tokenCollections.add(this.config.extraTokenListeners);
    tokenCollections.add(this.config.lateTokenListeners);
    tokenProviders.add(this.config.tokenReporter);
    tokenProviders.add(encoderProvider);
    tokenProviders.add(decoderProvider);
    tokenProviders.add(this.guardProvider);
    tokenProviders.add(this.credentialProvider);
    tokenSet = new ProviderSet(tokenProviders, tokenCollections);
    InstanceProvider tokenSourceFactory = new SingleProviderFactory(tokenSet, 9);
    tokenProvider =
        !(tokenSourceFactory instanceof MemoizedSentinel) ? new MemoizedSentinel(tokenSourceFactory) : tokenSourceFactory;
    // authProvider layers on eventProvider. codecProvider then binds authProvider through
    // bindingModule with trailing int 0, where encoderProvider used 1.
    InstanceProvider authFactory = new IndexedProviderFactory(eventProvider, 10);
    authProvider = !(authFactory instanceof MemoizedSentinel) ? new MemoizedSentinel(authFactory) : authFactory;
    codecProvider = new BindingProviderFactory(bindingModule, authProvider, 0);
    InstanceProvider adFactory = new CombinedProviderFactory(storeProvider, this.module.backgroundExecutor, 6);
    this.adProvider = !(adFactory instanceof MemoizedSentinel) ? new MemoizedSentinel(adFactory) : adFactory;
    InstanceProvider adRequestFactory = new TripleProviderFactory(this.syncManager, sharedDependency, this.requestBuilder, 7);
    this.adRequestProvider =
        !(adRequestFactory instanceof MemoizedSentinel) ? new MemoizedSentinel(adRequestFactory) : adRequestFactory;
    this.adListenerProvider = new ScopedListenerFactory(initModule, gateProvider, 1);
    ArrayList adListenerProviders = new ArrayList<>(3);
    ArrayList adListenerCollections = new ArrayList<>(2);
    // The ad listener set ends with single providers codecProvider, adProvider and
    // adListenerProvider, and collections policyListeners and adRequestProvider.
    adListenerCollections.add(this.config.policyListeners);
    adListenerProviders.add(codecProvider);
    adListenerProviders.add(this.adProvider);
    adListenerCollections.add(this.adRequestProvider);
    adListenerProviders.add(this.adListenerProvider);
    adListenerSet = new ProviderSet(adListenerProviders, adListenerCollections);
    InstanceProvider contactFactory = new SingleProviderFactory(adListenerSet, 11);
    contactProvider = !(contactFactory instanceof MemoizedSentinel) ? new MemoizedSentinel(contactFactory) : contactFactory;
    // consumerSet has no single providers; its only member is config's consumerListeners
    // collection.
    List consumerProviders = Collections.emptyList();
    ArrayList consumerCollections = new ArrayList<>(1);
    consumerCollections.add(this.config.consumerListeners);
    consumerSet = new ProviderSet(consumerProviders, consumerCollections);
    InstanceProvider consumerFactory = new SetConsumerFactory(consumerSet);
    consumerProvider = !(consumerFactory instanceof MemoizedSentinel) ? new MemoizedSentinel(consumerFactory) : consumerFactory;
    InstanceProvider cacheBinderFactory = new TripleProviderFactory(alarmProvider, sharedDependency, notifierProvider, 13);
    cacheBinderProvider =
        !(cacheBinderFactory instanceof MemoizedSentinel) ? new MemoizedSentinel(cacheBinderFactory) : cacheBinderFactory;
    refreshProvider = new ScopedCallbackFactory(initModule, callbackProvider, 0);
    ArrayList sourceProviders = new ArrayList<>(1);
    ArrayList sourceCollections = new ArrayList<>(1);
    // sourceSet pairs cacheBinderProvider as a single provider with refreshProvider as a
    // collection. cacheHolderProvider is built over that set.
    sourceProviders.add(cacheBinderProvider);
    sourceCollections.add(refreshProvider);
    sourceSet = new ProviderSet(sourceProviders, sourceCollections);
    InstanceProvider cacheHolderFactory = new SingleProviderFactory(sourceSet, 12);
    cacheHolderProvider =
        !(cacheHolderFactory instanceof MemoizedSentinel) ? new MemoizedSentinel(cacheHolderFactory) : cacheHolderFactory;
    InstanceProvider cacheListenerFactory = new LinkedProviderFactory(storeProvider, this.module.backgroundExecutor, 3);
    cacheListenerProvider =
        !(cacheListenerFactory instanceof MemoizedSentinel) ? new MemoizedSentinel(cacheListenerFactory) : cacheListenerFactory;
    cacheProvider = new CombinedProviderFactory(repositoryProvider, sharedDependency, 4);
    streamProvider = new ScopedGuardFactory(initModule, callbackProvider, 0);
    // writerProvider is shared by writerFactory, retryProvider and getTokenHolder, which reads it
    // as an EventSource.
    InstanceProvider writerSourceFactory =
        new CombinedProviderFactory(this.config.applicationProvider, this.config.adConfigProvider, 21);
    writerProvider =
        !(writerSourceFactory instanceof MemoizedSentinel) ? new MemoizedSentinel(writerSourceFactory) : writerSourceFactory;
    writerFactory = new ScopedListenerFactory(initModule, writerProvider, 0);
    ArrayList streamProviders = new ArrayList<>(3);
    ArrayList streamCollections = new ArrayList<>(2);
    // The stream set ends with single providers cacheListener, cache and writerFactory, and
    // collections cacheListeners and streamProvider. flushProvider is built over the whole set.
    streamCollections.add(this.config.cacheListeners);
    streamProviders.add(cacheListenerProvider);
    streamProviders.add(cacheProvider);
    streamCollections.add(streamProvider);
    streamProviders.add(writerFactory);
    streamSet = new ProviderSet(streamProviders, streamCollections);
    flushProvider = new SetCacheFactory(streamSet);
    InstanceProvider rotationFactory = new TripleProviderFactory(alarmProvider, sharedDependency, notifierProvider, 12);
    rotationProvider = !(rotationFactory instanceof MemoizedSentinel) ? new MemoizedSentinel(rotationFactory) : rotationFactory;
    // flushSet has one single provider, rotationProvider, and an empty collection list.
    ArrayList flushProviders = new ArrayList<>(1);
    List flushCollections = Collections.emptyList();
    flushProviders.add(rotationProvider);
    flushSet = new ProviderSet(flushProviders, flushCollections);
    // streamFactory combines flushProvider and flushSet with the shared dependency and main
    // executor. getBundle and getTokenHolder both read it.
    InstanceProvider streamHolderFactory =
        new QuadProviderFactory(flushProvider, flushSet, sharedDependency, this.module.mainExecutor, 6);
    streamFactory =
        !(streamHolderFactory instanceof MemoizedSentinel) ? new MemoizedSentinel(streamHolderFactory) : streamHolderFactory;
    // uploadTaskProvider wraps feedProvider. uploadProvider over it then becomes the collection
    // half of retrySet.
    InstanceProvider uploadTaskFactory = new SingleProviderFactory(feedProvider, 15);
    uploadTaskProvider =
        !(uploadTaskFactory instanceof MemoizedSentinel) ? new MemoizedSentinel(uploadTaskFactory) : uploadTaskFactory;
    uploadProvider = new IndexedProviderFactory(uploadTaskProvider, 19);
    retryProvider = new ScopedStreamFactory(initModule, writerProvider, 0);
    ArrayList retryProviders = new ArrayList<>(1);
    ArrayList retryCollections = new ArrayList<>(1);
    retryCollections.add(uploadProvider);
    retryProviders.add(retryProvider);
    retrySet = new ProviderSet(retryProviders, retryCollections);
    InstanceProvider retryPolicyFactory = new IndexedProviderFactory(retrySet, 17);
    retryPolicy = !(retryPolicyFactory instanceof MemoizedSentinel) ? new MemoizedSentinel(retryPolicyFactory) : retryPolicyFactory;
    // rotationPolicy depends on contactProvider and retryPolicy, so both chains must be complete
    // here. getRetryHolder reads it.
    InstanceProvider rotationPolicyFactory = new LinkedProviderFactory(contactProvider, retryPolicy, 5);
    rotationPolicy =
        !(rotationPolicyFactory instanceof MemoizedSentinel) ? new MemoizedSentinel(rotationPolicyFactory) : rotationPolicyFactory;
    // The chain backoff, backoffHolder, jitterSet, uploadQueue ends in the provider read by
    // getCodecHolder.
    InstanceProvider backoffFactory = new LinkedProviderFactory(eventProvider, this.accountProvider, 9);
    backoffProvider = !(backoffFactory instanceof MemoizedSentinel) ? new MemoizedSentinel(backoffFactory) : backoffFactory;
    backoffHolder = new ScopedStreamFactory(initModule, backoffProvider, 1);
    ArrayList jitterProviders = new ArrayList<>(1);
    List jitterCollections = Collections.emptyList();
    jitterProviders.add(backoffHolder);
    jitterSet = new ProviderSet(jitterProviders, jitterCollections);
    SingleProviderFactory uploadQueueFactory = new SingleProviderFactory(jitterSet, 14);
    uploadQueue = (Object) uploadQueueFactory instanceof MemoizedSentinel ? uploadQueueFactory : new MemoizedSentinel(uploadQueueFactory);
    InstanceProvider jitterSourceFactory = new TripleProviderFactory(this.syncManager, sharedDependency, this.requestBuilder, 6);
    jitterProvider =
        !(jitterSourceFactory instanceof MemoizedSentinel) ? new MemoizedSentinel(jitterSourceFactory) : jitterSourceFactory;
    // diagnosticsSet holds only collections: config's diagnosticListeners and jitterProvider.
    List diagnosticProviders = Collections.emptyList();
    ArrayList diagnosticCollections = new ArrayList<>(2);
    diagnosticCollections.add(this.config.diagnosticListeners);
    diagnosticCollections.add(jitterProvider);
    diagnosticsSet = new ProviderSet(diagnosticProviders, diagnosticCollections);
    TripleProviderFactory jitterHolderFactory =
        new TripleProviderFactory(this.config.contextProvider, diagnosticsSet, this.accountProvider, 18);
    this.jitterFactory =
        (Object) jitterHolderFactory instanceof MemoizedSentinel ? jitterHolderFactory : new MemoizedSentinel(jitterHolderFactory);
    // Same class as credentialProvider's factory, but with lazyCache first and bannerProvider
    // last, so it is a separate binding.
    ModuleContextFactory digestFactory =
        new ModuleContextFactory(
            this.lazyCache, this.config.contextProvider, this.module.requestProvider, this.accountProvider, this.module.bannerProvider);
    digestProvider = (Object) digestFactory instanceof MemoizedSentinel ? digestFactory : new MemoizedSentinel(digestFactory);
    ModuleLoggerFactory ambientLoggerFactory = new ModuleLoggerFactory(ambientProvider, this.config.contextProvider, digestProvider);
    ambientLoggerProvider =
        (Object) ambientLoggerFactory instanceof MemoizedSentinel ? ambientLoggerFactory : new MemoizedSentinel(ambientLoggerFactory);
    // Unlike the other ScopedGuardFactory calls, its second input is module's backgroundExecutor
    // rather than a provider built here.
    flushGuardProvider = new ScopedGuardFactory(initModule, this.module.backgroundExecutor, 2);
    ArrayList flushListenerProviders = new ArrayList<>(1);
    ArrayList flushListenerCollections = new ArrayList<>(1);
    flushListenerCollections.add(this.config.flushListeners);
    flushListenerProviders.add(flushGuardProvider);
    this.flushListenerSet = new ProviderSet(flushListenerProviders, flushListenerCollections);
    IndexedProviderFactory flushHandlerFactory = new IndexedProviderFactory(this.flushListenerSet, 14);
    this.flushHandlerProvider =
        (Object) flushHandlerFactory instanceof MemoizedSentinel ? flushHandlerFactory : new MemoizedSentinel(flushHandlerFactory);
    // All seventeen inputs are assigned above, so this must remain near the end of the
    // constructor.
    InstanceProvider diagnosticsFactory =
        new DiagnosticsFactory(
            sessionProvider,
            eventProvider,
            this.config.configNotifierProvider,
            contactProvider,
            this.config.configHolderProvider,
            this.module.backgroundExecutor,
            this.jitterFactory,
            this.syncManager,
            ambientLoggerProvider,
            digestProvider,
            this.module.flagsProvider,
            this.flushHandlerProvider,
            this.module.clockSource,
            this.module.timingSource,
            this.module.deviceInfoProvider,
            this.module.packageInfoProvider,
            policyProvider);
    this.diagnosticsProvider =
        !(diagnosticsFactory instanceof MemoizedSentinel) ? new MemoizedSentinel(diagnosticsFactory) : diagnosticsFactory;
    // The eleven inputs match getBundle's argument list in the same order.
    InstanceProvider metricsFactory =
        new MetricsFactory(
            sessionProvider,
            policyProvider,
            workerProvider,
            eventProvider,
            tokenProvider,
            streamFactory,
            this.config.configHolderProvider,
            consumerProvider,
            contactProvider,
            uploadQueue,
            cacheHolderProvider);
    this.metricsProvider = !(metricsFactory instanceof MemoizedSentinel) ? new MemoizedSentinel(metricsFactory) : metricsFactory;
  }

  /**
   * Calls get() on the same eleven providers that feed MetricsFactory, in the same order, because
   * Java evaluates arguments left to right. Any cast fails with ClassCastException if a provider
   * yields another type.
   */
  @Override
  public final ComponentBundle getBundle() {
    return new ComponentBundle(
      (SessionHolder) sessionProvider.get(),
      (VerifierHolder) policyProvider.get(),
      (SyncHolder) workerProvider.get(),
      (CredentialHolder) eventProvider.get(),
      (TokenSource) tokenProvider.get(),
      (StreamHolder) streamFactory.get(),
      (ConfigHolder) config.configHolderProvider.get(),
      (com.google.android.gms.internal.ads.w2_2) consumerProvider.get(),
      (PolicyHolder) contactProvider.get(),
      (CodecHolder) uploadQueue.get(),
      (ListenerHolder) cacheHolderProvider.get()
    );
  }

  @Override
  public final SessionHolder getSessionHolder() {
    return (SessionHolder) sessionProvider.get();
  }

  @Override
  public final SyncHolder getSyncHolder() {
    return (SyncHolder) workerProvider.get();
  }

  /**
   * Goes through feedProvider, whose factory takes serviceRegistry only.
   */
  @Override
  public final UploadHolder getUploadHolder() {
    return (UploadHolder) feedProvider.get();
  }

  @Override
  public final CredentialHolder getCredentialHolder() {
    return (CredentialHolder) eventProvider.get();
  }

  @Override
  public final PolicyHolder getPolicyHolder() {
    return (PolicyHolder) contactProvider.get();
  }

  @Override
  public final CodecHolder getCodecHolder() {
    return (CodecHolder) uploadQueue.get();
  }

  /**
   * Resolves rotationPolicy, pulling in both contactProvider and retryPolicy.
   */
  @Override
  public final RetryHolder getRetryHolder() {
    return (RetryHolder) rotationPolicy.get();
  }

  /**
   * Builds the result on each call instead of resolving one provider. uiModule and scope fields
   * are read fresh, so later changes to them affect later results.
   */
  @Override
  public final TokenHolder getTokenHolder() {
    // p is checked before any provider is touched, so a null p throws NullPointerException with
    // this message before any get() runs.
    RequestSpec requestSpec = (RequestSpec) this.uiModule.p;
    Objects.requireNonNull(requestSpec, "Cannot return null from a non-@Nullable @Provides method");
    RequestInfo requestInfo = (RequestInfo) this.uiModule.q;
    Objects.requireNonNull(requestInfo, "Cannot return null from a non-@Nullable @Provides method");
    UploadHolder uploadHolder = (UploadHolder) this.feedProvider.get();
    TokenSource tokenSource = (TokenSource) tokenProvider.get();
    // Read straight from config's parentComponent, with no null check.
    SharedSignals signals = config.parentComponent.signals;
    // q is read again here and later as tokenInfo, each read checked separately. If q becomes null
    // between reads, the later check throws.
    RequestInfo bundleInfo = (RequestInfo) this.uiModule.q;
    Objects.requireNonNull(bundleInfo, "Cannot return null from a non-@Nullable @Provides method");
    String requestName = (String) this.uiModule.r;
    TrackerState trackerState = (TrackerState) config.trackerStateProvider.get();
    // c() is called once per getTokenHolder call, and its result goes only into requestBundle.
    RequestExtras extras = this.uiModule.c();
    RequestBundle requestBundle = new RequestBundle(bundleInfo, requestName, trackerState, extras);
    com.google.android.gms.internal.ads.t2_2 store = (com.google.android.gms.internal.ads.t2_2) storeProvider.get();
    int setSize = com.google.android.gms.internal.ads.y6_2.q;
    // The builder receives config.parentComponent.listenerSet and one new ListenerEntry pairing
    // policyStore with the runner. Its result is then wrapped in listenerGroup.
    com.google.android.gms.internal.ads.x6_2 listenerBuilder = new com.google.android.gms.internal.ads.x6_2(2);
    listenerBuilder.g(config.parentComponent.listenerSet);
    PolicyStore policyStore = (PolicyStore) config.policyStoreProvider.get();
    BackgroundRunner runner = BackgroundRunners.RUNNER;
    // BackgroundRunners.RUNNER is a static field and is checked for null before use.
    Objects.requireNonNull(runner, "Cannot return null from a non-@Nullable @Provides method");
    listenerBuilder.f(new ListenerEntry(policyStore, runner));
    com.google.android.gms.internal.ads.y6_2 listeners = listenerBuilder.h();
    ListenerGroup listenerGroup = new ListenerGroup(listeners);
    // The AdBridge gets its eight inputs in the order the method built them.
    AdBridge bridge =
        new AdBridge(requestSpec, requestInfo, uploadHolder, tokenSource, signals, requestBundle, store, listenerGroup);
    Context context = (Context) config.contextProvider.get();
    ScopeModule scopeModule = this.scope;
    com.google.android.gms.internal.ads.d2_2 callbackRegistry = scopeModule.callbackRegistry;
    ScopeConfig scopeConfig = scopeModule.scopeConfig;
    // Only scopeConfig is null-checked; callbackRegistry is passed on as read.
    Objects.requireNonNull(scopeConfig, "Cannot return null from a non-@Nullable @Provides method");
    com.google.android.gms.internal.ads.x6_2 handlerBuilder = new com.google.android.gms.internal.ads.x6_2(3);
    // collectCallbacks receives callbackProvider's value, and a null set throws before the builder
    // sees it.
    Set callbacks = this.scope.collectCallbacks((CallbackTarget) callbackProvider.get());
    Objects.requireNonNull(callbacks, "Cannot return null from a non-@Nullable @Provides method");
    handlerBuilder.g(callbacks);
    // observerProvider and writerProvider values are passed through ScopeModule.fromSource and
    // fromEvents before going to the builder alongside callbacks.
    handlerBuilder.f(ScopeModule.fromSource((com.google.android.gms.internal.ads.y2_2) observerProvider.get()));
    handlerBuilder.f(ScopeModule.fromEvents((EventSource) writerProvider.get()));
    com.google.android.gms.internal.ads.y6_2 handlers = handlerBuilder.h();
    HandlerSet handlerSet = new HandlerSet(handlers);
    StreamHolder streamHolder = (StreamHolder) streamFactory.get();
    ConfigNotifier notifier = (ConfigNotifier) config.configNotifierProvider.get();
    // authProvider resolves through eventProvider, so this call can trigger the whole event set.
    AuthHolder authHolder = (AuthHolder) authProvider.get();
    RequestInfo tokenInfo = (RequestInfo) this.uiModule.q;
    Objects.requireNonNull(tokenInfo, "Cannot return null from a non-@Nullable @Provides method");
    RuntimeState runtimeState = (RuntimeState) module.runtimeStateProvider.get();
    // Ten arguments, in the order the TokenHolder constructor takes them.
    return new TokenHolder(
      bridge,
      context,
      callbackRegistry,
      scopeConfig,
      handlerSet,
      streamHolder,
      notifier,
      authHolder,
      tokenInfo,
      runtimeState
    );
  }

  /**
   * diagnosticsProvider depends on seventeen providers, so its first get() can pull in most of the
   * graph.
   */
  @Override
  public final Diagnostics getDiagnostics() {
    return (Diagnostics) diagnosticsProvider.get();
  }

  /**
   * Resolves the same eleven providers getBundle uses, through MetricsFactory.
   */
  @Override
  public final Metrics getMetrics() {
    return (Metrics) metricsProvider.get();
  }

}
