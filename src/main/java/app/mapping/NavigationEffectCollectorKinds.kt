/*
 * Reacts to each value a flow emits, in one of three ways chosen by kind. For kind 3 it turns a
 * navigation effect into either a call on the NavController or a started activity. For kind 5 it
 * relays a playlist to the web player element as JSON messages, keeping the last playlist it saw
 * in a shared ref to decide between a full reset and an index update. Other kinds pass everything
 * through to one outside call. The constructor's four untyped values are cast differently in each
 * branch, so a caller must pass the types that branch expects.
 */
package app.mapping

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import de.norrazo.article.detail.navigation.ArticleDetailRoute
import de.norrazo.ui.audio.navigation.AudioGraph
import de.norrazo.ui.audio.tabs.podcasts.detail.PodcastDetailsRoute
import de.norrazo.ui.audio.tabs.podcasts.detail.episodedetail.EpisodeDetailRoute
import de.norrazo.ui.dependencies.navigation.DependencyLicensesRoute
import de.norrazo.ui.home.navigation.HomeGraph
import de.norrazo.ui.elderio.ArdVideoPlayerActivity
import app.events.DeepLinkIntentFactory
import app.events.Route as NavigateToRoute
import app.events.ResetEvent as NavigateUp
import app.events.NavigationEvent as NavigationEffect
import app.events.NavigationTarget as OpenLink
import app.jsbridge.ExoPlayerElement
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import lambdas.SuspendLambdaBase
import links.AppNotificationSettings
import app.link.ArticleDetail
import links.AudioLink
import links.DependencyLicenses
import app.link.EpisodeDetail
import app.link.ExternalBrowser
import app.link.HomeLink
import app.link.PodcastDetail
import app.link.PushChannel
import app.link.VideoFullScreen
import app.media2.TrackingType
import app.model.Playlist
import app.model.PlaylistSetCurrentIndex
import app.model.SetPlaylistEvent
import app.model.SharedSerializers
import navoptions.Navigate
import app.playback2.BasePlayerView
import app.playback2.MediaSessionController
import app.tasks.SwitchRunnable
import app.settings.SettingsUpdater
import i9.b
import ww.c

/*
 * The kinds of the merged flow collector that the app constructs (3: MainContent's navigation
 * effects; 5: the app player's playlist handed to the web player, AudioPlayback's), their bodies as
 * NavigationEffectCollector.kt holds them, except that up-navigation is the navigation library's
 * own navigateUp() and the playlist's members go by the names that Playlist and
 * MediaSessionController give them; every other kind falls to its else branch, as there.
 * (Kind 2 is collected only by CombinedFlow's kind 0, which no caller builds.)
 */
