/*
 * Wires a fixed graph of ValueProvider objects for one ad-signals scope. Inputs come from the root
 * component's sources and from the modules passed to the constructor, and they feed into switching
 * factories, string-keyed maps and provider sets whose outputs feed later factories. Most
 * intermediate providers are wrapped once in CachingProvider, and only the constructor assigns the
 * fields, so the graph does not change after construction. The getters read from the graph: three
 * of them call get() on a stored provider, getConfig reads a module field, getTokenProvider calls
 * TokenFactory directly, and createRenderer builds a new AdRendererComponent that shares the root
 * and this component.
 */
package ads.render;

import adfactories.NonarySwitchingFactory;
import adfactories.SingleSwitchingFactory;
import adfactories.TrioSwitchingFactory;
import admodules.RequestModule;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Every provider is a public final field, so any code holding this component, including the
 * AdRendererComponent made in createRenderer, can reach each node of the graph without another
 * lookup.
 */
public final class AdSignalsComponent extends SignalsComponentBase {
  /**
   * Alias of this, set by a field initializer, which runs before the constructor body. It is
   * therefore already assigned when the constructor passes it to InstanceProvider.of for
   * componentInstance, and createRenderer passes it on as well.
   */
  public final AdSignalsComponent self = this;
  /**
   * Kept after construction because createRenderer hands it to each new AdRendererComponent;
   * during construction its many ...Source providers are the leaves of the graph.
   */
  public final AdsRootComponent rootComponent;
  /**
   * Kept so getTokenProvider can call TokenFactory.provideToken with it long after the constructor
   * has returned.
   */
  public final TargetingModule targetingModule;
  /**
   * Kept because getConfig returns its config field directly instead of going through a provider.
   */
  public final ListenerModule listenerModule;
  /**
   * Built from paramsModule and the root's contextSource and stored without a CachingProvider
   * wrapper; a large share of the factories below take it as an input.
   */
  public final ValueProvider requestContext;
  public final ValueProvider tokenProvider;
  /**
   * Wrapped in CachingProvider. The same object is handed to signalCollector, signalCollection,
   * requestLoader, adLoader and networkAdapter, and getRequestHandler reads it too.
   */
  public final ValueProvider requestHandler;
  public final ValueProvider requestParams;
  public final ValueProvider sharedState;
  public final ValueProvider pipelineContext;
  public final ValueProvider signalCollector;
  public final ValueProvider requestSignals;
  public final ValueProvider signalCache;
  public final ValueProvider signalsPipeline;
  public final ValueProvider signalsStage;
  public final ValueProvider rendererStage;
  public final ValueProvider stageMap;
  public final ValueProvider stagedPipeline;
  public final ValueProvider pipelineSignals;
  public final ValueProvider stageEntries;
  public final ValueProvider stagedSignals;
  public final ValueProvider cacheEntries;
  public final ValueProvider cachedSignals;
  public final ValueProvider cacheSignals;
  public final ValueProvider combinedSignals;
  public final ValueProvider scopedSignals;
  public final ValueProvider paramsSignals;
  public final ValueProvider queue;
  public final ValueProvider queueConsumer;
  public final ValueProvider queueSignals;
  public final ValueProvider signalSet;
  public final ValueProvider mergedSignals;
  public final ValueProvider signalSource;
  public final ValueProvider appMeasurementNpaSetter;
  public final ValueProvider npaSetterMap;
  public final ValueProvider targetingContext;
  public final ValueProvider cookieSetter;
  public final ValueProvider renderInBrowserSetter;
  public final ValueProvider contentSettings;
  public final ValueProvider contentUrlOptOutSetter;
  public final ValueProvider contentVerticalOptOutSetter;
  public final ValueProvider appMeasurementConsentSetter;
  public final ValueProvider inspectorGestureSetter;
  public final ValueProvider testModeSetter;
  public final ValueProvider policyViolationsSetter;
  public final ValueProvider setterMap;
  public final ValueProvider setterRegistry;
  public final ValueProvider loadState;
  public final ValueProvider loadTracker;
  public final ValueProvider adListener;
  public final ValueProvider requestParamsContext;
  public final ValueProvider eventListener;
  public final ValueProvider requestInfo;
  public final ValueProvider requestInfoSignals;
  public final ValueProvider requestInfoListener;
  public final ValueProvider contextStage;
  public final ValueProvider cacheStage;
  public final ValueProvider contextListener;
  public final ValueProvider paramsListener;
  public final ValueProvider listenerOption;
  public final ValueProvider settingsToken;
  public final ValueProvider settingsListener;
  public final ValueProvider targetingReader;
  public final ValueProvider targetingSignals;
  public final ValueProvider sourceSignals;
  public final ValueProvider paramsToken;
  public final ValueProvider paramsTokenSource;
  public final ValueProvider targetingSource;
  public final ValueProvider targetingCollector;
  public final ValueProvider contextCollector;
  public final ValueProvider tokenCollector;
  public final ValueProvider timingSet;
  public final ValueProvider timingCollector;
  public final ValueProvider stateCollector;
  public final ValueProvider targetingContextCollector;
  public final ValueProvider timingSignal;
  public final ValueProvider targetingOptions;
  public final ValueProvider optionsCollector;
  public final ValueProvider contextReader;
  public final ValueProvider targetingCombiner;
  public final ValueProvider requestInfoCollector;
  public final ValueProvider paramsCollector;
  public final ValueProvider contextTask;
  public final ValueProvider sharedContextSource;
  public final ValueProvider sharedContextCollector;
  public final ValueProvider timedContextCollector;
  public final ValueProvider contextWorker;
  public final ValueProvider executorSignal;
  public final ValueProvider networkStateSignal;
  public final ValueProvider executorStateSignal;
  public final ValueProvider renderSettingSignal;
  public final ValueProvider paramsStateSignal;
  public final ValueProvider stateConfig;
  public final ValueProvider compositeSignal;
  public final ValueProvider contextTaskSignal;
  public final ValueProvider sdkOptions;
  public final ValueProvider sdkOptionsSignal;
  public final ValueProvider cacheStateSignal;
  public final ValueProvider timedTokenSignal;
  public final ValueProvider settingsSignal;
  public final ValueProvider targetingTokenSignal;
  public final ValueProvider tokenSignal;
  public final ValueProvider contextParamsSignal;
  public final ValueProvider tokenStateSignal;
  public final ValueProvider contextSignal;
  public final ValueProvider signalCollectors;
  public final ValueProvider signalCollection;
  public final ValueProvider signalAggregator;
  public final ValueProvider contextScope;
  public final ValueProvider scopeTracker;
  public final ValueProvider queuedSignals;
  public final ValueProvider queuedContentSignals;
  public final ValueProvider queuedListener;
  public final ValueProvider listenerSet;
  /**
   * Read by getHtmlRenderer and also passed into AdLoaderFactory, so both paths start from the
   * same wrapped provider.
   */
  public final ValueProvider htmlRendererProvider;
  public final ValueProvider targetingFlags;
  public final ValueProvider adListenerSignals;
  public final ValueProvider componentInstance;
  public final ValueProvider requestLoader;
  public final ValueProvider rootLoaderSignal;
  public final ValueProvider appOpenLoader;
  public final ValueProvider firstPartyAppOpenRenderer;
  public final ValueProvider rendererMap;
  public final ValueProvider rendererRegistry;
  public final ValueProvider adLoader;
  public final ValueProvider moduleSignal;
  public final ValueProvider requestInfoLoader;
  public final ValueProvider loaderSignals;
  public final ValueProvider loaderSignalSet;
  /**
   * Holds the InstanceProvider built from a null instance; its only consumer here is
   * SignalsProviderFactory, which receives it as one positional input.
   */
  public final ValueProvider emptyValue;
  public final ValueProvider networkContext;
  public final ValueProvider networkClient;
  public final ValueProvider networkRequest;
  public final ValueProvider networkTargeting;
  public final ValueProvider networkLoader;
  public final ValueProvider networkAdapter;
  public final ValueProvider adapterMap;
  public final ValueProvider moduleOption;
  public final ValueProvider requestInfoAdapter;
  public final ValueProvider reportingContext;
  public final ValueProvider reportingListener;
  public final ValueProvider contextAdapter;
  public final ValueProvider paramsAdapter;
  public final ValueProvider listenerAdapter;
  public final ValueProvider settingsAdapter;
  public final ValueProvider contextState;
  public final ValueProvider contextStateAdapter;
  public final ValueProvider adapterSet;
  public final ValueProvider mergedAdapters;
  public final ValueProvider adapterResolver;
  /**
   * Top of the signals graph. getSignalsProvider casts the value from its get() to
   * SignalsProvider, so whatever SignalsProviderFactory yields must be of that type.
   */
  public final ValueProvider adSignals;
  public final ValueProvider paramsHandler;
  public final ValueProvider listenerHandler;
  public final ValueProvider moduleHandler;
  public final ValueProvider paramsObserver;
  public final ValueProvider listenerObserver;
  public final ValueProvider moduleObserver;
  public final ValueProvider requestInfoObserver;
  public final ValueProvider paramsWatcher;
  public final ValueProvider listenerWatcher;
  public final ValueProvider moduleWatcher;
  public final ValueProvider requestInfoWatcher;
  public final ValueProvider paramsTracker;
  public final ValueProvider listenerTracker;
  public final ValueProvider listenerMonitor;
  public final ValueProvider listenerReporter;
  public final ValueProvider listenerRecorder;
  public final ValueProvider moduleTracker;
  public final ValueProvider requestInfoTracker;
  public final ValueProvider contextTracker;
  public final ValueProvider paramsMonitor;
  public final ValueProvider listenerNotifier;
  public final ValueProvider listenerDispatcher;
  public final ValueProvider queuedTracker;
  public final ValueProvider listenerForwarder;
  public final ValueProvider paramsReporter;
  public final ValueProvider listenerRelay;
  public final ValueProvider relaySet;
  public final ValueProvider relayTracker;
  public final ValueProvider listenerSink;
  public final ValueProvider listenerOverride;
  public final ValueProvider listenerHook;
  public final ValueProvider listenerEntry;
  public final ValueProvider listenerEntrySet;
  public final ValueProvider listenerEntryTracker;
  public final ValueProvider listenerBinding;
  public final ValueProvider listenerLink;

