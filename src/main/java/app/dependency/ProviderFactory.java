/*
 * Builds the app's objects on demand: each instance is tied to one integer id, and get() switches
 * on that id to construct one kind of object. The objects range from push setup and coroutine
 * dispatchers through HTTP engines, API clients and Room databases to repositories and screen
 * models. Most collaborators are not built inline but requested from the shared AppComponent
 * through its provider fields, so a screen model's build reaches down through repositories, API
 * proxies and clients to HTTP engines. The Android context always comes from the component's
 * module, and three dispatcher cases read static holders instead of constructing anything. Ids 0
 * to 97 are handled, and any other id fails with an AssertionError when get() runs.
 */
package app.dependency;

import android.content.Context;
import android.os.Build;
import android.support.v4.media.session.r_2;

import androidx.room.Room;

import com.google.android.gms.internal.measurement.j4;

import de.norrazo.functionality.article.bookmark.database.BookmarksDatabase;
import de.norrazo.functionality.audio.progress.database.data.database.AudioProgressDatabase;
import de.norrazo.functionality.teaser.data.model.ApiTeaserType$ApiEmbedTeaser;
import de.norrazo.functionality.teaser.data.model.ApiTeaserType$ApiHtmlEmbeds;
import de.norrazo.functionality.teaser.data.model.ApiTeaserType$ApiTopNewsStoryTeaser;
import de.norrazo.functionality.teaser.data.model.ApiTeaserType$ApiVideoLivestream;

import app.pager.SettingsRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.collections.ReadOnlyList;

import app.legacy.Settings2;

import app.weltero.ImageLoader;
import app.weltero.NotificationPreferences;
import app.push.PushInitializer;
import app.push.PushSettings;
import app.push.consent.PushConsentManager;
import app.push.prefs.PushPreferences;
import push2.PushSetupParams;
import app.push2.PushController;
import app.domain.flow.PushSettingsStore;
import app.notifications2.NotificationChannelManager;

import app.coroutines.BaseDispatcher;
import app.coroutines.DefaultDispatcher;
import app.coroutines.DispatcherHolder;
import app.coroutines.IoDispatcher;
import app.coroutines.MainDispatcher;
import app.coroutines.MainDispatcherLoader;

import checks.Checks;
import errors.Failures;

import app.bottombar.ScopedJobHolder;
import app.tasks.TaskFactory;

import app.flow4.ClientHolder;
import app.flow4.ClientStateStore;

import app.tracking.TrackerCollection;
import app.tracking.TrackerHandle;
import app.tracking.client.ClientTracker;
import app.tracking.context.ContextTracker;
import app.tracking.settings.SettingsTracker;

import app.http.HttpEngine;
import app.http.HttpEngineConfig;
import app.http.HttpInterceptor;

import app.api.ApiClient;
import app.api.build.ApiClientBuilder;
import app.api.converter.JsonConverters;
import network.api.ApiHosts;

import app.json.PolymorphicAdapterFactory;
import app.json.audio.AudioAdapter;
import app.json.common.ColorAdapter;
import app.json.common.InstantAdapter;
import app.json.media.MediaAdapter;

import app.teaser.TeaserBase;
import app.teaser.UnknownTeaser;

import app.lazy.ValueProvider;

import app.logging.LogLevel;
import app.logging.LoggingInterceptor;

import app.network.config.ClientInfo;
import app.network.config.RequestHeaders;
import app.network.config.TimeoutConfig;
import app.network.info.AppInfo;

import app.content.ContentCache;
import app.content.ContentRemoteSource;
import app.content.ContentRepository;
import app.content.ContentUseCase;
import app.content.api.ContentApi;

import app.device.DeviceInfo;
import app.device.adapter.DeviceInfoAdapter;
import app.device.state.AudioSettings;
import app.device.state.ConnectivityInfo;
import app.device.state.DisplaySettings;

import app.screens.primary.PrimaryScreenModel;
import app.screens.secondary.SecondaryScreenModel;

import app.config.ConfigRepository;
import app.config.api.ConfigApi;

import app.bookmarks.BookmarkRepository;
import app.bookmark.migration.BookmarkMigrations;
import app.bookmark.ui.BookmarkScreenModel;

import app.recommendation.ArticleRepository;
import app.recommendation.RecommendationRepository;
import app.recommendation.api.ArticleApi;
import app.recommendation.api.RecommendationApi;
import app.recommendation.config.RecommendationConfig;
import app.article.ArticleDetailLoader;

import app.sync2.AudioProgressRepository;
import app.audio.progress.local.AudioProgressLocalSource;
import app.audio.player.AudioPlayerController;
import app.audio.player.DefaultPlaybackState;
import app.audio.player.PlaybackQueue;
import app.audio.player.PlaybackState;
import app.audio.ui.AudioScreenModel;

import app.live.LiveRepository;
import app.live.api.LiveApi;
import app.live.api.LiveApiConfig;
import app.live.update.LiveUpdateScheduler;
import app.live.ui.LiveScreenModel;

import app.startup.StartupFlags;
import app.startup.StartupRunner;

import app.search.SearchRepository;
import search.api.SearchApi;
import app.search.ui.SearchScreenModel;

import app.regional.RegionalRepository;
import app.regional.api.RegionalApi;
import app.regional.ui.RegionalScreenModel;

import app.video.VideoRepository;
import app.video.api.VideoApi;
import app.video.ui.VideoScreenModel;

import app.topics.TopicsRepository;
import app.topics.api.TopicsApi;
import app.topics.ui.TopicsScreenModel;

import app.charts.ChartsRepository;
import app.charts.api.ChartsApi;
import app.charts.config.ChartsApiConfig;
import app.charts.ui.ChartsScreenModel;

import app.display.ScreenInfo;

import app.program.ProgramRepository;
import app.program.api.ProgramApi;
import app.program.ui.ProgramScreenModel;

import app.offline.OfflineRepository;
import app.offline.OfflineStorage;

