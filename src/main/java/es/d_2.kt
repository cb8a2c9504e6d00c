package es

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import app.dependency.AppComponent
import app.events.EventBus
import app.provider.Provider
import de.norrazo.ui.webview.navigation.WebViewRoute

/**
 * The web view screen's view model (route kind 10, `AppUtils.ScreenWithViewModel`): the address
 * that the [WebViewRoute] carries, read from the back stack entry's saved state, and the app's
 * navigator, which takes the screen back.
 */
class d_2(application: Application, savedStateHandle: SavedStateHandle) : AndroidViewModel(application) {
    val url: String = savedStateHandle.toRoute<WebViewRoute>().url

    val navigator: EventBus = ((application as Provider).component() as AppComponent).eventBus.get() as EventBus

    fun navigateBack() = navigator.reset()
}
