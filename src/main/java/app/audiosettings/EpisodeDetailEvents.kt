package app.audiosettings

import de.norrazo.ui.audio.tabs.podcasts.detail.episodedetail.EpisodeDetailViewModel
import episode.HideSheet

/** The leave-app dialog's answer for [url]: opened when [confirmed], else the dialog closes. */
data class ExternalLinkSheetResult(val url: String, val confirmed: Boolean) : SettingsAction

/** The leave-app dialog's confirm action. */
object LinkVerifier {
    /** Opens the link that the dialog shows. */
    val navigateUrl: SettingsAction = object : SettingsAction {
        override fun toString() = "NavigateUrl"
    }
}

/**
 * The episode page's events handed to [EpisodeDetailViewModel.onAction]: the dialog's answers
 * become the view model's HideSheet or OpenExternalLink for the link that the state holds.
 */
fun EpisodeDetailViewModel.onEvent(action: SettingsAction) {
    when {
        action is ExternalLinkSheetResult ->
            onAction(if (action.confirmed) OpenExternalLink(action.url) else HideSheet)
        action === LinkVerifier.navigateUrl ->
            (state.value as? EpisodeDetailItem)?.externalLinkWarningUrl?.let { onAction(OpenExternalLink(it)) }
        else -> onAction(action)
    }
}
