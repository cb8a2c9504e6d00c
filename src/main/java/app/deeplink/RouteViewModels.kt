package app.deeplink

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import di.viewmodel.ViewModelHelper

/**
 * The view model of a route's screen as the component builds it, kept in the back stack entry's
 * store with the entry's saved state (the route's arguments): what the screens' hiltViewModel()
 * and koinViewModel() defaults stand for, handed in by the route since the app starts neither.
 */
@Composable
inline fun <reified VM : ViewModel> componentViewModel(entry: NavBackStackEntry): VM =
    viewModel(
        viewModelStoreOwner = entry,
        factory = ViewModelHelper.activityFactory(
            LocalActivity.current as ComponentActivity, entry.defaultViewModelProviderFactory,
        ),
        extras = entry.defaultViewModelCreationExtras,
    )
