/*
 * Carries out the side effects of two podcast page actions through the view model it holds.
 * openLink asks the content source to transform a URL and then acts on the result: it navigates to
 * an article, opens a web view, or stores the URL in the dialog state. resetProgress deletes the
 * stored playback item and then calls resetIfHeld on the player controller with the same id.
 */
package app.events3

import de.norrazo.functionality.tracking.entities.TrackingEventReferrer
import de.norrazo.ui.webview.navigation.WebViewRoute
import app.link.ArticleDetail
import app.sync2.resetIfHeld
import navigation.event.OpenInWebView
import navigation.event.OpenInternalArticle
import navigation.event.ShowExternalLinkWarning

class PodcastDetailEffectHandler(
    private val viewModel: PodcastDetailsViewModel,
) {
    suspend fun openLink(openLink: OpenLink) {
        // The when covers three result types. The third case only writes the URL into dialogState,
        // so whatever observes that state decides when the warning appears.
        when (val transformedEvent = viewModel.contentSource.transformUrl(openLink.url)) {
            is OpenInternalArticle -> viewModel.navigationController.postTarget(
                ArticleDetail(
                    transformedEvent.articleUrl,
                    TrackingEventReferrer.Default,
                ),
            )
            is OpenInWebView -> viewModel.navigationController.post(WebViewRoute(transformedEvent.url))
            is ShowExternalLinkWarning -> viewModel.dialogState.value = transformedEvent.url
        }
    }

    suspend fun resetProgress(resetProgress: ResetProgress) {
        // The stored playback item is deleted first, then the player is reset for the same itemId.
        viewModel.favoriteStore.deletePlaybackItem(resetProgress.itemId)
        viewModel.playerController.resetIfHeld(resetProgress.itemId)
    }
}