import app.personal.PersonalRepository;
import app.personal.api.PersonalFeedApi;
import app.personal.api.PersonalRecommendationApi;
import app.personal.api.PersonalVideoRecommendationApi;
import app.personal.ui.PersonalScreenModel;

import app.stories.api.StoriesApi;
import app.stories.store.StoriesStore;
import app.stories.ui.StoriesScreenModel;

import app.podcast.PodcastRepository;
import app.podcast.api.PodcastApi;
import app.podcast.ui.PodcastScreenModel;

import app.settings.ui.SettingsScreenModel;

/**
 * Implements ValueProvider with a single get(). The container and id are final, so one instance
 * always yields the same kind of object. It is not always the same object, because the switch
 * keeps no cache of what it built.
 */
public final class ProviderFactory implements ValueProvider {
    /**
     * Shared by every case that needs a collaborator. Its provider fields supply dependencies and
     * module.context supplies the Android Context. Its jobTaskFactory, pushTaskFactory and
     * trackingTaskFactory methods are called directly rather than through provider fields.
     */
    public final AppComponent container;

    /**
     * Selects the switch case in get(). Valid values are 0 to 97, and the range is checked only
     * when get() runs, not at construction.
     */
    public final int providerId;

    /**
     * Stores both values without checks. A null container surfaces only on the first get() whose
     * case reads it, because cases such as 2, 9, 12 or 20 never touch the container.
     */
    public ProviderFactory(AppComponent container, int providerId) {
        this.container = container;
        this.providerId = providerId;
    }

