/*
 * Collects every Koin module the app starts with: an app-level module built from factory objects,
 * plus the modules exported by the tracking and feature packages. A single definition is created
 * once per container and then reused. A factory definition builds a new object on every request.
 * Each factory object's return type is the key it is registered under, so consumers must ask for
 * exactly that type.
 */
package de.norrazo.app

import de.norrazo.interactor.GiveConsentUseCase
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.module

object Koin {
    // App-level definitions; the feature modules are declared in their own packages.
    private val mainModule = module {
        // The app shares one OkHttpClient, and OkHttpClientProviderFactory receives this same
        // instance.
        single(definition = OkHttpClientFactory)
        // Definitions that read injection parameters are registered as factory, since each call
        // may pass a different Context, NavController or activity.
        factory(definition = NavigationHandlerFactory)
        factory(definition = IntentHandlerFactory)
        // Bound as GiveConsentUseCase under "appcenter", the name AppCenterWrapperFactory asks for.
        factory<GiveConsentUseCase>(StringQualifier("appcenter"), AppCenterConsentUseCaseFactory)
        factory(definition = AppCenterWrapperFactory)
        single(definition = AppFeatureProviderFactory)
        single(definition = HtmlConverterFactory)
        single(definition = NetworkInfoProviderFactory)
        single(definition = AppDataFactory)
        single(definition = AppCenterConfigFactory)
        factory(definition = NightModeHandlerFactory)
        single(definition = PermissionControllerFactory)
        single(definition = AudioFocusControllerFactory)
        single(definition = CoilProviderFactory)
        single(definition = OkHttpClientProviderFactory)
        single(definition = LastWatchedVideoDataSourceFactory)
    }

    /**
     * Feature modules are referenced by fully qualified name. The tracking modules come first,
     * followed by the app and feature modules, giving one flat list.
     */
    val modules =
        de.renvivex.android.feature.tracking.trackingModules + listOf(
            mainModule,
            de.norrazo.presentation.viewModelsModule,
            de.norrazo.framework_repositories.repositoriesModule,
            de.norrazo.feature_start_page.startPageModule,
            de.norrazo.feature_video_player.video.Koin.videoModule,
            de.norrazo.interactor.Koin.interactorModule,
            de.norrazo.feature.push.pushModule,
            de.norrazo.feature_story_detail.storyDetailsModule,
            de.norrazo.feature_audio_player.audioPlayerModule,
            de.norrazo.feature.staticpages.staticPagesModule,
            de.norrazo.feature.favorite.favoritesModule,
            de.norrazo.feature.migration.migrationModule,
            de.norrazo.feature.remoteconfig.remoteConfigModule,
            de.norrazo.feature.push_monitoring.firestoreModule
        )

}
