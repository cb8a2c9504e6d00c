/*
 * Registers the Koin definitions for static pages: a view model created per request from a
 * caller-supplied StaticPage, plus three singletons whose constructor arguments are resolved with
 * get().
 */
package de.norrazo.feature.staticpages

import de.norrazo.entities.enums.StaticPage
import de.norrazo.feature.staticpages.data.LocalStaticPageStore
import de.norrazo.feature.staticpages.data.NetworkStaticPageRepository
import de.norrazo.feature.staticpages.data.TSStaticPageApi2Provider
import de.norrazo.interactor.repositories.StaticPageRepository
import de.norrazo.interactor.repositories.StaticPageStore
import de.norrazo.presentation.staticpages.StaticPageViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val staticPagesModule = module {

    // The StaticPage comes from the caller through parametersOf, and the second constructor
    // argument is resolved from the container.
    viewModel { (staticPage: StaticPage) ->
        StaticPageViewModel(
            staticPage,
            get()
        )
    }
    single { TSStaticPageApi2Provider(get()) }
    // Bound to the interface type, so code asking for StaticPageRepository receives this
    // network-backed instance.
    single<StaticPageRepository> { NetworkStaticPageRepository(get()) }
    // Needs androidContext(), so the module must be loaded where an Android context was registered
    // with Koin.
    single<StaticPageStore> { LocalStaticPageStore(androidContext(), get()) }
}
