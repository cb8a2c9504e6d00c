/*
 * Finds the story view model through the current view model store owner, using a factory built
 * from the activity and that owner's default factory. It then collects the view model's uiState
 * and hands any StoryResult to the home content.
 */
package app.main

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.home.HomeBusinessComposable
import app.home.StoryDetailViewModel
import app.home3.StoryResult
import di.viewmodel.ViewModelHelper

/**
 * The home pager's top-news page: the component's [StoryDetailViewModel] of the current back stack
 * entry and its home feed, nothing while it loads.
 */
@Composable
fun TopNewsPage() {
    // Composing this page with no store owner in scope throws IllegalStateException here.
    val owner = checkNotNull(LocalViewModelStoreOwner.current)
    // The owner must provide a default factory and the activity must be a ComponentActivity,
    // otherwise a cast throws.
    val viewModel: StoryDetailViewModel = viewModel(
        viewModelStoreOwner = owner,
        factory = ViewModelHelper.activityFactory(
            LocalActivity.current as ComponentActivity,
            (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory,
        ),
    )
    // A state that is not a StoryResult draws nothing.
    val state by viewModel.uiState.collectAsState()
    (state as? StoryResult)?.let { HomeBusinessComposable(viewModel.consentManager, it, viewModel::handleEvent) }
}
