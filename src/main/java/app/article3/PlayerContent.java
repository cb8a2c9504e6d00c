/*
 * Stores the arguments of one ComposeBlocks.ExpandableSection call and replays it when invoked
 * with a composer. Two masks are computed, t_2.L(1) for the main one and t_2.L(seekPosition) for
 * the second. The mask passed to invoke is only type-checked.
 */
package app.article3;

import app.bottombar.BottomNavViewData;

import app.sync2.PlayerEvents;

import app.entities.TopNewsStoryTeaser;

public final class PlayerContent implements kotlin.jvm.functions.Function2
{
    public final PlayerEvents player;
    public final TopNewsStoryTeaser playerState;
    public final BottomNavViewData config;
    public final boolean isFullscreen;
    public final boolean isMuted;
    public final kotlin.jvm.functions.Function1 onPlay;
    public final kotlin.jvm.functions.Function1 onPause;
    public final boolean isLive;
    public final kotlin.jvm.functions.Function1 onError;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean showControls;
    public final int width;
    public final int height;
    public final kotlin.jvm.functions.Function1 onSeek;
    /**
     * Not forwarded as a value of its own; it feeds only the second changed mask.
     */
    public final int seekPosition;
    
    public PlayerContent(PlayerEvents player, TopNewsStoryTeaser playerState, BottomNavViewData config, boolean isFullscreen, boolean isMuted, kotlin.jvm.functions.Function1 onPlay, kotlin.jvm.functions.Function1 onPause, boolean isLive, kotlin.jvm.functions.Function1 onError, androidx.compose.ui.Modifier modifier, boolean showControls, int width, int height, kotlin.jvm.functions.Function1 onSeek, int unused, int seekPosition)
    {
        this.player = player;
        this.playerState = playerState;
        this.config = config;
        this.isFullscreen = isFullscreen;
        this.isMuted = isMuted;
        this.onPlay = onPlay;
        this.onPause = onPause;
        this.isLive = isLive;
        this.onError = onError;
        this.modifier = modifier;
        this.showControls = showControls;
        this.width = width;
        this.height = height;
        this.onSeek = onSeek;
        this.seekPosition = seekPosition;
    }
    
    @Override
    public final Object invoke(Object o, Object o1)
    {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o1).getClass();
        int changed = app.ui3.t_2.L(1);
        // seekPosition goes through t_2.L and becomes the final argument of ExpandableSection; all
        // other fields are passed in constructor order.
        int changedSeek = app.ui3.t_2.L(this.seekPosition);
        ComposeBlocks.ExpandableSection(this.player, this.playerState, this.config, this.isFullscreen, this.isMuted, this.onPlay, this.onPause, this.isLive, this.onError, this.modifier, this.showControls, this.width, this.height, this.onSeek, composer, changed, changedSeek);
        return kotlin.Unit.INSTANCE;
    }
}
