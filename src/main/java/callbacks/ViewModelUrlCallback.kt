package callbacks

import app.events3.OpenExternalLink
import app.events3.PodcastDetailsViewModel

/**
 * A screen's callback on its view model with a link; [kind] selects it. 24: the podcast page's
 * leave-app dialog is confirmed, and [url] opens outside the app.
 */
class ViewModelUrlCallback(val kind: Int, val viewModel: Any, val url: String) : () -> Unit {
    override fun invoke() {
        when (kind) {
            24 -> (viewModel as PodcastDetailsViewModel).handleAction(OpenExternalLink(url))
        }
    }
}
