package app.main

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.content.actions.screenWithViewModel
import app.deeplink.componentViewModel

/**
 * The my area tab (MyAreaRoute, route content 15): the my area list (push channels, bookmarks,
 * licences, version), the page that StateSwitchContent shows first, over the component's
 * NavigationViewModel, kept in the tab's back stack entry as the routes keep theirs.
 */
@Composable
fun PushNotificationsContent() {
    val entry = LocalViewModelStoreOwner.current as NavBackStackEntry
    screenWithViewModel(viewModel = componentViewModel(entry))
}
