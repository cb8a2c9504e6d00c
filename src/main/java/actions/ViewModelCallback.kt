package actions

import app.events3.Navigate
import app.events3.PodcastDetailsViewModel

/**
 * A screen's callback on its view model; [kind] selects it. 28: the podcast page's leave-app
 * dialog is dismissed. No screen builds another kind.
 */
class ViewModelCallback(val kind: Int, val viewModel: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            28 -> (viewModel as PodcastDetailsViewModel).handleAction(Navigate)
        }
    }
}
