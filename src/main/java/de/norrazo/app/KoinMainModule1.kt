/*
 * Declares the app's main Koin bindings by applying a fixed set of definitions to a given Module.
 * Each binding pairs a type with a definition object that builds the instance from the resolving
 * scope. Koin only invokes a definition when something requests its type, so the order of the
 * calls here does not decide which dependency is built first.
 */
package de.norrazo.app

import de.norrazo.app.OkHttpClientFactory as KoinMainModule1_1
import de.norrazo.app.NavigationHandlerFactory as KoinMainModule1_2
import de.norrazo.app.IntentHandlerFactory as KoinMainModule1_3
import de.norrazo.app.AppCenterConsentUseCaseFactory as KoinMainModule1_4
import de.norrazo.app.AppCenterWrapperFactory as KoinMainModule1_5
import de.norrazo.app.AppFeatureProviderFactory as KoinMainModule1_6
import de.norrazo.app.HtmlConverterFactory as KoinMainModule1_7
import de.norrazo.app.NetworkInfoProviderFactory as KoinMainModule1_10
import de.norrazo.app.AppDataFactory as KoinMainModule1_11
import de.norrazo.app.AppCenterConfigFactory as KoinMainModule1_12
import de.norrazo.app.NightModeHandlerFactory as KoinMainModule1_13
import de.norrazo.app.PermissionControllerFactory as KoinMainModule1_14
import de.norrazo.app.AudioFocusControllerFactory as KoinMainModule1_15
import de.norrazo.app.CoilProviderFactory as KoinMainModule1_16
import de.norrazo.app.OkHttpClientProviderFactory as KoinMainModule1_17
import de.norrazo.app.LastWatchedVideoDataSourceFactory as KoinMainModule1_18
import de.norrazo.entities.AppData
import de.norrazo.entities.navigation.NavigationHandler
import de.norrazo.feature_common.handlers.IntentHandler
import de.norrazo.feature_common.providers.CoilProvider
import de.norrazo.feature_common.providers.IntentProvider
import de.norrazo.feature_common.providers.OkHttpClientProvider
import de.norrazo.framework_repositories.preferences.LastWatchedVideoDataSource
import de.norrazo.interactor.GiveConsentUseCase
import de.norrazo.interactor.controller.AudioFocusController
import de.norrazo.interactor.controller.PermissionController
import de.norrazo.interactor.general.HtmlConverter
import de.norrazo.interactor.providers.FeatureProvider
import de.norrazo.interactor.providers.NetworkInfoProvider
import de.norrazo.system.AndroidNightModeHandler
import de.norrazo.ui.alert_popup.BreakingNewsHandler
import de.norrazo.ui.main.appcenter.AppCenterConfig
import de.norrazo.ui.main.appcenter.AppCenterWrapper
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier

/**
 * Implements Function1 over Module, so the object itself can be passed wherever a
 * Module-configuring function is expected.
 */
object KoinMainModule1 : Function1<Module, Unit> {
	override fun invoke(module: Module) {
		// single keeps one instance per Koin container, created on first request, so every
		// consumer shares the same client and its connection pool.
		module.single<OkHttpClient>(definition = KoinMainModule1_1)
		// factory builds a fresh handler on every request, so callers never share navigation state
		// through this binding.
		module.factory<NavigationHandler>(definition = KoinMainModule1_2)
		module.factory<IntentHandler>(definition = KoinMainModule1_3)
		// Only requests made with this same "appcenter" qualifier can resolve the
		// GiveConsentUseCase below; an unqualified request for that type does not match it.
		val app = StringQualifier("appcenter")
		module.factory<GiveConsentUseCase>(app, KoinMainModule1_4)
		module.factory<AppCenterWrapper>(definition = KoinMainModule1_5)
		module.single<FeatureProvider>(definition = KoinMainModule1_6)
		module.single<HtmlConverter>(definition = KoinMainModule1_7)
		// The definition builds IntentProviderImpl from a Context, and single keeps that one
		// object for the life of the container.
		module.single<IntentProvider>(definition = KoinMainModule1_8)
		module.single<BreakingNewsHandler>(definition = KoinMainModule1_9)
		module.single<NetworkInfoProvider>(definition = KoinMainModule1_10)
		module.single<AppData>(definition = KoinMainModule1_11)
		module.single<AppCenterConfig>(definition = KoinMainModule1_12)
		// Bound under the concrete class rather than an interface, so only requests for
		// AndroidNightModeHandler itself match this binding.
		module.factory<AndroidNightModeHandler>(definition = KoinMainModule1_13)
		module.single<PermissionController>(definition = KoinMainModule1_14)
		module.single<AudioFocusController>(definition = KoinMainModule1_15)
		module.single<CoilProvider>(definition = KoinMainModule1_16)
		module.single<OkHttpClientProvider>(definition = KoinMainModule1_17)
		module.single<LastWatchedVideoDataSource>(definition = KoinMainModule1_18)
	}
}
