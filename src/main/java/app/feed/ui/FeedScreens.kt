package app.feed.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.content.actions2.Region2
import app.content.actions2.RegionAction
import di.viewmodel.ViewModelHelper

/** The screen that the news routes show, one per feed. */
object FeedScreens {
    /**
     * The news tab's feed: the component's [FeedViewModel] of the current back stack entry, its
     * state drawn by [SectionComposable] (the regional news, an error with retry, or nothing while
     * loading). A region's route opens its own page of the regional news; the other feeds start on
     * the first.
     */
    @Composable
    fun FeedScreen(feed: RegionAction) {
        val owner = checkNotNull(LocalViewModelStoreOwner.current)
        val viewModel: FeedViewModel = viewModel(
            viewModelStoreOwner = owner,
            factory = ViewModelHelper.activityFactory(
                LocalActivity.current as ComponentActivity,
                (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory,
            ),
        )
        val state = remember(viewModel) { mutableStateOf(viewModel.uiState.state.value) }
        LaunchedEffect(viewModel) { viewModel.uiState.state.collect { state.value = it } }
        val page = if (feed is Region2) feed.regionId else 0
        SubcomposeLayout { constraints ->
            val content = SectionComposable(page, viewModel, this, 0f, state)
            val placeables = subcompose(Unit) { content.invoke(currentComposer, 0) }.map { it.measure(constraints) }
            layout(constraints.maxWidth, constraints.maxHeight) { placeables.forEach { it.place(0, 0) } }
        }
    }
}
