package app.events.video

import action.ActionHolder
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.di.rememberViewModelFactory
import app.emit.SearchStore
import app.entities.TeaserMetadata
import app.media2.TopMedium
import app.pipeline.RepositoryHolder
import app.teaser4.TeaserBadgeHandler
import de.norrazo.functionality.common.entities.Streams
import de.norrazo.functionality.teaser.entities.Badge

/*
 * Members that the search tab reads under other names than the classes give them.
 */

/** The search screen's view model. */
typealias SearchTabScreenViewModel = SearchViewModel

/** The search tab's view model as the component builds it, in the current store owner. */
@Composable
fun searchTabViewModel(): SearchViewModel {
    val owner = checkNotNull(LocalViewModelStoreOwner.current)
    return viewModel(viewModelStoreOwner = owner, factory = rememberViewModelFactory(owner))
}

/** The result pages of the latest search. */
val SearchViewModel.searchResults get() = tabState

fun SearchViewModel.onEvent(action: SearchAction) = handleAction(action)

/** The store of the last searched keywords. */
val RepositoryHolder.searchStore: SearchStore get() = mapper

/** The search repositories that the holder hands on. */
val ActionHolder.repositoryHolder: RepositoryHolder get() = action

/** A bookmarked teaser's flag. */
val TeaserMetadata.isEnabled: Boolean get() = isBookmarked

val TeaserMetadata.id: String get() = externalId

/** The first stream that is set, the adaptive one first. */
fun Streams.url(): String? = getPreferredStream()

/** Opens [badge]'s target with the teaser's [images] and no image of its own. */
fun TeaserBadgeHandler.openBadgeTargetWithList(badge: Badge, topMedium: TopMedium?, images: List<*>?) =
    TeaserBadgeHandler.openBadgeTargetWithoutImage(this, badge, topMedium, images)
