package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.galveren.EldeRioViewModel
import app.playback2.PlayerApplication
import de.norrazo.ui.elderio.ArdVideoPlayerActivity

/**
 * The full-screen player's view model ([kind] 28): the activity's EldeRioViewModel, made over the
 * activity's player view model, under ViewModelProvider's default key.
 */
@Suppress("UNUSED_PARAMETER")
class ActivityPlayerFactory(kind: Int, private val activity: ArdVideoPlayerActivity) : () -> EldeRioViewModel {
    override fun invoke(): EldeRioViewModel {
        val player = ViewModelProvider(activity)[PlayerApplication::class.java]
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = EldeRioViewModel(player) as T
        }
        return ViewModelProvider(activity.viewModelStore, factory, activity.defaultViewModelCreationExtras)[EldeRioViewModel::class.java]
    }
}

/** The player content's actions ([kind] 29): a Boolean asks for full screen or leaves it. */
@Suppress("UNUSED_PARAMETER")
class PlayerEventHandler(kind: Int, private val viewModel: EldeRioViewModel, private val activity: ArdVideoPlayerActivity) : (Any?) -> Unit {
    override fun invoke(action: Any?) {
        if (action is Boolean) viewModel.setFullscreen(action)
    }
}
