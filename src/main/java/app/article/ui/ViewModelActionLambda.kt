/*
 * Runs one of four suspend reactions to an Action on ArticleDetailViewModel, chosen by caseIndex,
 * and each case casts action to the type it expects. Case 0 loads reactions for an ID, and case 1
 * applies a selection after a delay. Both collect their flow with collectLatest into
 * ArticleUpdateLambda. Case 2 resolves a link into a navigation target or a warning, and the last
 * case removes an item and resets the player if it is playing that item.
 */
package app.article.ui

import app.action2.Action
import app.action2.LoadAction
import app.action2.OpenLinkAction
import app.action2.RemoveItemAction
import app.action2.SelectAction
import model.InternalLink as ArticleLink
import model.ExternalLink
import model.WhitelistedLink as WebLink
import app.events.EventBus as Navigator
import audio.player.Active as ActivePlayerState
import app.reactions.data.ReactionsLambda
import app.link.ArticleDetail as ArticleRoute
import app.media2.ExternalId
import de.norrazo.functionality.tracking.entities.TrackingEventReferrer
import de.norrazo.ui.webview.navigation.WebViewRoute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

class ViewModelActionLambda(
    val viewModel: ArticleDetailViewModel,
    val action: Action,
    val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("LongMethod")
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                val load = action as LoadAction
                // selectedId is set and pendingJob cleared before collection, because
                // collectLatest suspends until the flow ends or the coroutine is cancelled.
                viewModel.selectedId = load.id
                viewModel.pendingJob.value = null
                val repository = viewModel.reactions.repository
                val flow = vw.m_2.y(repository.source.observe(), ReactionsLambda(null, repository, load.id, 0))
                // collectLatest cancels the handling of the previous emission as soon as a new one
                // arrives.
                flow.collectLatest(ArticleUpdateLambda(viewModel, null, 0))
            }

            1 -> {
                // If this coroutine is cancelled during the one-second delay, select is never
                // called.
                delay(1000L)
                val selection = action as SelectAction
                val flow = viewModel.reactionSelection.select(selection.id, selection.text)
                flow.collectLatest(ArticleUpdateLambda(viewModel, null, 1))
            }

            2 -> {
                val navigator = viewModel.navigator
                val target = viewModel.links.resolveLink((action as OpenLinkAction).destination)
                // Internal links open an article route tagged with the Recommendations referrer,
                // and whitelisted links open a web view. External links only set externalWarning
                // to the URL and do not navigate.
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
                // The deleter is reset in every case. The player is reset only if it is active and
                // its mediaUrl equals the removed ID.
                if (value is ActivePlayerState && value.mediaUrl == remove.id) {
                    player.reset()
                }
            }
        }
    }
}
