/*
 * Holds one immutable snapshot of screen state as a StoryResult. The content is a mutable
 * ArrayList, and because data-class copy is shallow, every copy shares that same list.
 */
package app.home3

import app.bottombar.BottomNavViewData
import app.errors.ErrorReason
import app.menu.TeaserHolder
import player.state.PlaybackState3

data class Data(
    val isRefreshing: Boolean,
    val content: ArrayList<TeaserHolder>,
    val swipedItemsStates: Map<String, Any>?,
    val isMuted: Boolean,
    val bottomBarViewData: BottomNavViewData,
    val errorReason: ErrorReason?,
    val playbackState: PlaybackState3,
    val showSwipeHint : Boolean,
    val externalLinkWarningUrl: String?,
    val isAutoPlayEnabled: Boolean
) : StoryResult
