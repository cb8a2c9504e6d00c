/*
 * Composable content that draws the player settings screen and reports its size changes for
 * picture-in-picture. On each composition that is not skipped, it reads the current
 * picture-in-picture flag and keeps one PipRectCallback for the activity across recompositions. It
 * wraps that callback, the flag and the shared aspect ratio in a PipRectLambda and attaches it
 * through onSizeChanged. The view model's playback session, the settings listener and logger, and
 * the captured intro and fullscreen flags are passed straight to SettingsScreens.SettingsScreen.
 */
package app.galveren;

import android.util.Rational;

import androidx.compose.runtime.Composer;
import app.pip.PipRectLambda;

import app.player.ui.SettingsScreens;

import at.Unit;

import app.ui.intrinsic.d0_2;
import app.ui.intrinsic.r1_2;

import de.norrazo.ui.elderio.ArdVideoPlayerActivity;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.layout.OnRemeasuredModifierKt;

import rt.Function2;
import kotlin.jvm.functions.Function3;

public final class VideoPlayerContent implements Function2 {
    public final ArdVideoPlayerActivity $this_VideoPlayerScreen;
    public final ReactionState $videoPlayerViewModel;
    public final PlayerSettingsListener $callbacks;
    public final PlayerSettingsLogger $listener;
    public final boolean $canSkipIntro;
    public final boolean $fullscreen;
    public final MutableState $inPictureInPicture;

    public VideoPlayerContent(ArdVideoPlayerActivity $receiver, ReactionState $videoPlayerViewModel, PlayerSettingsListener $callbacks, PlayerSettingsLogger $listener, boolean $canSkipIntro, boolean $fullscreen, MutableState $inPictureInPicture) {
        this.$this_VideoPlayerScreen = $receiver;
        this.$videoPlayerViewModel = $videoPlayerViewModel;
        this.$callbacks = $callbacks;
        this.$listener = $listener;
        this.$canSkipIntro = $canSkipIntro;
        this.$fullscreen = $fullscreen;
        this.$inPictureInPicture = $inPictureInPicture;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = (Integer) obj2;
        PlayerActivityCompanion companion = ArdVideoPlayerActivity.Companion;
        if (composer.S(i & 1, (i & 3) != 2)) {
            d0_2 modifier = r1_2.c;
            Rational rational = VideoListLoader.aspectRatio;
            // The flag is read from MutableState during composition. When it changes, the next
            // composition builds a PipRectLambda carrying the new value.
            boolean inPictureInPicture = (Boolean) this.$inPictureInPicture.getValue();
            ArdVideoPlayerActivity activity = this.$this_VideoPlayerScreen;
            boolean changed = composer.i(activity);
            Object rememberedValue = composer.N();
            // Remember the picture-in-picture callback across recompositions.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                // A new callback is created only when the activity check reports a change or no
                // value has been stored yet. It is then stored for later compositions.
                rememberedValue = new PipRectCallback(activity, 0);
                composer.m0(rememberedValue);
            }
            Function3 callback = (Function3) rememberedValue;
            // The size-change modifier is built on each composition, but it reuses the remembered
            // callback, so only the flag and ratio it carries can differ.
            SettingsScreens.SettingsScreen(OnRemeasuredModifierKt.onSizeChanged(modifier, new PipRectLambda(callback, inPictureInPicture, rational, 5)), this.$videoPlayerViewModel.playbackSession, null, false, null, null, null, this.$callbacks, null, this.$listener, false, true, this.$canSkipIntro, this.$fullscreen, composer, 64, 48, 1404);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