  /**
   * Assigns fields in dependency order, so each factory is created only after every field it
   * receives. Reading a blank final field through this before its assignment does not compile, so
   * moving a line above its inputs breaks the build. The two ParamsModule arguments have separate
   * roles: paramsModule feeds RequestContextFactory, RequestParamsFactory and
   * ContentSettingsFactory, while scopeModule feeds every ParamsSwitchingFactory.
   */
  public AdSignalsComponent(AdsRootComponent rootComponent, RequestModule requestModule, EventModule eventModule,
      ReportingModule reportingModule, ParamsModule scopeModule, ListenerModule listenerModule,
      TargetingModule targetingModule, ParamsModule paramsModule, PolicyModule policyModule,
      RequestInfo requestDetails, com.google.android.gms.internal.ads.o4_2 sdkSettings) {
    this.rootComponent = rootComponent;
    this.targetingModule = targetingModule;
    this.listenerModule = listenerModule;
    // Built first because later factories, from tokenProvider's neighbours to the network adapter,
    // take requestContext as an input.
    this.requestContext = new RequestContextFactory(paramsModule, rootComponent.contextSource);
    this.tokenProvider = new TokenFactory(targetingModule);
    // The result of r5_2.h(1) is reused as the initial capacity of each one-entry LinkedHashMap
    // built below: the NPA setter map, the renderer map and the adapter map.
    int singleEntryCapacity = com.google.android.gms.internal.ads.r5_2.h(1);
    RequestHandlerFactory requestHandlerFactory = new RequestHandlerFactory(rootComponent.handlerSource, 1);
    Object uninitialized = CachingProvider.UNINITIALIZED;
    // Providers are wrapped in a caching provider unless they already cache.
    this.requestHandler = (Object) requestHandlerFactory instanceof CachingProvider ? requestHandlerFactory : new CachingProvider(requestHandlerFactory);
    this.requestParams = new RequestParamsFactory(paramsModule, rootComponent.paramsSource);
    // From here on, the same ternary wraps a factory in CachingProvider only when it is not
    // already one. Later factories then receive the stored field, the single wrapper, rather than
    // the raw factory.
    ValueProvider sharedStateFactory = SharedStateFactory.INSTANCE;
    this.sharedState = !(sharedStateFactory instanceof CachingProvider) ? new CachingProvider(sharedStateFactory) : sharedStateFactory;
    // Needs requestParams, tokenProvider and sharedState, so it must follow all three. Its result
    // is later passed to signalCollector, stagedSignals and contextStage.
    ValueProvider pipelineContextFactory = new QuadSwitchingFactory(rootComponent.pipelineSource, this.requestParams, this.tokenProvider, this.sharedState, 13);
    this.pipelineContext = !(pipelineContextFactory instanceof CachingProvider) ? new CachingProvider(pipelineContextFactory) : pipelineContextFactory;
    // executor and timing are shared singletons. executor is passed to most of the switching
    // factories below, and timing feeds signalCollector, timingSet, compositeSignal,
    // timedTokenSignal and targetingTokenSignal.
    ExecutorSource executor = ExecutorFactory.INSTANCE;
    StatelessFactory timing = TimingFactory.INSTANCE;
    // Collects eight inputs, including the requestHandler and pipelineContext built just above.
    // The result goes only to SignalsProviderFactory at the end of the constructor.
    this.signalCollector = new SignalCollectorFactory(rootComponent.registrySource, this.requestContext, rootComponent.timeSource, this.tokenProvider, executor, timing, this.requestHandler, this.pipelineContext);
    this.requestSignals = new RequestSignalsFactory(this.requestContext);
    ValueProvider signalCacheFactory = SignalCacheFactory.INSTANCE;
    this.signalCache = !(signalCacheFactory instanceof CachingProvider) ? new CachingProvider(signalCacheFactory) : signalCacheFactory;
    StatelessSource timeout = TimeoutFactory.INSTANCE;
    // signalsPipeline combines the root's contextSource and timeSource with requestSignals, the
    // timeout singleton and signalCache. It then feeds stagedPipeline, requestInfoSignals and
    // appOpenLoader, which all get the same wrapped provider.
    ValueProvider signalsPipelineFactory = new QuintetSwitchingFactory(rootComponent.contextSource, this.requestSignals, rootComponent.timeSource, timeout, this.signalCache, 5);
    this.signalsPipeline = !(signalsPipelineFactory instanceof CachingProvider) ? new CachingProvider(signalsPipelineFactory) : signalsPipelineFactory;
    ValueProvider signalsStageFactory = SignalsStageFactory.INSTANCE;
    this.signalsStage = !(signalsStageFactory instanceof CachingProvider) ? new CachingProvider(signalsStageFactory) : signalsStageFactory;
    ValueProvider rendererStageFactory = RendererStageFactory.INSTANCE;
    this.rendererStage = !(rendererStageFactory instanceof CachingProvider) ? new CachingProvider(rendererStageFactory) : rendererStageFactory;
    int mapSizeHint = ProviderValueMap.SIZE_HINT;
    int stageMapCapacity = com.google.android.gms.internal.ads.r5_2.h(2);
    // A LinkedHashMap keeps insertion order, so the stage map holds i5_2.SIGNALS before
    // i5_2.RENDERER. Its capacity comes from r5_2.h(2), matching the two entries.
    LinkedHashMap stageProviders = new LinkedHashMap<>(stageMapCapacity);
    stageProviders.put(com.google.android.gms.internal.ads.i5_2.SIGNALS, this.signalsStage);
    stageProviders.put(com.google.android.gms.internal.ads.i5_2.RENDERER, this.rendererStage);
    this.stageMap = new ProviderValueMap(stageProviders);
    // stagedPipeline itself is stored unwrapped; the wrapping happens one step later, around the
    // DuoSwitchingFactory that feeds pipelineSignals.
    this.stagedPipeline = new StagedPipelineFactory(this.signalsPipeline, this.stageMap);
    ValueProvider pipelineSignalsFactory = new DuoSwitchingFactory(executor, this.stagedPipeline, 8);
    this.pipelineSignals = !(pipelineSignalsFactory instanceof CachingProvider) ? new CachingProvider(pipelineSignalsFactory) : pipelineSignalsFactory;
    int setSizeHint = ProviderSetFactory.SIZE_HINT;
    // The stage entry set has two singleton entries in its first list and an immutable empty
    // second list, so nothing can be appended to the second list afterwards.
    ArrayList stageEntryList = new ArrayList<>(2);
    List stageEntryCollections = Collections.emptyList();
    stageEntryList.add(SignalsEntryFactory.INSTANCE);
    stageEntryList.add(RendererEntryFactory.INSTANCE);
    this.stageEntries = new ProviderSetFactory(stageEntryList, stageEntryCollections);
    // stagedSignals draws on pipelineContext, the stage entry set and the root's configSource.
    // Together with cacheSignals it forms one of the two branches joined in combinedSignals.
    ValueProvider stagedSignalsFactory = new TrioSwitchingFactory(this.pipelineContext, this.stageEntries, rootComponent.configSource, 29);
    this.stagedSignals = !(stagedSignalsFactory instanceof CachingProvider) ? new CachingProvider(stagedSignalsFactory) : stagedSignalsFactory;
    ArrayList cacheEntryList = new ArrayList<>(1);
    List cacheEntryCollections = Collections.emptyList();
    cacheEntryList.add(CacheEntryFactory.INSTANCE);
    this.cacheEntries = new ProviderSetFactory(cacheEntryList, cacheEntryCollections);
    // The cache branch runs signalCache into cachedSignals, then into cacheSignals together with
    // the one-entry cacheEntries set. cachedSignals is also reused later by cacheStage.
    ValueProvider cachedSignalsFactory = new SingleSwitchingFactory(this.signalCache, 21);
    this.cachedSignals = !(cachedSignalsFactory instanceof CachingProvider) ? new CachingProvider(cachedSignalsFactory) : cachedSignalsFactory;
    ValueProvider cacheSignalsFactory = new PairSwitchingFactory(this.cacheEntries, this.cachedSignals, 17);
    this.cacheSignals = !(cacheSignalsFactory instanceof CachingProvider) ? new CachingProvider(cacheSignalsFactory) : cacheSignalsFactory;
    // Joins the staged branch and the cache branch on executor; the result is one of the providers
    // in the merged signal set.
    ValueProvider combinedSignalsFactory = new TrioSwitchingFactory(this.stagedSignals, executor, this.cacheSignals, 28);
    this.combinedSignals = !(combinedSignalsFactory instanceof CachingProvider) ? new CachingProvider(combinedSignalsFactory) : combinedSignalsFactory;
    // Built from the root's scopeSource and registrySource and wrapped once. The same wrapped
    // provider is shared by all nine ParamsSwitchingFactory instances in this constructor, which
    // differ only in their trailing int.
    ValueProvider scopedSignalsFactory = new PairSwitchingFactory(rootComponent.scopeSource, rootComponent.registrySource, 13);
    this.scopedSignals = !(scopedSignalsFactory instanceof CachingProvider) ? new CachingProvider(scopedSignalsFactory) : scopedSignalsFactory;
    this.paramsSignals = new ParamsSwitchingFactory(scopeModule, this.scopedSignals, executor, 8);
    ValueProvider queueFactory = QueueFactory.INSTANCE;
    // Wrapping the queue means queueConsumer, queuedSignals and networkAdapter all receive the
    // same provider object rather than three separate factories.
    this.queue = !(queueFactory instanceof CachingProvider) ? new CachingProvider(queueFactory) : queueFactory;
    this.queueConsumer = new QueueConsumerFactory(this.queue);
    ValueProvider queueSignalsFactory = new BinarySwitchingFactory(this.queueConsumer, executor, 15);
    this.queueSignals = !(queueSignalsFactory instanceof CachingProvider) ? new CachingProvider(queueSignalsFactory) : queueSignalsFactory;
    // The two lists are filled in interleaved order but stay separate. After these adds,
    // signalProviders is [combinedSignals, queueSignals] and signalCollections is
    // [pipelineSignals, paramsSignals]. Moving an entry from one list to the other changes which
    // argument of ProviderSetFactory it is passed in.
    ArrayList signalProviders = new ArrayList<>(2);
    ArrayList signalCollections = new ArrayList<>(2);
    signalCollections.add(this.pipelineSignals);
    signalProviders.add(this.combinedSignals);
    signalCollections.add(this.paramsSignals);
    signalProviders.add(this.queueSignals);
    this.signalSet = new ProviderSetFactory(signalProviders, signalCollections);
    // SignalSetMerger receives the set as a whole. signalSource then combines the merged result
    // with executor and the root's stateSource.
    this.mergedSignals = new SignalSetMerger(this.signalSet);
    ValueProvider signalSourceFactory = new TripleSwitchingFactory(executor, rootComponent.stateSource, this.mergedSignals, 16);
    // signalSource is later read by sourceSignals, signalAggregator, adLoader and
    // SignalsProviderFactory, all of which get this single wrapped instance.
    this.signalSource = !(signalSourceFactory instanceof CachingProvider) ? new CachingProvider(signalSourceFactory) : signalSourceFactory;
    this.appMeasurementNpaSetter = new SingleSwitchingFactory(rootComponent.measurementSource, 4);
    // A one-entry map keyed by the string "setAppMeasurementNPA". It is kept apart from the
    // eight-entry setter map, and both are handed separately to SetterRegistryFactory.
    LinkedHashMap npaSetters = new LinkedHashMap<>(singleEntryCapacity);
    npaSetters.put("setAppMeasurementNPA", this.appMeasurementNpaSetter);
    this.npaSetterMap = new ProviderValueMap(npaSetters);
    // Derived from targetingModule and requestContext and wrapped. It is the common input of
    // cookieSetter, targetingReader, targetingSignals, sourceSignals, compositeSignal,
    // networkTargeting, appOpenLoader and several collectors.
    ValueProvider targetingContextFactory = new ModuleValueFactory(targetingModule, this.requestContext);
    this.targetingContext = !(targetingContextFactory instanceof CachingProvider) ? new CachingProvider(targetingContextFactory) : targetingContextFactory;
    this.cookieSetter = new UnarySwitchingFactory(this.targetingContext, 5);
    this.renderInBrowserSetter = new SingleSwitchingFactory(rootComponent.renderSettingSource, 3);
    // contentSettings is not wrapped. The two content opt-out setters, signalAggregator,
    // queuedSignals, queuedContentSignals and reportingContext each take it as an input.
    this.contentSettings = new ContentSettingsFactory(paramsModule, rootComponent.paramsSource);
    // Only the URL opt-out setter is wrapped in CachingProvider; the vertical opt-out setter on
    // the next lines uses the same source with a different int and is stored unwrapped.
    ValueProvider contentUrlOptOutFactory = new UnarySwitchingFactory(this.contentSettings, 1);
    this.contentUrlOptOutSetter = !(contentUrlOptOutFactory instanceof CachingProvider) ? new CachingProvider(contentUrlOptOutFactory) : contentUrlOptOutFactory;
    this.contentVerticalOptOutSetter = new UnarySwitchingFactory(this.contentSettings, 2);
    this.appMeasurementConsentSetter = new SingleSwitchingFactory(this.requestContext, 2);
    // Three setters come from the root's settingsSource and differ only in their trailing int:
    // inspector gesture, test mode and policy violations.
    this.inspectorGestureSetter = new UnarySwitchingFactory(rootComponent.settingsSource, 3);
    this.testModeSetter = new UnarySwitchingFactory(rootComponent.settingsSource, 6);
    this.policyViolationsSetter = new UnarySwitchingFactory(rootComponent.settingsSource, 4);
    int setterMapCapacity = com.google.android.gms.internal.ads.r5_2.h(8);
    // Eight string keys, with capacity from r5_2.h(8). LinkedHashMap keeps them in the order put,
    // from "setCookie" through "setPolicyViolations". A key with a changed spelling becomes a
    // different entry in the map passed to SetterRegistryFactory.
    LinkedHashMap setters = new LinkedHashMap<>(setterMapCapacity);
    setters.put("setCookie", this.cookieSetter);
    setters.put("setRenderInBrowser", this.renderInBrowserSetter);
    setters.put("contentUrlOptedOutSetting", this.contentUrlOptOutSetter);
    setters.put("contentVerticalOptedOutSetting", this.contentVerticalOptOutSetter);
    setters.put("setAppMeasurementConsentConfig", this.appMeasurementConsentSetter);
    setters.put("setInspectorGesture", this.inspectorGestureSetter);
    setters.put("setTestMode", this.testModeSetter);
    setters.put("setPolicyViolations", this.policyViolationsSetter);
    this.setterMap = new ProviderValueMap(setters);
    this.setterRegistry = new SetterRegistryFactory(this.npaSetterMap, this.setterMap);
    // Built from four root sources: loadSource, loadEventSource, loadStatsSource and
    // loadPolicySource. loadState is used only by AdListenerFactory here.
    this.loadState = new LoadStateFactory(rootComponent.loadSource, rootComponent.loadEventSource, rootComponent.loadStatsSource, rootComponent.loadPolicySource);
    StatelessFactory loadTrackerFactory = LoadTrackerFactory.INSTANCE;
    // loadTracker is shared by adListener, adLoader and SignalsProviderFactory through this one
    // wrapped instance.
    this.loadTracker = (Object) loadTrackerFactory instanceof CachingProvider ? loadTrackerFactory : new CachingProvider(loadTrackerFactory);
    ValueProvider adListenerFactory = new AdListenerFactory(listenerModule, rootComponent.configSource, this.loadState, this.loadTracker, rootComponent.listenerSource);
    this.adListener = !(adListenerFactory instanceof CachingProvider) ? new CachingProvider(adListenerFactory) : adListenerFactory;
    // requestParamsContext joins requestContext with requestParams. It feeds both eventListener
    // and targetingCollector.
    ValueProvider requestParamsContextFactory = new TwinSwitchingFactory(this.requestContext, this.requestParams, 19);
    this.requestParamsContext = !(requestParamsContextFactory instanceof CachingProvider) ? new CachingProvider(requestParamsContextFactory) : requestParamsContextFactory;
    this.eventListener = new ModuleListenerFactory(eventModule, this.requestParamsContext);
    // The requestDetails constructor argument enters the graph only through this InstanceProvider,
    // and from there through requestInfoSignals and requestInfoCollector.
    this.requestInfo = InstanceProvider.ofNullable(requestDetails);
    // requestInfoSignals pairs signalsPipeline with the request info. It is the common input of
    // the request-info listener, loader, adapter, observer, watcher and tracker built below.
    ValueProvider requestInfoSignalsFactory = new BinarySwitchingFactory(this.signalsPipeline, this.requestInfo, 11);
    this.requestInfoSignals = !(requestInfoSignalsFactory instanceof CachingProvider) ? new CachingProvider(requestInfoSignalsFactory) : requestInfoSignalsFactory;
    ValueProvider requestInfoListenerFactory = new TwinSwitchingFactory(this.requestInfoSignals, executor, 8);
    this.requestInfoListener = !(requestInfoListenerFactory instanceof CachingProvider) ? new CachingProvider(requestInfoListenerFactory) : requestInfoListenerFactory;
    // contextStage and cacheStage are built once and reused. The TrioSwitchingFactory instances
    // for contextListener, contextAdapter and contextTracker all take these two plus executor,
    // differing only in their trailing int.
    ValueProvider contextStageFactory = new PairSwitchingFactory(this.pipelineContext, rootComponent.pipelineSource, 12);
    this.contextStage = !(contextStageFactory instanceof CachingProvider) ? new CachingProvider(contextStageFactory) : contextStageFactory;
    ValueProvider cacheStageFactory = new TripleSwitchingFactory(this.cachedSignals, rootComponent.loadPolicySource, this.requestParams, 1);
    this.cacheStage = !(cacheStageFactory instanceof CachingProvider) ? new CachingProvider(cacheStageFactory) : cacheStageFactory;
    ValueProvider contextListenerFactory = new TrioSwitchingFactory(this.contextStage, executor, this.cacheStage, 26);
    this.contextListener = !(contextListenerFactory instanceof CachingProvider) ? new CachingProvider(contextListenerFactory) : contextListenerFactory;
    this.paramsListener = new ParamsSwitchingFactory(scopeModule, this.scopedSignals, executor, 1);
    this.listenerOption = new ListenerOptionFactory(listenerModule, 2);
    // settingsToken pairs the root's settingsSource with tokenProvider and is wrapped.
    // settingsListener and settingsAdapter both read this one instance.
    ValueProvider settingsTokenFactory = new BinarySwitchingFactory(rootComponent.settingsSource, this.tokenProvider, 13);
    this.settingsToken = !(settingsTokenFactory instanceof CachingProvider) ? new CachingProvider(settingsTokenFactory) : settingsTokenFactory;
    this.settingsListener = new DuoSwitchingFactory(this.settingsToken, executor, 9);
    this.targetingReader = new TargetingReaderFactory(this.targetingContext);
    ValueProvider targetingSignalsFactory = new DuoSwitchingFactory(this.targetingContext, this.targetingReader, 10);
    this.targetingSignals = !(targetingSignalsFactory instanceof CachingProvider) ? new CachingProvider(targetingSignalsFactory) : targetingSignalsFactory;
    ValueProvider sourceSignalsFactory = new PairSwitchingFactory(this.signalSource, this.targetingContext, 16);
    this.sourceSignals = !(sourceSignalsFactory instanceof CachingProvider) ? new CachingProvider(sourceSignalsFactory) : sourceSignalsFactory;
    // Builds a two-step chain: paramsToken from configSource, requestParams and tokenProvider,
    // then paramsTokenSource from configSource and paramsToken. The module-based factories taking
    // requestModule all read paramsTokenSource.
    ValueProvider paramsTokenFactory = new TrioSwitchingFactory(rootComponent.configSource, this.requestParams, this.tokenProvider, 11);
    this.paramsToken = !(paramsTokenFactory instanceof CachingProvider) ? new CachingProvider(paramsTokenFactory) : paramsTokenFactory;
    ValueProvider paramsTokenSourceFactory = new BinarySwitchingFactory(rootComponent.configSource, this.paramsToken, 3);
    this.paramsTokenSource = !(paramsTokenSourceFactory instanceof CachingProvider) ? new CachingProvider(paramsTokenSourceFactory) : paramsTokenSourceFactory;
    this.targetingSource = new TargetingSourceFactory(targetingModule, this.paramsTokenSource);
    // targetingCollector needs targetingSource, paramsTokenSource and requestParamsContext, so it
    // can only be built after the chain above and the request-params context.
    this.targetingCollector = new QuintetSwitchingFactory(this.targetingSource, rootComponent.targetingConfigSource, this.paramsTokenSource, this.requestParamsContext, this.tokenProvider, 10);
    this.contextCollector = new QuadSwitchingFactory(rootComponent.collectorSource, this.tokenProvider, this.requestContext, rootComponent.paramsSource, 22);
    this.tokenCollector = new PairSwitchingFactory(rootComponent.configSource, this.tokenProvider, 19);
    // timingSet is a one-entry set holding the timing singleton. It is reused by timingCollector
    // and timingSignal.
    ArrayList timingList = new ArrayList<>(1);
    List timingCollections = Collections.emptyList();
    timingList.add(timing);
    this.timingSet = new ProviderSetFactory(timingList, timingCollections);
    this.timingCollector = new TripleSwitchingFactory(executor, this.requestContext, this.timingSet, 9);
    this.stateCollector = new QuadSwitchingFactory(executor, rootComponent.stateConfigSource, rootComponent.reportingSource, rootComponent.flagsSource, 23);
    this.targetingContextCollector = new PairSwitchingFactory(this.targetingContext, executor, 21);
    this.timingSignal = new UnarySwitchingFactory(this.timingSet, 29);
    this.targetingOptions = new TargetingOptionsFactory(targetingModule);
    this.optionsCollector = new BinarySwitchingFactory(executor, this.targetingOptions, 19);
    this.contextReader = new BinarySwitchingFactory(this.requestContext, executor, 17);
    this.targetingCombiner = new DuoSwitchingFactory(this.targetingReader, this.targetingSignals, 15);
    this.requestInfoCollector = new RequestInfoCollectorFactory(this.requestInfo, 0);
    this.paramsCollector = new QuadSwitchingFactory(executor, this.tokenProvider, rootComponent.timeSource, this.requestParams, 24);
    this.contextTask = new PairSwitchingFactory(executor, this.requestContext, 20);
    ValueProvider sharedContextFactory = new TripleSwitchingFactory(rootComponent.sharedSource, this.requestContext, executor, 0);
    this.sharedContextSource = !(sharedContextFactory instanceof CachingProvider) ? new CachingProvider(sharedContextFactory) : sharedContextFactory;
    this.sharedContextCollector = new TwinSwitchingFactory(this.sharedContextSource, executor, 16);
    this.timedContextCollector = new TripleSwitchingFactory(executor, this.requestContext, rootComponent.timeSource, 11);
    this.contextWorker = new DuoSwitchingFactory(executor, this.requestContext, 17);
    this.executorSignal = new SingleSwitchingFactory(executor, 26);
    this.networkStateSignal = new TripleSwitchingFactory(rootComponent.networkStateSource, executor, this.requestContext, 10);
    this.executorStateSignal = new SingleSwitchingFactory(executor, 25);
    this.renderSettingSignal = new BinarySwitchingFactory(executor, rootComponent.renderSettingSource, 18);
    this.paramsStateSignal = new DuoSwitchingFactory(executor, rootComponent.paramsSource, 12);
    ValueProvider stateConfigFactory = new UnarySwitchingFactory(rootComponent.stateConfigSource, 26);
    this.stateConfig = !(stateConfigFactory instanceof CachingProvider) ? new CachingProvider(stateConfigFactory) : stateConfigFactory;
    // compositeSignal takes eight inputs; stateConfig and the root's stateConfigSource are both
    // among them, so it passes the wrapped and unwrapped forms of the same config source.
    this.compositeSignal = new OctetSwitchingFactory(executor, rootComponent.stateSource, timing, rootComponent.extraStateSource, this.targetingContext, this.tokenProvider, this.stateConfig, rootComponent.stateConfigSource, 1);
    this.contextTaskSignal = new BinarySwitchingFactory(executor, this.requestContext, 20);
    this.sdkOptions = InstanceProvider.ofNullable(sdkSettings);
    this.sdkOptionsSignal = new SingleSwitchingFactory(this.sdkOptions, 23);
    this.cacheStateSignal = new DuoSwitchingFactory(this.signalCache, this.sharedState, 16);
    this.timedTokenSignal = new QuadSwitchingFactory(executor, rootComponent.timingSource, this.tokenProvider, timing, 26);
    this.settingsSignal = new DuoSwitchingFactory(executor, rootComponent.settingsSource, 14);
    this.targetingTokenSignal = new SextetSwitchingFactory(executor, rootComponent.stateSource, timing, this.targetingContext, this.tokenProvider, rootComponent.registrySource, 4);
    this.tokenSignal = new TwinSwitchingFactory(executor, this.tokenProvider, 18);
    this.contextParamsSignal = new QuadSwitchingFactory(this.requestContext, rootComponent.paramsSource, rootComponent.stateSource, executor, 25);
    this.tokenStateSignal = new TripleSwitchingFactory(executor, this.tokenProvider, rootComponent.tokenStateSource, 8);
    this.contextSignal = new UnarySwitchingFactory(this.requestContext, 28);
    // The collector list holds exactly 34 providers, matching its initial capacity. Two of them
    // are root providers added directly, collectorSource and extraCollectorSource. The second list
    // is empty and immutable, so every collector goes in through the first argument.
    List collectorList = new ArrayList<>(34);
    List collectorCollections = Collections.emptyList();
    collectorList.add(this.targetingCollector);
    collectorList.add(this.contextCollector);
    collectorList.add(this.tokenCollector);
    collectorList.add(this.timingCollector);
    collectorList.add(this.stateCollector);
    collectorList.add(this.targetingContextCollector);
    collectorList.add(this.timingSignal);
    collectorList.add(this.optionsCollector);
    collectorList.add(this.contextReader);
    collectorList.add(this.targetingCombiner);
    collectorList.add(this.requestInfoCollector);
    collectorList.add(this.paramsCollector);
    collectorList.add(this.contextTask);
    collectorList.add(this.sharedContextCollector);
    collectorList.add(this.timedContextCollector);
    collectorList.add(rootComponent.collectorSource);
    collectorList.add(this.contextWorker);
    collectorList.add(rootComponent.extraCollectorSource);
    collectorList.add(this.executorSignal);
    collectorList.add(this.networkStateSignal);
    collectorList.add(this.executorStateSignal);
    collectorList.add(this.renderSettingSignal);
    collectorList.add(this.paramsStateSignal);
    collectorList.add(this.compositeSignal);
    collectorList.add(this.contextTaskSignal);
    collectorList.add(this.sdkOptionsSignal);
    collectorList.add(this.cacheStateSignal);
    collectorList.add(this.timedTokenSignal);
    collectorList.add(this.settingsSignal);
    collectorList.add(this.targetingTokenSignal);
    collectorList.add(this.tokenSignal);
    collectorList.add(this.contextParamsSignal);
    collectorList.add(this.tokenStateSignal);
    collectorList.add(this.contextSignal);
    // signalCollectors is read only by SignalCollectionFactory, which also takes contextSource,
    // executor, requestHandler and loadStatsSource.
    this.signalCollectors = new ProviderSetFactory(collectorList, collectorCollections);
    this.signalCollection = new SignalCollectionFactory(rootComponent.contextSource, executor, this.signalCollectors, this.requestHandler, rootComponent.loadStatsSource);
    SignalDefaults signalDefaults = SignalDefaultsFactory.INSTANCE;
    // Ten inputs, spanning the source, targeting, request, content-settings, cache and collection
    // branches built so far. For that reason it is one of the last signal nodes to be built.
    this.signalAggregator = new SignalAggregatorFactory(this.signalSource, rootComponent.timeSource, this.targetingReader, this.requestSignals, signalDefaults, this.targetingSignals, this.sourceSignals, this.contentSettings, this.signalCache, this.signalCollection);
    this.contextScope = new ContextScopeFactory(this.requestContext);
    this.scopeTracker = new ScopeTrackerFactory(this.contextScope, rootComponent.scopeTrackerSource);
    // queuedSignals joins the queue shared with queueConsumer and networkAdapter with the
    // aggregator and the scope tracker. queuedContentSignals then pairs it again with
    // contentSettings.
    this.queuedSignals = new QueuedSignalsFactory(this.requestContext, this.signalAggregator, this.queue, this.scopeTracker, this.contentSettings);
    ValueProvider queuedContentFactory = new PairSwitchingFactory(this.queuedSignals, this.contentSettings, 18);
    this.queuedContentSignals = !(queuedContentFactory instanceof CachingProvider) ? new CachingProvider(queuedContentFactory) : queuedContentFactory;
    ValueProvider queuedListenerFactory = new TwinSwitchingFactory(this.queuedContentSignals, executor, 15);
    this.queuedListener = !(queuedListenerFactory instanceof CachingProvider) ? new CachingProvider(queuedListenerFactory) : queuedListenerFactory;
    // Sized 5 and 2 to match the adds. The first list becomes [eventListener, requestInfoListener,
    // contextListener, settingsListener, queuedListener] and the second [paramsListener,
    // listenerOption], whatever order the lines are interleaved in.
    List listenerProviders = new ArrayList<>(5);
    List listenerCollections = new ArrayList<>(2);
    listenerProviders.add(this.eventListener);
    listenerProviders.add(this.requestInfoListener);
    listenerProviders.add(this.contextListener);
    listenerCollections.add(this.paramsListener);
    listenerCollections.add(this.listenerOption);
    listenerProviders.add(this.settingsListener);
    listenerProviders.add(this.queuedListener);
    this.listenerSet = new ProviderSetFactory(listenerProviders, listenerCollections);
    // htmlRendererProvider is a ModuleListenerFactory over listenerModule and the listener set,
    // wrapped once. getHtmlRenderer and adLoader read this same instance.
    ValueProvider htmlRendererFactory = new ModuleListenerFactory(listenerModule, this.listenerSet);
    this.htmlRendererProvider = !(htmlRendererFactory instanceof CachingProvider) ? new CachingProvider(htmlRendererFactory) : htmlRendererFactory;
    this.targetingFlags = new TargetingFlagsFactory(targetingModule);
    // Eight inputs, headed by adListener. Like requestHandler and loadTracker, the result is held
    // through a CachingProvider wrapper; the statically typed factory is checked with the same
    // instanceof ternary.
    OctetSwitchingFactory adListenerSignalsFactory = new OctetSwitchingFactory(this.adListener, rootComponent.timeSource, this.targetingSource, rootComponent.targetingConfigSource, this.targetingContext, this.targetingFlags, rootComponent.configSource, rootComponent.sharedSource, 3);
    this.adListenerSignals = (Object) adListenerSignalsFactory instanceof CachingProvider ? adListenerSignalsFactory : new CachingProvider(adListenerSignalsFactory);
    // The component becomes an input to one of its own providers. firstPartyAppOpenRenderer
    // receives it through this InstanceProvider.
    this.componentInstance = InstanceProvider.of(self);
    QuadSwitchingFactory requestLoaderFactory = new QuadSwitchingFactory(this.requestContext, rootComponent.stateSource, rootComponent.requestSource, this.requestHandler, 0);
    this.requestLoader = (Object) requestLoaderFactory instanceof CachingProvider ? requestLoaderFactory : new CachingProvider(requestLoaderFactory);
    this.rootLoaderSignal = new SingleSwitchingFactory(rootComponent.loaderSource, 6);
    AppOpenDefaults appOpenDefaults = AppOpenDefaultsFactory.INSTANCE;
    // appOpenLoader needs requestLoader and rootLoaderSignal, so both are built just before it. It
    // also reuses signalsPipeline and targetingContext.
    OctetSwitchingFactory appOpenLoaderFactory = new OctetSwitchingFactory(appOpenDefaults, this.targetingContext, rootComponent.sharedSource, this.requestLoader, rootComponent.timeSource, rootComponent.appOpenSource, this.signalsPipeline, this.rootLoaderSignal, 0);
    this.appOpenLoader = (Object) appOpenLoaderFactory instanceof CachingProvider ? appOpenLoaderFactory : new CachingProvider(appOpenLoaderFactory);
    this.firstPartyAppOpenRenderer = new QuadSwitchingFactory(this.componentInstance, this.targetingContext, rootComponent.rendererSource, this.appOpenLoader, 15);
    // A single renderer keyed "FirstPartyRendererAppOpen". rendererRegistry wraps a switching
    // factory over this map, and adLoader receives the registry rather than the map.
    LinkedHashMap renderers = new LinkedHashMap<>(singleEntryCapacity);
    renderers.put("FirstPartyRendererAppOpen", this.firstPartyAppOpenRenderer);
    this.rendererMap = new ProviderValueMap(renderers);
    ValueProvider rendererRegistryFactory = new UnarySwitchingFactory(this.rendererMap, 9);
    this.rendererRegistry = !(rendererRegistryFactory instanceof CachingProvider) ? new CachingProvider(rendererRegistryFactory) : rendererRegistryFactory;
    // adLoader gathers eleven inputs from the listener, renderer, source and tracking branches. It
    // is the last loader piece that SignalsProviderFactory needs.
    this.adLoader = new AdLoaderFactory(this.requestContext, this.signalSource, this.adListener, this.htmlRendererProvider, this.adListenerSignals, rootComponent.listenerSource, this.rendererRegistry, executor, rootComponent.stateSource, this.loadTracker, this.requestHandler);
    this.moduleSignal = new ModuleSignalFactory(requestModule, this.paramsTokenSource, 1);
    ValueProvider requestInfoLoaderFactory = new BinarySwitchingFactory(this.requestInfoSignals, executor, 10);
    this.requestInfoLoader = !(requestInfoLoaderFactory instanceof CachingProvider) ? new CachingProvider(requestInfoLoaderFactory) : requestInfoLoaderFactory;
    // The loader set holds moduleSignal and requestInfoLoader in its first list and an empty
    // immutable second list. loaderSignalSet then wraps a switching factory over it.
    List loaderList = new ArrayList<>(2);
    List loaderCollections = Collections.emptyList();
    loaderList.add(this.moduleSignal);
    loaderList.add(this.requestInfoLoader);
    this.loaderSignals = new ProviderSetFactory(loaderList, loaderCollections);
    ValueProvider loaderSignalSetFactory = new UnarySwitchingFactory(this.loaderSignals, 16);
    this.loaderSignalSet = !(loaderSignalSetFactory instanceof CachingProvider) ? new CachingProvider(loaderSignalSetFactory) : loaderSignalSetFactory;
    this.emptyValue = InstanceProvider.ofNullable(null);
    this.networkContext = new NetworkContextFactory(rootComponent.contextSource);
    NetworkDefaults networkDefaults = NetworkDefaultsFactory.INSTANCE;
    NetworkTiming networkTiming = NetworkTimingFactory.INSTANCE;
    // The network client takes nine inputs plus a trailing int. networkRequest and networkLoader
    // both reuse this one unwrapped instance.
    this.networkClient = new NonarySwitchingFactory(rootComponent.contextSource, rootComponent.rendererSource, executor, networkDefaults, rootComponent.networkSource, rootComponent.networkConfigSource, rootComponent.networkPolicySource, networkTiming, rootComponent.handlerSource, 2);
    this.networkRequest = new NetworkRequestFactory(executor, this.networkContext, this.networkClient);
    this.networkTargeting = new NetworkTargetingFactory(this.targetingContext);
    NetworkExecutorSource networkExecutor = NetworkExecutorFactory.INSTANCE;
    this.networkLoader = new NetworkLoaderFactory(networkExecutor, executor, this.networkTargeting, this.networkClient);
    // networkAdapter is the only entry in the adapter map, under the key "Network". It shares the
    // queue and requestHandler providers with the rest of the graph.
    this.networkAdapter = new SeptetSwitchingFactory(this.requestContext, this.tokenProvider, this.networkLoader, executor, rootComponent.stateSource, this.queue, this.requestHandler, 1);
    LinkedHashMap adapters = new LinkedHashMap<>(singleEntryCapacity);
    adapters.put("Network", this.networkAdapter);
    // The adapter map goes through ProviderEntryMap, while the stage, setter, NPA and renderer
    // maps above use ProviderValueMap.
    this.adapterMap = new ProviderEntryMap(adapters);
    this.moduleOption = new ModuleOptionFactory(requestModule, this.paramsTokenSource, 1);
    ValueProvider requestInfoAdapterFactory = new TwinSwitchingFactory(this.requestInfoSignals, executor, 9);
    this.requestInfoAdapter = !(requestInfoAdapterFactory instanceof CachingProvider) ? new CachingProvider(requestInfoAdapterFactory) : requestInfoAdapterFactory;
    // reportingContext takes six inputs and is wrapped. ReportingListenerFactory then combines it
    // with reportingModule, the one place that module enters the graph.
    ValueProvider reportingContextFactory = new SextetSwitchingFactory(this.requestContext, this.tokenProvider, rootComponent.timeSource, this.contentSettings, rootComponent.reportingSource, rootComponent.handlerSource, 0);
    this.reportingContext = !(reportingContextFactory instanceof CachingProvider) ? new CachingProvider(reportingContextFactory) : reportingContextFactory;
    ValueProvider reportingListenerFactory = new ReportingListenerFactory(reportingModule, this.reportingContext);
    this.reportingListener = !(reportingListenerFactory instanceof CachingProvider) ? new CachingProvider(reportingListenerFactory) : reportingListenerFactory;
    ValueProvider contextAdapterFactory = new TrioSwitchingFactory(this.contextStage, executor, this.cacheStage, 25);
    this.contextAdapter = !(contextAdapterFactory instanceof CachingProvider) ? new CachingProvider(contextAdapterFactory) : contextAdapterFactory;
    this.paramsAdapter = new ParamsSwitchingFactory(scopeModule, this.scopedSignals, executor, 4);
    this.listenerAdapter = new ListenerSwitchingFactory(listenerModule, 7);
    this.settingsAdapter = new TwinSwitchingFactory(this.settingsToken, executor, 12);
    this.contextState = new ContextStateFactory(this.requestContext, rootComponent.networkStateSource);
    ValueProvider contextStateAdapterFactory = new TwinSwitchingFactory(this.contextState, executor, 14);
    this.contextStateAdapter = !(contextStateAdapterFactory instanceof CachingProvider) ? new CachingProvider(contextStateAdapterFactory) : contextStateAdapterFactory;
    // Sized 6 and 2 to match the adds. The first list ends up as [moduleOption,
    // requestInfoAdapter, reportingListener, contextAdapter, settingsAdapter, contextStateAdapter]
    // and the second as [paramsAdapter, listenerAdapter].
    List adapterProviders = new ArrayList<>(6);
    List adapterCollections = new ArrayList<>(2);
    adapterProviders.add(this.moduleOption);
    adapterProviders.add(this.requestInfoAdapter);
    adapterProviders.add(this.reportingListener);
    adapterProviders.add(this.contextAdapter);
    adapterCollections.add(this.paramsAdapter);
    adapterCollections.add(this.listenerAdapter);
    adapterProviders.add(this.settingsAdapter);
    adapterProviders.add(this.contextStateAdapter);
    this.adapterSet = new ProviderSetFactory(adapterProviders, adapterCollections);
    this.mergedAdapters = new AdapterSetMerger(this.adapterSet);
    // adapterResolver combines the keyed adapter map with the merged adapter set and executor. It
    // is one of the inputs of SignalsProviderFactory.
    this.adapterResolver = new AdapterResolverFactory(this.adapterMap, executor, this.mergedAdapters);
    // Built last among the signal nodes because it takes thirteen arguments from every branch
    // above. CachingProvider.of is used here in place of the instanceof ternary.
    this.adSignals = CachingProvider.of(new SignalsProviderFactory(this.signalCollector, this.tokenProvider, this.signalSource, this.setterRegistry, this.adLoader, this.loaderSignalSet, this.emptyValue, this.networkRequest, this.signalAggregator, executor, this.adapterResolver, this.loadTracker, 1));
    // The remaining fields are built the same way from scopeModule, listenerModule, requestModule
    // and the shared intermediate providers. They differ mainly in the factory class and its
    // trailing int, and the ones that reuse a branch are wrapped with CachingProvider.of.
    this.paramsHandler = new ParamsSwitchingFactory(scopeModule, this.scopedSignals, executor, 2);
    this.listenerHandler = new ListenerSwitchingFactory(listenerModule, 0);
    this.moduleHandler = new ModuleSignalFactory(requestModule, this.paramsTokenSource, 0);
    this.paramsObserver = new ParamsSwitchingFactory(scopeModule, this.scopedSignals, executor, 0);
    this.listenerObserver = new ListenerSwitchingFactory(listenerModule, 4);
    this.moduleObserver = new ModuleOptionFactory(requestModule, this.paramsTokenSource, 0);
    this.requestInfoObserver = CachingProvider.of(new PairSwitchingFactory(this.requestInfoSignals, executor, 10));
    this.paramsWatcher = new ParamsSwitchingFactory(scopeModule, this.scopedSignals, executor, 6);
    this.listenerWatcher = new ListenerSwitchingFactory(listenerModule, 2);
    this.moduleWatcher = new ModuleValueFactory(requestModule, this.paramsTokenSource);
    this.requestInfoWatcher = CachingProvider.of(new DuoSwitchingFactory(this.requestInfoSignals, executor, 7));
    this.paramsTracker = new ParamsSwitchingFactory(scopeModule, this.scopedSignals, executor, 7);
    this.listenerTracker = new ListenerOptionFactory(listenerModule, 3);
    this.listenerMonitor = new ListenerOptionFactory(listenerModule, 6);
    this.listenerReporter = new ListenerSwitchingFactory(listenerModule, 9);
    this.listenerRecorder = new ListenerSwitchingFactory(listenerModule, 8);
    this.moduleTracker = CachingProvider.of(new ModuleListenerFactory(requestModule, this.paramsTokenSource));
    this.requestInfoTracker = CachingProvider.of(new PairSwitchingFactory(this.requestInfoSignals, executor, 11));
    this.contextTracker = CachingProvider.of(new TrioSwitchingFactory(this.contextStage, executor, this.cacheStage, 27));
    this.paramsMonitor = new ParamsSwitchingFactory(scopeModule, this.scopedSignals, executor, 3);
    this.listenerNotifier = new ListenerOptionFactory(listenerModule, 4);
    this.listenerDispatcher = new ListenerOptionFactory(listenerModule, 0);
    this.queuedTracker = CachingProvider.of(new DuoSwitchingFactory(this.queuedContentSignals, executor, 11));
    this.listenerForwarder = new ListenerSwitchingFactory(listenerModule, 6);
    this.paramsReporter = new ParamsSwitchingFactory(scopeModule, this.scopedSignals, executor, 5);
    this.listenerRelay = new ListenerOptionFactory(listenerModule, 7);
    // relaySet gets an immutable empty first list, and both of its entries, paramsReporter and
    // listenerRelay, go in through the second list.
    List relayProviders = Collections.emptyList();
    List relayCollections = new ArrayList<>(2);
    relayCollections.add(this.paramsReporter);
    relayCollections.add(this.listenerRelay);
    this.relaySet = new ProviderSetFactory(relayProviders, relayCollections);
    this.relayTracker = CachingProvider.of(new UnarySwitchingFactory(this.relaySet, 15));
    this.listenerSink = new ListenerSwitchingFactory(listenerModule, 1);
    this.listenerOverride = new ListenerOverrideFactory(listenerModule);
    this.listenerHook = new ListenerSwitchingFactory(listenerModule, 3);
    this.listenerEntry = new ListenerOptionFactory(listenerModule, 5);
    // listenerEntrySet is made through ProviderSetFactory.builder instead of two lists, with
    // listenerEntry added as its only provider before build.
    ProviderSetBuilder entryBuilder = ProviderSetFactory.builder(0, 1);
    entryBuilder.addProvider(this.listenerEntry);
    this.listenerEntrySet = entryBuilder.build();
    this.listenerEntryTracker = CachingProvider.of(new SingleSwitchingFactory(this.listenerEntrySet, 10));
    this.listenerBinding = new ListenerOptionFactory(listenerModule, 8);
    this.listenerLink = new ListenerOptionFactory(listenerModule, 1);
  }

