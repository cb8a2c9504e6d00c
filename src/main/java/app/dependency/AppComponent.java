/*
 * Application-wide dependency graph. The constructor creates one provider per numbered binding,
 * hands each one this component so it can reach other bindings, and then publishes many of them
 * again under descriptive alias fields. Other scopes, such as ScopeModule, ActivityComponent and
 * the task holders, keep a reference to this object and read its aliases or providerN fields when
 * they build view models. A few methods produce values directly: injecting the push service's
 * image loader, returning the tracker collection, and making new FollowRepository instances over
 * the settings repository.
 */
package app.dependency;

import module.AppModule;

import app.lazy.LazyFactory;
import app.lazy.Provider;
import app.lazy.TrackingEntryPoint;



import app.pager.SettingsRepository;
import app.flow3.FollowRepository;

import app.weltero.PushConstants;
import app.weltero.PushMessagingService;
import app.weltero.ImageLoader;

import app.provider.ProviderMarker;

import di.injection.ActivityInjector;
import di.injection.AppInjector;

import app.constants.Constants;
import app.keys.Keys;
import calsator.PodcastDetailConstants;

import app.config.ConfigSource;
import app.tracking.AnalyticsSink;
import app.tracking.EventTracker;
import app.tracking.LogSink;
import app.tracking.TrackerCollection;
import app.storage.LocalStore;
import nm.Tracker;

/**
 * Because the class implements all of these interfaces, the one instance can be passed wherever
 * any of them is expected. RetryTaskHolder, for example, casts it to Tracker.
 */
public final class AppComponent implements AppInjector, ActivityInjector, ProviderMarker, ScopeMarker, PushConstants, Constants, Keys, PodcastDetailConstants, ConfigSource, EventTracker, Tracker, AnalyticsSink, LogSink, LocalStore, TrackingEntryPoint {

