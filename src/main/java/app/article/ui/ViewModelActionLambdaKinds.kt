package app.article.ui

import app.action2.Action
import app.action2.OpenLinkAction
import app.action2.RemoveItemAction
import model.InternalLink as ArticleLink
import model.ExternalLink
import model.WhitelistedLink as WebLink
import app.events.EventBus as Navigator
import audio.player.Active as ActivePlayerState
import app.link.ArticleDetail as ArticleRoute
import app.media2.ExternalId
import de.norrazo.functionality.tracking.entities.TrackingEventReferrer
import de.norrazo.ui.webview.navigation.WebViewRoute
import kotlinx.coroutines.CoroutineScope

/**
 * The kinds of the merged lambda that the app can construct (2: a link in the article, from
 * ArticleDetailViewModel; the else kind: an audio item removed), their bodies as
 * ViewModelActionLambda.kt holds them; kinds 0 and 1 read a reactions view model's members
 * (pendingJob, reactions, reactionSelection) and are not held here.
 */
class ViewModelActionLambda(
    val viewModel: ArticleDetailViewModel,
    val action: Action,
    val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("LongMethod")
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            2 -> {
                val navigator = viewModel.navigator
                val target = viewModel.links.resolveLink((action as OpenLinkAction).destination)
                // External targets are never opened directly. Their URL goes to externalWarning,
                // while article and web targets navigate.
                when (target) {
                    is ArticleLink -> Navigator.postTarget(
                        navigator,
                        ArticleRoute(target.url, TrackingEventReferrer.Recommendations),
                    )

                    is WebLink -> Navigator.post(navigator, WebViewRoute(target.url))

                    is ExternalLink -> viewModel.externalWarning.value = target.url
                }
            }

            else -> {
                val player = viewModel.player
                val remove = action as RemoveItemAction
                viewModel.playerDeleter.reset(ExternalId(remove.id))
                val value = player.playerState.value
                // The item is deleted first in every case. The player is reset only when its
                // active session is the deleted item.
                if (value is ActivePlayerState && value.mediaUrl == remove.id) {
                    player.reset()
                }
            }
        }
    }
}