// Flow collector whose behaviour on each emitted value is selected by [kind].
class NavigationEffectCollector(
    val store: Any?,
    val scope: Any?,
    val source: Any?,
    val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            3 -> {
                val effect = value as NavigationEffect
                val navController = store as NavController
                val context = scope as Context
                val deepLinkIntentFactory = source as DeepLinkIntentFactory
                // Up-navigation is recognised by equality with the single instance, before any
                // type checks.
                if (effect == NavigateUp.INSTANCE) {
                    navController.navigateUp()
                    return
                }
                if (effect is NavigateToRoute) {
                    // A plain route is passed to b together with the effect's own options builder.
                    navController.b(effect.route, effect.navOptionsBuilder)
                    return
                }
                // Only three effect shapes are handled, and anything else throws rather than being
                // ignored.
                if (effect !is OpenLink) {
                    throw NoWhenBranchMatchedException()
                }
                val dispatchOptions = effect.navOptionsBuilder
                val li = effect.target
                if (li == HomeLink) {
                    // Home ignores the effect's options and always supplies its own fixed Navigate
                    // value.
                    navController.b(HomeGraph, Navigate(14))
                    return
                }
                if (li is ArticleDetail) {
                    navController.b(ArticleDetailRoute(li.articleDetailUrl, li.referrer), dispatchOptions)
                    return
                }
                if (li is VideoFullScreen) {
                    // The intent is built against the factory's context but started through the
                    // scope context.
                    val intent = Intent(deepLinkIntentFactory.context, ArdVideoPlayerActivity::class.java)
                    intent.putExtra("media_url", li.videoUrl)
                    intent.putExtra("media_title", li.title)
                    intent.putExtra("media_image_url", li.imageUrl)
                    // Playback always starts from the beginning, as video, outside
                    // picture-in-picture and not forced to fullscreen; only the live flag comes
                    // from the link.
                    intent.putExtra("start_position", 0.0)
                    intent.putExtra("is_audio", false)
                    intent.putExtra("enter_pip", false)
                    intent.putExtra("enter_fullscreen", false)
                    intent.putExtra("is_live", li.isLive)
                    val tracking = li.tracking
                    // A null tracking list leaves the extra out entirely. Null entries are dropped
                    // before encoding, so a list of [a, null, b] is written as the JSON of [a, b].
                    if (tracking != null) {
                        intent.putExtra(
                            "tracking",
                            Json.encodeToString(ListSerializer(TrackingType.serializer()), tracking.filterNotNull())
                        )
                    }
                    intent.addFlags(335544320)
                    context.startActivity(intent)
                    return
                }
                if (li is ExternalBrowser) {
                    // The link's URL is handed to whatever activity answers a VIEW intent.
                    context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(li.url)))
                    return
                }
                if (li is AppNotificationSettings) {
                    val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                    intent.addFlags(268435456)
                    // The package named is the factory context's package, so the settings screen
                    // opens for this app.
                    intent.putExtra("android.provider.extra.APP_PACKAGE", deepLinkIntentFactory.context.packageName)
                    context.startActivity(intent)
                    return
                }
                if (li is PushChannel) {
                    // Unlike the app-level settings intent, this one adds no flags and also
                    // carries the link's channel id.
                    val intent = Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS")
                    intent.putExtra("android.provider.extra.APP_PACKAGE", deepLinkIntentFactory.context.packageName)
                    intent.putExtra("android.provider.extra.CHANNEL_ID", li.channelId)
                    context.startActivity(intent)
                    return
                }
                if (li is DependencyLicenses) {
                    navController.b(DependencyLicensesRoute, dispatchOptions)
                    return
                }
                if (li == AudioLink) {
                    // Audio uses a SettingsUpdater bound to this controller as its options instead
                    // of the effect's builder.
                    navController.b(AudioGraph, SettingsUpdater(navController, 0))
                    return
                }
                if (li is EpisodeDetail) {
                    navController.b(
                        EpisodeDetailRoute(
                            li.podcastTitle,
                            li.podcastSophoraId,
                            li.episodeTitle,
                            li.episodeId,
                            li.episodeUrl,
                            li.teaserImageUrl,
                            li.description,
                            li.duration,
                            li.publicationDate,
                            li.playerImageUrl,
                            li.tracking?.filterNotNull()
                        ),
                        dispatchOptions
                    )
                    return
                }
                if (li is PodcastDetail) {
                    navController.b(PodcastDetailsRoute(li.podcastId), dispatchOptions)
                    return
                }
                // A link target of any other kind throws.
                throw NoWhenBranchMatchedException()
            }
            5 -> {
                val playlist = value as Playlist?
                val controller = scope as MediaSessionController
                // The ref holds the previous emission's playlist, and it is the only state carried
                // between calls.
                val objectRef2 = store as Ref.ObjectRef<Playlist?>
                val exoPlayerElement: BasePlayerView = source as ExoPlayerElement
                // An expanded playlist sends no message at all; a null one falls through to the
                // reset below.
                if (playlist == null || !playlist.expanded) {
                    if (playlist != null) {
                        val id = playlist.moreOfTitle
                        val trailingItems = playlist.moreOf
                        val leadingItems = playlist.items
                        val currentIndex = playlist.currentIndex
                        // Skip state follows the playlist's index only while the controller has no
                        // track index of its own.
                        if (controller.trackIndex == null) {
                            controller.updateSkipState(currentIndex)
                        }
                        // If items, moreOf and the title all match the previous playlist, only the
                        // index changed. The first emission compares against a null ref, so a full
                        // playlist is sent.
                        if (leadingItems == objectRef2.element?.items
                            && trailingItems == objectRef2.element?.moreOf
                            && id == objectRef2.element?.moreOfTitle) {
                            exoPlayerElement.sendMessage(
                                SharedSerializers.json.encodeToString(
                                    PlaylistSetCurrentIndex.Companion.serializer() as KSerializer<PlaylistSetCurrentIndex>,
                                    PlaylistSetCurrentIndex(currentIndex)
                                )
                            )
                        } else {
                            // The web player receives one list with the main items first, plus the
                            // count where the extra items begin. For example, 3 items and 2 more
                            // give a list of 5 with offset 3.
                            exoPlayerElement.sendMessage(
                                SetPlaylistEvent(
                                    leadingItems + trailingItems,
                                    currentIndex,
                                    leadingItems.size,
                                    id
                                ).toJson()
                            )
                        }
                    } else {
                        // A null playlist clears the player with an empty list and also clears the
                        // skip state.
                        exoPlayerElement.sendMessage(SetPlaylistEvent(emptyList(), 0, 0, null).toJson())
                        controller.updateSkipState(null)
                    }
                }
                if (playlist != null) {
                    // expand is called only after the checks above, so this emission's own send
                    // decision uses the state from before the call.
                    playlist.expand()
                }
                // Stored even when null, so the next comparison is made against this emission.
                objectRef2.element = playlist
                // Posted on every emission, including null and expanded playlists, after the ref
                // is updated.
                exoPlayerElement.uiHandler.post(SwitchRunnable(26, exoPlayerElement, playlist))
            }
            else -> {
                // The four values go through unchanged, with store cast as the coroutine context
                // and source as the suspend lambda.
                ww.c_2.c(store as CoroutineContext, value, scope, source as SuspendLambdaBase)
            }
        }
    }
}