    /**
     * This is a field initializer, which runs before the constructor body, so self already equals
     * this when the first provider is created.
     */
    public final AppComponent self = this;
    /**
     * The AppModule given to the constructor. SwitchProvider takes its z field when building
     * PlayerViewModel.
     */
    public final AppModule module;
    /**
     * Each providerN serves binding N and is made by one of three calls: LazyFactory.of around a
     * FactoryLambda, CachedValueFactory.provider, or CachedValueFactory.scopedProvider. The fields
     * are declared in the same order the constructor creates them, not in numeric order.
     */
    public final Provider provider1;
    public final Provider provider2;
    /**
     * SwitchProvider casts this binding's value to CoroutineDispatcher and passes it as
     * PlayerViewModel's second dispatcher.
     */
    public final Provider provider3;
    /**
     * Published again as pushInitializer.
     */
    public final Provider provider0;
    /**
     * The settings repository binding, also exposed as settingsRepository and
     * settingsRepositoryProvider. The three FollowRepository methods below and SwitchProvider call
     * it directly, so they all go through this same provider object.
     */
    public final Provider provider5;
    public final Provider provider4;
    public final Provider provider6;
    public final Provider provider8;
    public final Provider provider9;
    public final Provider provider10;
    public final Provider provider11;
    /**
     * Exposed as eventBus and eventBusProvider. RetryTaskHolder reads it through eventBus and
     * casts the value to EventBus.
     */
    public final Provider provider7;
    /**
     * Exposed as both clientHolder and clientHolderProvider.
     */
    public final Provider provider12;
    public final Provider provider13;
    public final Provider provider20;
    public final Provider provider23;
    public final Provider provider22;
    public final Provider provider21;
    public final Provider provider24;
    public final Provider provider19;
    public final Provider provider18;
    public final Provider provider17;
    public final Provider provider16;
    public final Provider provider26;
    public final Provider provider25;
    public final Provider provider28;
    public final Provider provider27;
    public final Provider provider32;
    public final Provider provider31;
    public final Provider provider30;
    public final Provider provider29;
    public final Provider provider35;
    public final Provider provider34;
    public final Provider provider33;
    public final Provider provider15;
    public final Provider provider36;
    public final Provider provider37;
    public final Provider provider14;
    public final Provider provider38;
    public final Provider provider39;
    /**
     * Exposed twice: as appScopeProvider and, with a CoroutineScope type, as configSourceProvider.
     */
    public final Provider provider41;
    public final Provider provider40;
    public final Provider provider44;
    public final Provider provider43;
    public final Provider provider48;
    public final Provider provider47;
    public final Provider provider46;
    public final Provider provider49;
    public final Provider provider45;
    public final Provider provider42;
    public final Provider provider50;
    public final Provider provider51;
    public final Provider provider52;
    public final Provider provider53;
    public final Provider provider56;
    public final Provider provider55;
    public final Provider provider54;
    public final Provider provider59;
    public final Provider provider58;
    /**
     * Exposed as dependencyBundle and dependencyBundleProvider. PendingTaskHolder casts its value
     * to DependencyBundle to reach the settings config.
     */
    public final Provider provider57;
    public final Provider provider62;
    public final Provider provider61;
    public final Provider provider60;
    public final Provider provider65;
    public final Provider provider64;
    public final Provider provider63;
    public final Provider provider70;
    public final Provider provider69;
    public final Provider provider68;
    public final Provider provider67;
    public final Provider provider66;
    public final Provider provider71;
    public final Provider provider72;
    /**
     * SwitchProvider casts this binding's value to ConnectivityManagerHolder for PlayerViewModel.
     * It is also exposed as connectivityManagerHolder.
     */
    public final Provider provider73;
    /**
     * SwitchProvider passes this binding's value as PlayerViewModel's first CoroutineDispatcher.
     */
    public final Provider provider74;
    public final Provider provider75;
    public final Provider provider78;
    public final Provider provider77;
    public final Provider provider76;
    public final Provider provider80;
    public final Provider provider79;
    public final Provider provider81;
    public final Provider provider82;
    public final Provider provider85;
    public final Provider provider87;
    public final Provider provider86;
    /**
     * Exposed as both bookmarkSync and bookmarkSyncProvider. bookmarkSyncRepository is a different
     * binding, 77.
     */
    public final Provider provider89;
    public final Provider provider88;
    public final Provider provider84;
    public final Provider provider83;
    public final Provider provider91;
    public final Provider provider92;
    /**
     * Among this class's methods, only appLaunchTracker reads this binding, and no alias field
     * points at it.
     */
    public final Provider provider90;
    public final Provider provider95;
    public final Provider provider94;
    public final Provider provider93;
    public final Provider provider96;
    /**
     * Read by injectPushMessagingService. No alias field refers to it.
     */
    public final Provider provider97;
    public final Provider provider98;
    public final Provider provider99;
    /**
     * The names under which the view-model scope, the activities and the initializers read the
     * providers above: each is the providerN of its binding (see FactoryLambda).
     */
    public final Provider eventBus;
    /**
     * Same object as eventBus. Each Provider-suffixed alias with a plain-named partner
     * (playerEvents, settingsRepository, clientHolder and so on) holds the same reference as that
     * partner, so either name reaches one provider.
     */
    public final Provider eventBusProvider;
    public final Provider playerEvents;
    public final Provider playerEventsProvider;
    public final Provider playerTracking;
    public final Provider playerTrackingProvider;
    public final Provider deepLinkIntentFactoryProvider;
    public final Provider settingsRepository;
    public final Provider settingsRepositoryProvider;
    public final Provider dependencyBundle;
    public final Provider dependencyBundleProvider;
    public final Provider teaserBadgeHandler;
    public final Provider badgeHandlerProvider;
    public final Provider combinedFlowProvider;
    public final Provider bookmarkStateHandler;
    public final Provider topNewsPreferences;
    public final Provider repositoryHolder;
    public final Provider bottomNavState;
    public final Provider audioProgressStore;
    public final Provider audioProgressStoreProvider;
    public final Provider solvoVexStore;
    public final Provider scopedJobHolder;
    public final Provider jobHolderProvider;
    public final Provider pushInitializer;
    public final Provider notificationChannelManager;
    public final Provider modelHolder;
    public final Provider configHolder;
    public final Provider clientHolder;
    public final Provider clientHolderProvider;
    public final Provider stateHolder;
    public final Provider stateHolderProvider;
    public final Provider settingsHolder;
    public final Provider pushSettingsStore;
    public final Provider pushSettings;
    public final Provider playerHolder;
    public final Provider feedRepository;
    public final Provider eventBusCompanionHost;
    public final Provider connectivityManagerHolder;
    /**
     * This is binding 77, not the bookmarkSync binding 89.
     */
    public final Provider bookmarkSyncRepository;
    public final Provider sourceHolderProvider;
    /**
     * Same provider object as configSourceProvider.
     */
    public final Provider appScopeProvider;
    /** The application scope, in which the remote config store that FirebaseConfigInitializer starts fetches. */
    public final javax.inject.Provider<kotlinx.coroutines.CoroutineScope> configSourceProvider;
    public final Provider crashlyticsReporterProvider;
    public final Provider crashlyticsReporter;
    public final Provider deepLinkParser;
    /** The beta popup's store, which the main view model reads its counters from. */
    public final Provider lanreZaHolder;
    /** The set of trackers that each view model's analytics hands its events to. */
    public final Provider setWrapperProvider;
    /** The 23degrees embed API, from which the embed view model's height repository reads. */
    public final Provider contentRepository;
    /** The application module as the startup initializers read it. */
    public final AppModule applicationContextModule;
    /** The push controller (shared), which the main, navigation and settings view models call. */
    public final Provider pushController;
    /**
     * Same object as pushController.
     */
    public final Provider pushControllerProvider;
    /** The tracker holder through which the main screen tracks an opened push notification. */
    public final Provider pushTokenStore;
    /** The top news' bookmark flags, which the video view model reads. */
    public final Provider bookmarkSync;
    public final Provider bookmarkSyncProvider;
    /** The debug settings' store, which the navigation view model reads. */
    public final Provider debugSettings;
    /** The push prompts' answer handler, which the prompts' view model hands each answer to. */
    public final Provider pushNotifier;