  /**
   * The cast assumes SignalsProviderFactory yields a SignalsProvider; a value of another type
   * fails with ClassCastException here.
   */
  @Override
  public final SignalsProvider getSignalsProvider() {
    return (SignalsProvider) this.adSignals.get();
  }

  /**
   * Each call builds a new AdRendererComponent from the root, this component, the request and the
   * render module; nothing here reuses an earlier renderer component.
   */
  @Override
  public final RendererComponent createRenderer(com.google.android.gms.internal.ads.c1_2 request, RenderModule renderModule) {
    return new AdRendererComponent(this.rootComponent, this.self, request, renderModule);
  }

  @Override
  public final HtmlRenderer getHtmlRenderer() {
    return (HtmlRenderer) this.htmlRendererProvider.get();
  }

  /**
   * Reads the module's config field directly, so the result does not pass through any provider or
   * wrapper in the graph.
   */
  @Override
  public final AdConfiguration getConfig() {
    return this.listenerModule.config;
  }

  /**
   * Returns the value from the shared requestHandler provider, the same provider that several
   * loader and signal factories above were given.
   */
  @Override
  public final RequestHandler getRequestHandler() {
    return (RequestHandler) this.requestHandler.get();
  }

  /**
   * Calls TokenFactory.provideToken on the kept targetingModule instead of calling get() on the
   * tokenProvider field, although that field was built from the same module.
   */
  @Override
  public final AdToken getTokenProvider() {
    return TokenFactory.provideToken(this.targetingModule);
  }
}
