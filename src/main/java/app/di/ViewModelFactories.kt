package app.di

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import di.viewmodel.ViewModelHelper

/**
 * The factory that builds a screen's view model in [owner]'s store: the component's, which the
 * activity's ViewModelHelper hands out, over the owner's own default factory.
 */
@Composable
fun rememberViewModelFactory(owner: ViewModelStoreOwner): ViewModelProvider.Factory {
    val activity = LocalActivity.current as ComponentActivity
    return remember(owner, activity) {
        ViewModelHelper.activityFactory(activity, (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory)
    }
}