    /**
     * All providers are built before any alias. The constructor itself calls get() on none of
     * them.
     */
    public AppComponent(AppModule module) {
        this.module = module;
        // The number passed to each factory matches the N of the field it fills. Adding a binding
        // needs a new field, a creation line and, if named access is wanted, an alias line.
        this.provider1 = LazyFactory.of(new FactoryLambda(this, 1));
        this.provider2 = CachedValueFactory.provider(this, 2);
        this.provider3 = CachedValueFactory.provider(this, 3);
        // Creation follows the declared field order. Every factory receives this while later
        // fields are still null, so a new binding must come after any provider it reads during its
        // own creation.
        this.provider0 = CachedValueFactory.provider(this, 0);
        this.provider5 = LazyFactory.of(new FactoryLambda(this, 5));
        this.provider4 = CachedValueFactory.provider(this, 4);
        this.provider6 = CachedValueFactory.provider(this, 6);
        this.provider8 = LazyFactory.of(new FactoryLambda(this, 8));
        this.provider9 = CachedValueFactory.provider(this, 9);
        this.provider10 = CachedValueFactory.provider(this, 10);
        this.provider11 = LazyFactory.of(new FactoryLambda(this, 11));
        this.provider7 = LazyFactory.of(new FactoryLambda(this, 7));
        this.provider12 = LazyFactory.of(new FactoryLambda(this, 12));
        this.provider13 = CachedValueFactory.provider(this, 13);
        this.provider20 = CachedValueFactory.scopedProvider(this, 20);
        this.provider23 = CachedValueFactory.provider(this, 23);
        this.provider22 = LazyFactory.of(new FactoryLambda(this, 22));
        this.provider21 = CachedValueFactory.provider(this, 21);
        this.provider24 = CachedValueFactory.provider(this, 24);
        this.provider19 = CachedValueFactory.provider(this, 19);
        this.provider18 = CachedValueFactory.scopedProvider(this, 18);
        this.provider17 = CachedValueFactory.scopedProvider(this, 17);
        this.provider16 = LazyFactory.of(new FactoryLambda(this, 16));
        this.provider26 = CachedValueFactory.scopedProvider(this, 26);
        this.provider25 = LazyFactory.of(new FactoryLambda(this, 25));
        this.provider28 = CachedValueFactory.scopedProvider(this, 28);
        this.provider27 = LazyFactory.of(new FactoryLambda(this, 27));
        this.provider32 = CachedValueFactory.provider(this, 32);
        this.provider31 = CachedValueFactory.scopedProvider(this, 31);
        this.provider30 = CachedValueFactory.scopedProvider(this, 30);
        this.provider29 = LazyFactory.of(new FactoryLambda(this, 29));
        this.provider35 = CachedValueFactory.provider(this, 35);
        this.provider34 = LazyFactory.of(new FactoryLambda(this, 34));
        this.provider33 = LazyFactory.of(new FactoryLambda(this, 33));
        this.provider15 = LazyFactory.of(new FactoryLambda(this, 15));
        this.provider36 = LazyFactory.of(new FactoryLambda(this, 36));
        this.provider37 = LazyFactory.of(new FactoryLambda(this, 37));
        this.provider14 = CachedValueFactory.provider(this, 14);
        this.provider38 = CachedValueFactory.provider(this, 38);
        this.provider39 = CachedValueFactory.provider(this, 39);
        this.provider41 = LazyFactory.of(new FactoryLambda(this, 41));
        this.provider40 = LazyFactory.of(new FactoryLambda(this, 40));
        this.provider44 = CachedValueFactory.scopedProvider(this, 44);
        this.provider43 = LazyFactory.of(new FactoryLambda(this, 43));
        this.provider48 = CachedValueFactory.provider(this, 48);
        this.provider47 = CachedValueFactory.scopedProvider(this, 47);
        this.provider46 = CachedValueFactory.scopedProvider(this, 46);
        this.provider49 = LazyFactory.of(new FactoryLambda(this, 49));
        this.provider45 = LazyFactory.of(new FactoryLambda(this, 45));
        this.provider42 = LazyFactory.of(new FactoryLambda(this, 42));
        this.provider50 = CachedValueFactory.provider(this, 50);
        this.provider51 = LazyFactory.of(new FactoryLambda(this, 51));
        this.provider52 = LazyFactory.of(new FactoryLambda(this, 52));
        this.provider53 = CachedValueFactory.provider(this, 53);
        this.provider56 = CachedValueFactory.scopedProvider(this, 56);
        this.provider55 = CachedValueFactory.provider(this, 55);
        this.provider54 = CachedValueFactory.provider(this, 54);
        this.provider59 = CachedValueFactory.provider(this, 59);
        this.provider58 = LazyFactory.of(new FactoryLambda(this, 58));
        this.provider57 = LazyFactory.of(new FactoryLambda(this, 57));
        this.provider62 = CachedValueFactory.provider(this, 62);
        this.provider61 = LazyFactory.of(new FactoryLambda(this, 61));
        this.provider60 = LazyFactory.of(new FactoryLambda(this, 60));
        this.provider65 = CachedValueFactory.provider(this, 65);
        this.provider64 = LazyFactory.of(new FactoryLambda(this, 64));
        this.provider63 = LazyFactory.of(new FactoryLambda(this, 63));
        this.provider70 = CachedValueFactory.provider(this, 70);
        this.provider69 = CachedValueFactory.scopedProvider(this, 69);
        this.provider68 = CachedValueFactory.scopedProvider(this, 68);
        this.provider67 = LazyFactory.of(new FactoryLambda(this, 67));
        this.provider66 = LazyFactory.of(new FactoryLambda(this, 66));
        this.provider71 = LazyFactory.of(new FactoryLambda(this, 71));
        this.provider72 = LazyFactory.of(new FactoryLambda(this, 72));
        this.provider73 = LazyFactory.of(new FactoryLambda(this, 73));
        this.provider74 = CachedValueFactory.provider(this, 74);
        this.provider75 = CachedValueFactory.provider(this, 75);
        this.provider78 = CachedValueFactory.scopedProvider(this, 78);
        this.provider77 = LazyFactory.of(new FactoryLambda(this, 77));
        this.provider76 = LazyFactory.of(new FactoryLambda(this, 76));
        this.provider80 = LazyFactory.of(new FactoryLambda(this, 80));
        this.provider79 = LazyFactory.of(new FactoryLambda(this, 79));
        this.provider81 = LazyFactory.of(new FactoryLambda(this, 81));
        this.provider82 = LazyFactory.of(new FactoryLambda(this, 82));
        this.provider85 = CachedValueFactory.scopedProvider(this, 85);
        this.provider87 = CachedValueFactory.scopedProvider(this, 87);
        this.provider86 = CachedValueFactory.scopedProvider(this, 86);
        this.provider89 = CachedValueFactory.scopedProvider(this, 89);
        this.provider88 = CachedValueFactory.scopedProvider(this, 88);
        this.provider84 = LazyFactory.of(new FactoryLambda(this, 84));
        this.provider83 = LazyFactory.of(new FactoryLambda(this, 83));
        this.provider91 = CachedValueFactory.scopedProvider(this, 91);
        this.provider92 = LazyFactory.of(new FactoryLambda(this, 92));
        this.provider90 = LazyFactory.of(new FactoryLambda(this, 90));
        this.provider95 = CachedValueFactory.scopedProvider(this, 95);
        this.provider94 = LazyFactory.of(new FactoryLambda(this, 94));
        this.provider93 = LazyFactory.of(new FactoryLambda(this, 93));
        this.provider96 = CachedValueFactory.provider(this, 96);
        this.provider97 = CachedValueFactory.provider(this, 97);
        this.provider98 = CachedValueFactory.scopedProvider(this, 98);
        this.provider99 = LazyFactory.of(new FactoryLambda(this, 99));
        // Aliases are assigned last because each one copies a providerN reference. A final field
        // read before its assignment gives null, so an alias moved above its source would store
        // null.
        this.eventBus = this.provider7;
        this.eventBusProvider = this.provider7;
        this.playerEvents = this.provider16;
        this.playerEventsProvider = this.provider16;
        this.playerTracking = this.provider22;
        this.playerTrackingProvider = this.provider22;
        this.deepLinkIntentFactoryProvider = this.provider33;
        this.settingsRepository = this.provider5;
        this.settingsRepositoryProvider = this.provider5;
        this.dependencyBundle = this.provider57;
        this.dependencyBundleProvider = this.provider57;
        this.teaserBadgeHandler = this.provider25;
        this.badgeHandlerProvider = this.provider25;
        this.combinedFlowProvider = this.provider40;
        this.bookmarkStateHandler = this.provider58;
        this.topNewsPreferences = this.provider34;
        this.repositoryHolder = this.provider51;
        this.bottomNavState = this.provider27;
        this.audioProgressStore = this.provider37;
        this.audioProgressStoreProvider = this.provider37;
        this.solvoVexStore = this.provider43;
        this.scopedJobHolder = this.provider11;
        this.jobHolderProvider = this.provider11;
        this.pushInitializer = this.provider0;
        this.notificationChannelManager = this.provider8;
        this.modelHolder = this.provider66;
        this.configHolder = this.provider63;
        this.clientHolder = this.provider12;
        this.clientHolderProvider = this.provider12;
        this.stateHolder = this.provider36;
        this.stateHolderProvider = this.provider36;
        this.settingsHolder = this.provider81;
        this.pushSettingsStore = this.provider10;
        this.pushSettings = this.provider1;
        this.playerHolder = this.provider71;
        this.feedRepository = this.provider42;
        this.eventBusCompanionHost = this.provider29;
        this.connectivityManagerHolder = this.provider73;
        this.bookmarkSyncRepository = this.provider77;
        this.sourceHolderProvider = this.provider61;
        this.appScopeProvider = this.provider41;
        // provider41 is a raw Provider, and Provider extends javax.inject.Provider, so it fits
        // this generic field through an unchecked conversion. Callers only get a CoroutineScope if
        // binding 41 really produces one.
        this.configSourceProvider = this.provider41;
        this.crashlyticsReporterProvider = this.provider79;
        this.crashlyticsReporter = this.provider79;
        this.deepLinkParser = this.provider2;
        this.lanreZaHolder = this.provider92;
        this.setWrapperProvider = this.provider93;
        this.contentRepository = this.provider98;
        // The same AppModule object as module, under a second name.
        this.applicationContextModule = module;
        this.pushController = this.provider94;
        this.pushControllerProvider = this.provider94;
        this.pushTokenStore = this.provider95;
        this.bookmarkSync = this.provider89;
        this.bookmarkSyncProvider = this.provider89;
        this.debugSettings = this.provider91;
        this.pushNotifier = this.provider99;
    }

    /** The app's trackers, binding 90: built (and so started) on the first call. */
    @Override
    public final TrackerCollection appLaunchTracker() {
        // The cast assumes binding 90 yields a TrackerCollection. Anything else fails here with
        // ClassCastException.
        return (TrackerCollection) this.provider90.get();
    }

    /** Hands the push service its notifications' image loader, binding 97. */
    @Override
    public final void injectPushMessagingService(PushMessagingService service) {
        // Each call overwrites the service's imageLoader field with whatever binding 97 returns.
        service.imageLoader = (ImageLoader) this.provider97.get();
    }

    /**
     * Each call builds a new FollowRepository over the settings repository from binding 5.
     * taskFactory, ioFactory and uiFactory differ only in the int they pass: 2, 4 or 7.
     */
    public final FollowRepository taskFactory() {
        return new FollowRepository((SettingsRepository) provider5.get(), 2);
    }

    public final FollowRepository ioFactory() {
        return new FollowRepository((SettingsRepository) provider5.get(), 4);
    }

    public final FollowRepository uiFactory() {
        return new FollowRepository((SettingsRepository) provider5.get(), 7);
    }
}
