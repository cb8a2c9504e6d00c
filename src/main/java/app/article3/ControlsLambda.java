/*
 * Adapts ComposeBlocks.VideoPlayerSection to a two-argument composable function. The constructor
 * stores its arguments, and invoke replays them in constructor order with the caller's Composer
 * and a flags value derived from changedBits.
 */
package app.article3;

import app.ui.TaggedLambda;

public final class ControlsLambda implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final boolean isPlaying;
    public final boolean isMuted;
    public final kotlin.jvm.functions.Function1 onToggle;
    /**
     * Holds the VideoFlickerViewModel given as the ninth constructor argument; invoke passes it to
     * VideoPlayerSection right after enabled.
     */
    public final VideoFlickerViewModel style;
    public final TaggedLambda navController;
    public final androidx.compose.ui.Modifier modifier;
    public final int changedBits;
    public final String title;
    public final kotlin.jvm.functions.Function0 onClick;

    /**
     * The final int is kept as changedBits and reaches the call only through L.
     */
    public ControlsLambda(final boolean isPlaying, final boolean isMuted, final kotlin.jvm.functions.Function1 onToggle, final TaggedLambda navController, final kotlin.jvm.functions.Function0 onClick, final String title, final androidx.compose.ui.Modifier modifier, final boolean enabled, final VideoFlickerViewModel videoFlickerViewModel, final int n) {
        this.isPlaying = isPlaying;
        this.isMuted = isMuted;
        this.onToggle = onToggle;
        this.navController = navController;
        this.onClick = onClick;
        this.title = title;
        this.modifier = modifier;
        this.enabled = enabled;
        this.style = videoFlickerViewModel;
        this.changedBits = n;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The second argument is unboxed for its type only; the call does not use its value.
        final androidx.compose.runtime.Composer ariComposer = (androidx.compose.runtime.Composer)o;
        ((Integer)o2).intValue();
        // Bit 0 is forced on before L is applied, so a changedBits of 6 becomes 7 and one of 7
        // stays 7.
        final int l = app.ui3.t_2.L(this.changedBits | 0x1);
        final boolean isPlaying = this.isPlaying;
        final boolean isMuted = this.isMuted;
        final kotlin.jvm.functions.Function1 onToggle = this.onToggle;
        final TaggedLambda taggedLambda = this.navController;
        final kotlin.jvm.functions.Function0 clickAction = this.onClick;
        final String componentName = this.title;
        final androidx.compose.ui.Modifier modifier2 = this.modifier;
        final boolean enabled = this.enabled;
        final VideoFlickerViewModel playerViewModel = this.style;
        ComposeBlocks.VideoPlayerSection(isPlaying, isMuted, onToggle, taggedLambda, clickAction, componentName, modifier2, enabled, playerViewModel, ariComposer, l);
        return kotlin.Unit.INSTANCE;
    }
}