    /**
     * Builds the object for providerId. Every call that reaches a constructor makes a fresh
     * object, while a value read from another provider is whatever that provider's get() returns.
     * Callers cast the Object result to the type they expect, as the cases here do with each
     * container provider.
     */
    @Override
    public final Object get() {
        // The local id is what the default branch reports, so an id of 98 surfaces as
        // AssertionError(98).
        int id = providerId;
        switch (id) {
            case 0:
                {
                    // All three collaborators come from container providers rather than new.
                    // Whatever sharing those providers give is kept, and PushInitializer receives
                    // them in the order settings, setup params, dispatcher.
                    PushSettings pushSettings = (PushSettings) container.pushSettingsProvider.get();
                    PushSetupParams setupParams = (PushSetupParams) container.pushSetupParamsProvider.get();
                    BaseDispatcher dispatcher = (BaseDispatcher) container.dispatcherProvider.get();
                    return new PushInitializer(pushSettings, setupParams, dispatcher);
                }
            case 1:
                // Needs only the Android context from the component's module. Cases 0, 10 and 11
                // read PushSettings back through pushSettingsProvider.
                return new PushSettings(container.module.context);
            case 2:
                // Build.VERSION.SDK_INT is the API level of the device the app is running on, read
                // at call time. On an Android 13 device it is 33, so the params reflect the
                // running device rather than the build target.
                return new PushSetupParams(Build.VERSION.SDK_INT);
            case 3:
                {
                    // The holder is read before the dispatcher itself is taken.
                    DefaultDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
                    // Returns the IoDispatcher singleton itself, so every caller of this case
                    // shares one instance and nothing new is allocated.
                    IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
                    // Checks.requireProvided guards values that come from static fields or
                    // builders instead of a constructor. The same call appears in cases 6, 28, 35
                    // and 74.
                    Checks.requireProvided(ioDispatcher);
                    return ioDispatcher;
                }
            case 4:
                {
                    // The TaskFactory comes straight from the container's jobTaskFactory method,
                    // not a provider field. It is paired with the general dispatcher from
                    // dispatcherProvider.
                    TaskFactory taskFactory = container.jobTaskFactory();
                    BaseDispatcher dispatcher = (BaseDispatcher) container.dispatcherProvider.get();
                    return new ScopedJobHolder(taskFactory, dispatcher);
                }
            case 5:
                return new SettingsRepository(container.module.context);
            case 6:
                {
                    // Returns the default dispatcher held statically in DispatcherHolder, shared
                    // by all callers like the IO dispatcher in case 3.
                    DefaultDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
                    Checks.requireProvided(defaultDispatcher);
                    return defaultDispatcher;
                }
            case 7:
                {
                    // A fresh Settings2 wraps the PushInitializer each time this case runs. Only
                    // the initializer itself comes from a provider.
                    Settings2 settings = new Settings2((PushInitializer) container.pushInitializerProvider.get());
                    NotificationChannelManager channelManager =
                            (NotificationChannelManager) container.notificationChannelManagerProvider.get();
                    PushPreferences pushPreferences = (PushPreferences) container.pushPreferencesProvider.get();
                    PushSettingsStore settingsStore = (PushSettingsStore) container.pushSettingsStoreProvider.get();
                    PushConsentManager consentManager = (PushConsentManager) container.consentManagerProvider.get();
                    // The push TaskFactory comes from the container's pushTaskFactory method,
                    // separate from the job factory used in case 4 and the tracking factory used
                    // in case 13.
                    TaskFactory taskFactory = container.pushTaskFactory();
                    SettingsRepository settingsRepository =
                            (SettingsRepository) container.settingsRepositoryProvider.get();
                    return new PushController(settings, channelManager, pushPreferences, settingsStore, consentManager,
                            taskFactory, settingsRepository);
                }
            case 8:
                {
                    Context context = container.module.context;
                    BaseDispatcher dispatcher = (BaseDispatcher) container.dispatcherProvider.get();
                    // The channel manager needs both a Context and a dispatcher. It takes the
                    // general one from dispatcherProvider, not the IO one.
                    return new NotificationChannelManager(context, dispatcher);
                }
            case 9:
                return new PushPreferences();
            case 10:
                {
                    PushSettings pushSettings = (PushSettings) container.pushSettingsProvider.get();
                    // PushSettingsStore wraps only the PushSettings from pushSettingsProvider.
                    // Cases 0 and 11 read that same provider.
                    return new PushSettingsStore(pushSettings);
                }
            case 11:
                {
                    Context context = container.module.context;
                    PushSettings pushSettings = (PushSettings) container.pushSettingsProvider.get();
                    return new PushConsentManager(context, pushSettings);
                }
            case 12:
                // Constructed empty. The ClientTracker and ContextTracker in case 13 each read
                // clientHolderProvider, so whether they see one holder depends on that provider.
                return new ClientHolder();
            case 13:
                {
                    // Sized to exactly the three trackers stored below. The count passed to
                    // ReadOnlyList.of on the last step equals this length.
                    Object[] trackers = new Object[3];
                    // Each tracker fetches its own dispatcher, task factory and, where needed,
                    // holder from the container instead of reusing earlier locals. One build
                    // therefore reads ioDispatcherProvider three times and calls
                    // trackingTaskFactory three times.
                    BaseDispatcher dispatcher = (BaseDispatcher) container.ioDispatcherProvider.get();
                    SettingsRepository settingsRepository =
                            (SettingsRepository) container.settingsRepositoryProvider.get();
                    TaskFactory taskFactory = container.trackingTaskFactory();
                    // Index 0 is the SettingsTracker, index 1 the ClientTracker and index 2 the
                    // ContextTracker. The list keeps that order.
                    trackers[0] = new SettingsTracker(dispatcher, settingsRepository, taskFactory);
                    Context context = container.module.context;
                    BaseDispatcher clientDispatcher = (BaseDispatcher) container.ioDispatcherProvider.get();
                    ClientHolder clientHolder = (ClientHolder) container.clientHolderProvider.get();
                    TaskFactory clientTaskFactory = container.trackingTaskFactory();
                    // ClientTracker takes context, task factory, holder and dispatcher in that
                    // order. SettingsTracker, by contrast, starts with the dispatcher.
                    trackers[1] = new ClientTracker(context, clientTaskFactory, clientHolder, clientDispatcher);
                    Context trackerContext = container.module.context;
                    BaseDispatcher contextDispatcher = (BaseDispatcher) container.ioDispatcherProvider.get();
                    TaskFactory contextTaskFactory = container.trackingTaskFactory();
                    ClientHolder contextClientHolder = (ClientHolder) container.clientHolderProvider.get();
                    // ContextTracker uses the same parameter order as ClientTracker, with its own
                    // context, task factory, holder and dispatcher locals.
                    trackers[2] = new ContextTracker(trackerContext, contextTaskFactory, contextClientHolder,
                            contextDispatcher);
                    // The count 3 equals the array length, so adding a tracker means growing the
                    // array and raising the count together.
                    ReadOnlyList trackerList = ReadOnlyList.of(3, trackers);
                    return new TrackerCollection(trackerList);
                }
            case 14:
                {
                    // A fresh ContentUseCase wraps the content repository on every build. It and
                    // the device info are passed to r_2, whose instance becomes the screen model's
                    // first argument.
                    ContentRepository contentRepository = (ContentRepository) container.contentRepositoryProvider.get();
                    ContentUseCase contentUseCase = new ContentUseCase(contentRepository);
                    DeviceInfo deviceInfo = (DeviceInfo) container.deviceInfoProvider.get();
                    r_2 contentSource = new r_2(contentUseCase, deviceInfo);
                    ConnectivityInfo connectivityInfo = (ConnectivityInfo) container.connectivityInfoProvider.get();
                    // deviceInfoProvider is read a second time here for the DeviceInfoAdapter
                    // rather than reusing the deviceInfo local.
                    DeviceInfoAdapter deviceInfoAdapter =
                            new DeviceInfoAdapter((DeviceInfo) container.deviceInfoProvider.get());
                    // Same wiring as case 38, which differs only in building a
                    // SecondaryScreenModel.
                    return new PrimaryScreenModel(contentSource, connectivityInfo, deviceInfoAdapter);
                }
            case 15:
                {
                    // ContentRepository combines the remote source with config, bookmarks,
                    // recommendations and audio progress, each from its own provider. The article
                    // loader in case 42 draws on the same config, bookmark, recommendation and
                    // audio progress providers.
                    ContentRemoteSource remoteSource = (ContentRemoteSource) container.contentRemoteSourceProvider.get();
                    ConfigRepository configRepository = (ConfigRepository) container.configRepositoryProvider.get();
                    BookmarkRepository bookmarkRepository =
                            (BookmarkRepository) container.bookmarkRepositoryProvider.get();
                    RecommendationRepository recommendationRepository =
                            (RecommendationRepository) container.recommendationRepositoryProvider.get();
                    AudioProgressRepository audioProgressRepository =
                            (AudioProgressRepository) container.audioProgressRepositoryProvider.get();
                    return new ContentRepository(remoteSource, configRepository, bookmarkRepository,
                            recommendationRepository, audioProgressRepository);
                }
            case 16:
                {
                    ContentApi contentApi = (ContentApi) container.contentApiProvider.get();
                    // ContentRemoteSource only wraps the ContentApi proxy read from
                    // contentApiProvider.
                    return new ContentRemoteSource(contentApi);
                }
            case 17:
                {
                    // Content uses the shared apiClientProvider client, as do the config, article,
                    // search, regional, video, topics, program, personal feed, stories and podcast
                    // cases. Recommendation, live, charts and the two personal recommendation APIs
                    // read their own client providers.
                    ApiClient apiClient = (ApiClient) container.apiClientProvider.get();
                    // The "story" subtype is registered first, the other teaser subtypes follow.
                    List list = Collections.EMPTY_LIST;
                    // labels and subtypes are copies of the same starting list, and each gets
                    // exactly one entry, so labels holds "story" where subtypes holds the top-news
                    // story class. The withSubtype calls then add further label and class pairs.
                    if (!list.contains("story")) {
                        ArrayList labels = new ArrayList<>(list);
                        labels.add("story");
                        ArrayList subtypes = new ArrayList<>(list);
                        subtypes.add(ApiTeaserType$ApiTopNewsStoryTeaser.class);
                        // The adapter maps the labels story, webview, video-livestream and
                        // htmlEmbeds to their ApiTeaserType classes under TeaserBase, with
                        // UnknownTeaser.INSTANCE given as the default value. It is passed to j4.j
                        // with the media, audio and instant adapters before ContentApi is created.
                        Object api = j4.j(apiClient,
                                new PolymorphicAdapterFactory(TeaserBase.class, labels, subtypes, null)
                                .withSubtype(ApiTeaserType$ApiEmbedTeaser.class, "webview")
                                .withSubtype(ApiTeaserType$ApiVideoLivestream.class, "video-livestream")
                                .withSubtype(ApiTeaserType$ApiHtmlEmbeds.class, "htmlEmbeds")
                                .withDefaultValue(UnknownTeaser.INSTANCE), MediaAdapter.INSTANCE,
                                AudioAdapter.INSTANCE, InstantAdapter.INSTANCE).create(ContentApi.class);
                        return (ContentApi) api;
                    }
                    // Reached only when the starting list already contains "story". The null
                    // return follows the failure call.
                    Failures.illegalArgument("Labels must be unique.");
                    return null;
                }
            case 18:
                {
                    // Unlike cases 31, 47, 69, 87 and 89, which each build a private HttpEngine,
                    // this client uses the engine from httpEngineProvider.
                    HttpEngine httpEngine = (HttpEngine) container.httpEngineProvider.get();
                    ClientInfo clientInfo = (ClientInfo) container.clientInfoProvider.get();
                    // Each client build sets the engine, passes the base URL through
                    // ApiHosts.baseUrl, adds the converter factory from the JsonConverters
                    // instance and calls build(). The same steps recur in cases 31, 47, 69, 87 and
                    // 89.
                    ApiClientBuilder builder = new ApiClientBuilder(18);
                    builder.client = httpEngine;
                    builder.baseUrl(ApiHosts.baseUrl("https://news-portal.example/api4/"));
                    builder.addConverterFactory(JsonConverters.instance().converterFactory());
                    return builder.build();
                }
            case 19:
                {
                    // The engine config gets exactly one interceptor, the one from
                    // httpInterceptorProvider. That provider also feeds the private engines of the
                    // separate client cases.
                    HttpInterceptor interceptor = (HttpInterceptor) container.httpInterceptorProvider.get();
                    RequestHeaders requestHeaders = (RequestHeaders) container.requestHeadersProvider.get();
                    TimeoutConfig timeoutConfig = (TimeoutConfig) container.timeoutConfigProvider.get();
                    HttpEngineConfig config = new HttpEngineConfig();
                    config.interceptors.add(interceptor);
                    return new HttpEngine(config);
                }
            case 20:
                {
                    // The level is assigned after construction, so whatever the constructor set is
                    // replaced by LogLevel.NONE before the interceptor is returned.
                    LoggingInterceptor loggingInterceptor = new LoggingInterceptor();
                    loggingInterceptor.level = LogLevel.NONE;
                    return loggingInterceptor;
                }
            case 21:
                {
                    // RequestHeaders and AppInfo both take ClientInfo from clientInfoProvider, so
                    // one header build reads that provider twice: once here and once inside case
                    // 22's AppInfo.
                    AppInfo appInfo = (AppInfo) container.appInfoProvider.get();
                    ClientInfo clientInfo = (ClientInfo) container.clientInfoProvider.get();
                    return new RequestHeaders(appInfo, clientInfo);
                }
            case 22:
                // AppInfo pairs the module's Context with the ClientInfo from clientInfoProvider.
                return new AppInfo(container.module.context, (ClientInfo) container.clientInfoProvider.get());
            case 23:
                return new ClientInfo();
            case 24:
                return new TimeoutConfig();
            case 25:
                {
                    ConfigApi configApi = (ConfigApi) container.configApiProvider.get();
                    // ConfigRepository wraps only the ConfigApi proxy. Cases 15 and 42 read it
                    // back through configRepositoryProvider.
                    return new ConfigRepository(configApi);
                }
            case 26:
                {
                    ApiClient apiClient = (ApiClient) container.apiClientProvider.get();
                    // ConfigApi is created straight from the shared client, with none of the extra
                    // adapters the content and article cases pass to j4.j. The live, search and
                    // charts APIs are created the same plain way.
                    Object api = apiClient.create(ConfigApi.class);
                    return (ConfigApi) api;
                }
            case 27:
                {
                    BookmarksDatabase database = (BookmarksDatabase) container.bookmarksDatabaseProvider.get();
                    // BookmarkRepository gets the Room database from bookmarksDatabaseProvider.
                    // Its own provider is read by the content, article, bookmark screen, video,
                    // personal, stories and podcast cases.
                    return new BookmarkRepository(database);
                }
            case 28:
                {
                    Context context = container.module.context;
                    // Room.databaseBuilder opens or creates the database file named
                    // bookmarks_database, so renaming it would start an empty database.
                    // BookmarkMigrations.migration lets Room move an older on-disk schema forward
                    // when the version changes, where Room would otherwise fail to open it.
                    BookmarksDatabase database = (BookmarksDatabase) Room.databaseBuilder(context,
                            BookmarksDatabase.class, "bookmarks_database").addMigrations(BookmarkMigrations.migration)
                            .build();
                    Checks.requireProvided(database);
                    return database;
                }
            case 29:
                {
                    RecommendationApi recommendationApi = (RecommendationApi) container.recommendationApiProvider.get();
                    // The recommendation repository wraps only the API proxy from
                    // recommendationApiProvider.
                    return new RecommendationRepository(recommendationApi);
                }
            case 30:
                {
                    // Reads recommendationApiClientProvider, not the shared apiClientProvider, so
                    // recommendation requests go through a client with its own base URL and
                    // engine.
                    ApiClient apiClient = (ApiClient) container.recommendationApiClientProvider.get();
                    // Passes media, color, instant and audio adapters, the same set and order as
                    // the program and stories proxies. The personal APIs pass the same four with
                    // instant last.
                    Object api = j4.j(apiClient, MediaAdapter.INSTANCE, ColorAdapter.INSTANCE, InstantAdapter.INSTANCE,
                            AudioAdapter.INSTANCE).create(RecommendationApi.class);
                    return (RecommendationApi) api;
                }
            case 31:
                {
                    HttpInterceptor interceptor = (HttpInterceptor) container.httpInterceptorProvider.get();
                    RecommendationConfig recommendationConfig =
                            (RecommendationConfig) container.recommendationConfigProvider.get();
                    // Builds a private HttpEngine around a fresh HttpEngineConfig holding only the
                    // shared interceptor, so this client does not share the engine from
                    // httpEngineProvider.
                    ApiClientBuilder builder = new ApiClientBuilder(18);
                    HttpEngineConfig config = new HttpEngineConfig();
                    config.interceptors.add(interceptor);
                    builder.client = new HttpEngine(config);
                    builder.baseUrl(ApiHosts.baseUrl("https://www.news-portal.example/app/atifos/recommendations/recommendations/"));
                    builder.addConverterFactory(JsonConverters.instance().converterFactory());
                    return builder.build();
                }
            case 32:
                return new RecommendationConfig();
            case 33:
                {
                    AudioProgressLocalSource localSource =
                            (AudioProgressLocalSource) container.audioProgressLocalSourceProvider.get();
                    // Audio progress is layered as repository over local source over Room
                    // database, the same layering that cases 34 and 35 continue through their
                    // providers.
                    return new AudioProgressRepository(localSource);
                }
            case 34:
                {
                    AudioProgressDatabase database =
                            (AudioProgressDatabase) container.audioProgressDatabaseProvider.get();
                    return new AudioProgressLocalSource(database);
                }
            case 35:
                {
                    Context context = container.module.context;
                    // Opens audio_playback_database with no migrations added, unlike the bookmarks
                    // build in case 28. Changing the name would point Room at a different file.
                    AudioProgressDatabase database = (AudioProgressDatabase) Room.databaseBuilder(context,
                            AudioProgressDatabase.class, "audio_playback_database").build();
                    Checks.requireProvided(database);
                    return database;
                }
            case 36:
                return new DeviceInfo(container.module.context);
            case 37:
                {
                    Context context = container.module.context;
                    return new ConnectivityInfo(context);
                }
            case 38:
                {
                    // Identical wiring to case 14, including the fresh ContentUseCase and the two
                    // reads of deviceInfoProvider. Only the screen model class differs.
                    ContentRepository contentRepository = (ContentRepository) container.contentRepositoryProvider.get();
                    ContentUseCase contentUseCase = new ContentUseCase(contentRepository);
                    DeviceInfo deviceInfo = (DeviceInfo) container.deviceInfoProvider.get();
                    r_2 contentSource = new r_2(contentUseCase, deviceInfo);
                    ConnectivityInfo connectivityInfo = (ConnectivityInfo) container.connectivityInfoProvider.get();
                    DeviceInfoAdapter deviceInfoAdapter =
                            new DeviceInfoAdapter((DeviceInfo) container.deviceInfoProvider.get());
                    return new SecondaryScreenModel(contentSource, connectivityInfo, deviceInfoAdapter);
                }
            case 39:
                return new AudioSettings();
            case 40:
                {
                    AudioProgressRepository audioProgressRepository =
                            (AudioProgressRepository) container.audioProgressRepositoryProvider.get();
                    // PlaybackState is read from a provider, not built here, so this controller
                    // and the audio screen model in case 53 see whatever that provider returns.
                    PlaybackState playbackState = (PlaybackState) container.playbackStateProvider.get();
                    BaseDispatcher dispatcher = (BaseDispatcher) container.dispatcherProvider.get();
                    return new AudioPlayerController(audioProgressRepository, playbackState, dispatcher);
                }
            case 41:
                // Returned as Object, and consumers cast it to PlaybackState, as cases 40 and 53
                // do through playbackStateProvider.
                return new DefaultPlaybackState();
            case 42:
                {
                    // The article loader gathers seven repositories: article, config, bookmarks,
                    // recommendations, live data, settings and audio progress. With case 7 it is
                    // one of the two widest builds in this switch.
                    ArticleRepository articleRepository = (ArticleRepository) container.articleRepositoryProvider.get();
                    ConfigRepository configRepository = (ConfigRepository) container.configRepositoryProvider.get();
                    BookmarkRepository bookmarkRepository =
                            (BookmarkRepository) container.bookmarkRepositoryProvider.get();
                    RecommendationRepository recommendationRepository =
                            (RecommendationRepository) container.recommendationRepositoryProvider.get();
                    LiveRepository liveRepository = (LiveRepository) container.liveRepositoryProvider.get();
                    SettingsRepository settingsRepository =
                            (SettingsRepository) container.settingsRepositoryProvider.get();
                    AudioProgressRepository audioProgressRepository =
                            (AudioProgressRepository) container.audioProgressRepositoryProvider.get();
                    return new ArticleDetailLoader(articleRepository, configRepository, bookmarkRepository,
                            recommendationRepository, liveRepository, settingsRepository, audioProgressRepository);
                }
            case 43:
                {
                    ArticleApi articleApi = (ArticleApi) container.articleApiProvider.get();
                    // ArticleRepository wraps only the article API proxy.
                    return new ArticleRepository(articleApi);
                }
            case 44:
                {
                    ApiClient apiClient = (ApiClient) container.apiClientProvider.get();
                    // The article proxy gets instant, media and audio adapters but no color
                    // adapter, unlike the recommendation, program and stories proxies.
                    Object api = j4.j(apiClient, InstantAdapter.INSTANCE, MediaAdapter.INSTANCE, AudioAdapter.INSTANCE)
                            .create(ArticleApi.class);
                    return (ArticleApi) api;
                }
            case 45:
                {
                    // LiveRepository pairs the API proxy with the scheduler from
                    // liveUpdateSchedulerProvider.
                    LiveApi liveApi = (LiveApi) container.liveApiProvider.get();
                    LiveUpdateScheduler updateScheduler = (LiveUpdateScheduler) container.liveUpdateSchedulerProvider.get();
                    return new LiveRepository(liveApi, updateScheduler);
                }
            case 46:
                {
                    // The live API uses its own client from liveApiClientProvider and is created
                    // with no extra adapters.
                    ApiClient apiClient = (ApiClient) container.liveApiClientProvider.get();
                    Object api = apiClient.create(LiveApi.class);
                    return (LiveApi) api;
                }
            case 47:
                {
                    HttpInterceptor interceptor = (HttpInterceptor) container.httpInterceptorProvider.get();
                    LiveApiConfig liveApiConfig = (LiveApiConfig) container.liveApiConfigProvider.get();
                    // Same private-engine build as case 31, with only the base URL changing.
                    ApiClientBuilder builder = new ApiClientBuilder(18);
                    HttpEngineConfig config = new HttpEngineConfig();
                    config.interceptors.add(interceptor);
                    builder.client = new HttpEngine(config);
                    builder.baseUrl(ApiHosts.baseUrl("https://live.api-host.example/api/v1/"));
                    builder.addConverterFactory(JsonConverters.instance().converterFactory());
                    return builder.build();
                }
            case 48:
                return new LiveApiConfig();
            case 49:
                {
                    BaseDispatcher dispatcher = (BaseDispatcher) container.ioDispatcherProvider.get();
                    // The live scheduler gets the IO dispatcher. Most dispatcher-taking objects in
                    // this switch read dispatcherProvider instead, with case 13's trackers the
                    // other exception.
                    return new LiveUpdateScheduler(dispatcher);
                }
            case 50:
                return new StartupFlags();
            case 51:
                {
                    BookmarkRepository bookmarkRepository =
                            (BookmarkRepository) container.bookmarkRepositoryProvider.get();
                    // BookmarkScreenModel is fed only the bookmark repository.
                    return new BookmarkScreenModel(bookmarkRepository);
                }
            case 52:
                {
                    LiveRepository liveRepository = (LiveRepository) container.liveRepositoryProvider.get();
                    SettingsRepository settingsRepository =
                            (SettingsRepository) container.settingsRepositoryProvider.get();
                    // The live screen also reads settingsRepositoryProvider, as do cases 7, 13,
                    // 42, 83 and 96.
                    return new LiveScreenModel(liveRepository, settingsRepository);
                }
            case 53:
                {
                    AudioSettings audioSettings = (AudioSettings) container.audioSettingsProvider.get();
                    PlaybackState playbackState = (PlaybackState) container.playbackStateProvider.get();
                    PlaybackQueue playbackQueue = (PlaybackQueue) container.playbackQueueProvider.get();
                    // Takes audio settings, playback state and playback queue from the container's
                    // providers rather than building any of them.
                    return new AudioScreenModel(audioSettings, playbackState, playbackQueue);
                }
            case 54:
                {
                    SearchRepository searchRepository = (SearchRepository) container.searchRepositoryProvider.get();
                    // Search follows the usual chain of screen model, repository and API proxy,
                    // each step reading the next through a provider.
                    return new SearchScreenModel(searchRepository);
                }
            case 55:
                {
                    SearchApi searchApi = (SearchApi) container.searchApiProvider.get();
                    return new SearchRepository(searchApi);
                }
            case 56:
                {
                    ApiClient apiClient = (ApiClient) container.apiClientProvider.get();
                    // The search proxy is created plainly from the shared client without extra
                    // adapters.
                    Object api = apiClient.create(SearchApi.class);
                    return (SearchApi) api;
                }
            case 57:
                {
                    RegionalRepository regionalRepository =
                            (RegionalRepository) container.regionalRepositoryProvider.get();
                    return new RegionalScreenModel(regionalRepository);
                }
            case 58:
                {
                    RegionalApi regionalApi = (RegionalApi) container.regionalApiProvider.get();
                    return new RegionalRepository(regionalApi);
                }
            case 59:
                {
                    ApiClient apiClient = (ApiClient) container.apiClientProvider.get();
                    // The regional proxy adds only the instant adapter through j4.j.
                    Object api = j4.j(apiClient, InstantAdapter.INSTANCE).create(RegionalApi.class);
                    return (RegionalApi) api;
                }
            case 60:
                {
                    VideoRepository videoRepository = (VideoRepository) container.videoRepositoryProvider.get();
                    BookmarkRepository bookmarkRepository =
                            (BookmarkRepository) container.bookmarkRepositoryProvider.get();
                    // The video screen model also needs bookmarks, read through
                    // bookmarkRepositoryProvider.
                    return new VideoScreenModel(videoRepository, bookmarkRepository);
                }
            case 61:
                {
                    VideoApi videoApi = (VideoApi) container.videoApiProvider.get();
                    return new VideoRepository(videoApi);
                }
            case 62:
                {
                    ApiClient apiClient = (ApiClient) container.apiClientProvider.get();
                    // The video and podcast proxies go through j4.i rather than j4.j, each with
                    // only the instant adapter.
                    Object api = j4.i(apiClient, InstantAdapter.INSTANCE).create(VideoApi.class);
                    return (VideoApi) api;
                }
            case 63:
                {
                    TopicsRepository topicsRepository = (TopicsRepository) container.topicsRepositoryProvider.get();
                    return new TopicsScreenModel(topicsRepository);
                }
            case 64:
                {
                    TopicsApi topicsApi = (TopicsApi) container.topicsApiProvider.get();
                    return new TopicsRepository(topicsApi);
                }
            case 65:
                {
                    ApiClient apiClient = (ApiClient) container.apiClientProvider.get();
                    // The topics proxy passes only the instant adapter, like the regional one.
                    Object api = j4.j(apiClient, InstantAdapter.INSTANCE).create(TopicsApi.class);
                    return (TopicsApi) api;
                }
            case 66:
                {
                    ChartsRepository chartsRepository = (ChartsRepository) container.chartsRepositoryProvider.get();
                    return new ChartsScreenModel(chartsRepository);
                }
            case 67:
                {
                    ChartsApi chartsApi = (ChartsApi) container.chartsApiProvider.get();
                    return new ChartsRepository(chartsApi);
                }
            case 68:
                {
                    ApiClient apiClient = (ApiClient) container.chartsApiClientProvider.get();
                    // Charts reads its own client from chartsApiClientProvider and adds no
                    // adapters.
                    Object api = apiClient.create(ChartsApi.class);
                    return (ChartsApi) api;
                }
            case 69:
                {
                    HttpInterceptor interceptor = (HttpInterceptor) container.httpInterceptorProvider.get();
                    ChartsApiConfig chartsApiConfig = (ChartsApiConfig) container.chartsApiConfigProvider.get();
                    // Same private-engine build as case 31 around the shared interceptor, with its
                    // own base URL.
                    ApiClientBuilder builder = new ApiClientBuilder(18);
                    HttpEngineConfig config = new HttpEngineConfig();
                    config.interceptors.add(interceptor);
                    builder.client = new HttpEngine(config);
                    builder.baseUrl(ApiHosts.baseUrl("https://app.23degrees.io/api/v2/"));
                    builder.addConverterFactory(JsonConverters.instance().converterFactory());
                    return builder.build();
                }
            case 70:
                return new ChartsApiConfig();
            case 71:
                {
                    Context context = container.module.context;
                    BaseDispatcher dispatcher = (BaseDispatcher) container.dispatcherProvider.get();
                    // ClientStateStore takes the module's Context and the general dispatcher from
                    // dispatcherProvider.
                    return new ClientStateStore(context, dispatcher);
                }
            case 72:
                return new ContentCache(container.module.context);
            case 73:
                {
                    Context context = container.module.context;
                    return new ScreenInfo(context);
                }
            case 74:
                {
                    DefaultDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
                    MainDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
                    // Returns the main dispatcher held statically by MainDispatcherLoader, shared
                    // by every caller.
                    Checks.requireProvided(mainDispatcher);
                    return mainDispatcher;
                }
            case 75:
                {
                    BaseDispatcher dispatcher = (BaseDispatcher) container.dispatcherProvider.get();
                    // StartupRunner needs only the general dispatcher.
                    return new StartupRunner(dispatcher);
                }
            case 76:
                {
                    ProgramRepository programRepository = (ProgramRepository) container.programRepositoryProvider.get();
                    // The program screen model wraps only its repository, which in turn wraps the
                    // program API proxy.
                    return new ProgramScreenModel(programRepository);
                }
            case 77:
                {
                    ProgramApi programApi = (ProgramApi) container.programApiProvider.get();
                    return new ProgramRepository(programApi);
                }
            case 78:
                {
                    ApiClient apiClient = (ApiClient) container.apiClientProvider.get();
                    // Same four adapters in the same order as the recommendation proxy in case 30.
                    Object api = j4.j(apiClient, MediaAdapter.INSTANCE, ColorAdapter.INSTANCE, InstantAdapter.INSTANCE,
                            AudioAdapter.INSTANCE).create(ProgramApi.class);
                    return (ProgramApi) api;
                }
            case 79:
                {
                    OfflineStorage offlineStorage = (OfflineStorage) container.offlineStorageProvider.get();
                    // OfflineRepository wraps the OfflineStorage from offlineStorageProvider,
                    // which case 80 builds from the module context.
                    return new OfflineRepository(offlineStorage);
                }
            case 80:
                return new OfflineStorage(container.module.context);
            case 81:
                {
                    TrackerCollection trackerCollection = (TrackerCollection) container.trackerCollectionProvider.get();
                    // Each build wraps the tracker collection in a fresh TrackerHandle. Cases 96
                    // and 97 do the same, so the handles are distinct while the collection comes
                    // from one provider.
                    TrackerHandle trackerHandle = new TrackerHandle(trackerCollection);
                    return new NotificationPreferences(trackerHandle);
                }
            case 82:
                return new DisplaySettings();
            case 83:
                {
                    PersonalRepository personalRepository =
                            (PersonalRepository) container.personalRepositoryProvider.get();
                    BookmarkRepository bookmarkRepository =
                            (BookmarkRepository) container.bookmarkRepositoryProvider.get();
                    SettingsRepository settingsRepository =
                            (SettingsRepository) container.settingsRepositoryProvider.get();
                    BaseDispatcher dispatcher = (BaseDispatcher) container.dispatcherProvider.get();
                    // The personal screen model combines personal content, bookmarks, settings and
                    // the general dispatcher.
                    return new PersonalScreenModel(personalRepository, bookmarkRepository, settingsRepository,
                            dispatcher);
                }
            case 84:
                {
                    PersonalFeedApi feedApi = (PersonalFeedApi) container.personalFeedApiProvider.get();
                    PersonalRecommendationApi recommendationApi =
                            (PersonalRecommendationApi) container.personalRecommendationApiProvider.get();
                    PersonalVideoRecommendationApi videoRecommendationApi =
                            (PersonalVideoRecommendationApi) container.personalVideoRecommendationApiProvider.get();
                    // PersonalRepository combines three proxies: the feed proxy made from the
                    // shared client, and two recommendation proxies that each use a dedicated
                    // client built in cases 87 and 89.
                    return new PersonalRepository(feedApi, recommendationApi, videoRecommendationApi);
                }
            case 85:
                {
                    ApiClient apiClient = (ApiClient) container.apiClientProvider.get();
                    // The adapter order here is media, color, audio, instant, which differs from
                    // case 30's order. Cases 86 and 88 use this same order.
                    Object api = j4.j(apiClient, MediaAdapter.INSTANCE, ColorAdapter.INSTANCE, AudioAdapter.INSTANCE,
                            InstantAdapter.INSTANCE).create(PersonalFeedApi.class);
                    return (PersonalFeedApi) api;
                }
            case 86:
                {
                    // Reads personalRecommendationApiClientProvider, so this proxy does not use
                    // the shared client.
                    ApiClient apiClient = (ApiClient) container.personalRecommendationApiClientProvider.get();
                    Object api = j4.j(apiClient, MediaAdapter.INSTANCE, ColorAdapter.INSTANCE, AudioAdapter.INSTANCE,
                            InstantAdapter.INSTANCE).create(PersonalRecommendationApi.class);
                    return (PersonalRecommendationApi) api;
                }
            case 87:
                {
                    HttpInterceptor interceptor = (HttpInterceptor) container.httpInterceptorProvider.get();
                    RecommendationConfig recommendationConfig =
                            (RecommendationConfig) container.recommendationConfigProvider.get();
                    // Same private-engine build as case 31, with only the base URL differing.
                    ApiClientBuilder builder = new ApiClientBuilder(18);
                    HttpEngineConfig config = new HttpEngineConfig();
                    config.interceptors.add(interceptor);
                    builder.client = new HttpEngine(config);
                    builder.baseUrl(ApiHosts.baseUrl("https://www.news-portal.example/app/atifos/perso/recommendations/"));
                    builder.addConverterFactory(JsonConverters.instance().converterFactory());
                    return builder.build();
                }
            case 88:
                {
                    // Reads personalVideoApiClientProvider, a client separate from both the shared
                    // one and the personal recommendation one.
                    ApiClient apiClient = (ApiClient) container.personalVideoApiClientProvider.get();
                    Object api = j4.j(apiClient, MediaAdapter.INSTANCE, ColorAdapter.INSTANCE, AudioAdapter.INSTANCE,
                            InstantAdapter.INSTANCE).create(PersonalVideoRecommendationApi.class);
                    return (PersonalVideoRecommendationApi) api;
                }
            case 89:
                {
                    HttpInterceptor interceptor = (HttpInterceptor) container.httpInterceptorProvider.get();
                    RecommendationConfig recommendationConfig =
                            (RecommendationConfig) container.recommendationConfigProvider.get();
                    // Same private-engine build as case 87, with only the base URL differing.
                    ApiClientBuilder builder = new ApiClientBuilder(18);
                    HttpEngineConfig config = new HttpEngineConfig();
                    config.interceptors.add(interceptor);
                    builder.client = new HttpEngine(config);
                    builder.baseUrl(ApiHosts.baseUrl("https://www.news-portal.example/app/atifos/perso/video_recommendations/"));
                    builder.addConverterFactory(JsonConverters.instance().converterFactory());
                    return builder.build();
                }
            case 90:
                {
                    StoriesApi storiesApi = (StoriesApi) container.storiesApiProvider.get();
                    StoriesStore storiesStore = (StoriesStore) container.storiesStoreProvider.get();
                    BookmarkRepository bookmarkRepository =
                            (BookmarkRepository) container.bookmarkRepositoryProvider.get();
                    BaseDispatcher dispatcher = (BaseDispatcher) container.dispatcherProvider.get();
                    // The only screen model here that takes an API proxy directly instead of a
                    // repository. It also gets the stories store, bookmarks and the general
                    // dispatcher.
                    return new StoriesScreenModel(storiesApi, storiesStore, bookmarkRepository, dispatcher);
                }
            case 91:
                {
                    ApiClient apiClient = (ApiClient) container.apiClientProvider.get();
                    Object api = j4.j(apiClient, MediaAdapter.INSTANCE, ColorAdapter.INSTANCE, InstantAdapter.INSTANCE,
                            AudioAdapter.INSTANCE).create(StoriesApi.class);
                    return (StoriesApi) api;
                }
            case 92:
                // StoriesStore is built from the module's Context alone.
                return new StoriesStore(container.module.context);
            case 93:
                {
                    PodcastRepository podcastRepository = (PodcastRepository) container.podcastRepositoryProvider.get();
                    BookmarkRepository bookmarkRepository =
                            (BookmarkRepository) container.bookmarkRepositoryProvider.get();
                    // The podcast screen model pairs its repository with bookmarks from
                    // bookmarkRepositoryProvider.
                    return new PodcastScreenModel(podcastRepository, bookmarkRepository);
                }
            case 94:
                {
                    PodcastApi podcastApi = (PodcastApi) container.podcastApiProvider.get();
                    return new PodcastRepository(podcastApi);
                }
            case 95:
                {
                    ApiClient apiClient = (ApiClient) container.apiClientProvider.get();
                    Object api = j4.i(apiClient, InstantAdapter.INSTANCE).create(PodcastApi.class);
                    return (PodcastApi) api;
                }
            case 96:
                {
                    PushController pushController = (PushController) container.pushControllerProvider.get();
                    SettingsRepository settingsRepository =
                            (SettingsRepository) container.settingsRepositoryProvider.get();
                    TrackerCollection trackerCollection = (TrackerCollection) container.trackerCollectionProvider.get();
                    TrackerHandle trackerHandle = new TrackerHandle(trackerCollection);
                    // The settings screen joins push control, stored settings and its own fresh
                    // TrackerHandle over the shared tracker collection.
                    return new SettingsScreenModel(pushController, settingsRepository, trackerHandle);
                }
            case 97:
                {
                    Context context = container.module.context;
                    TrackerCollection trackerCollection = (TrackerCollection) container.trackerCollectionProvider.get();
                    TrackerHandle trackerHandle = new TrackerHandle(trackerCollection);
                    BaseDispatcher dispatcher = (BaseDispatcher) container.dispatcherProvider.get();
                    // ImageLoader takes the module's Context, its own TrackerHandle and the
                    // general dispatcher.
                    return new ImageLoader(context, trackerHandle, dispatcher);
                }
            default:
                // Reached for any providerId outside 0 to 97. The id becomes the error's detail
                // message.
                throw new AssertionError(id);
        }
    }
}
