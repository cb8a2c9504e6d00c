package app.home3

import app.bottombar.BottomNavViewData
import errors.ErrorReason
import app.feed.items.FeedItem
import player.state.PlaybackState3

/**
 * The home feed's screen state: its items with the player, bottom bar and hint settings.
 */
data class HomeScreenContent(
    @JvmField val isRefreshing: Boolean,
    @JvmField val items: List<FeedItem>,
    @JvmField val swipedItemsStates: Map<*, *>?,
    @JvmField val isMuted: Boolean,
    @JvmField val bottomBarViewData: BottomNavViewData,
    @JvmField val errorReason: ErrorReason?,
    @JvmField val playbackState: PlaybackState3,
    @JvmField val showSwipeHint : Boolean,
    @JvmField val externalLinkWarningUrl: String?,
    @JvmField val isAutoPlayEnabled: Boolean
) : StoryResult
