/*
 * Two-stage composable for the player screen. Index 0 wraps content in StoryCardStyle.Theme, where
 * that content is an index-1 instance of this class passed through n1.i_2.d. Index 1 runs
 * SheetScaffold.Setup and PlayerDefaults.Apply, then hands the activity's player view model to
 * FullScreenPlayer. Each stage does its work only when the composer check passes, and returns
 * Unit.
 */
package app.galveren;

import androidx.compose.runtime.Composer;
import app.scaffold.SheetScaffold;

import app.story.ui.StoryCardStyle;

import app.ui.PlayerDefaults;

import at.Unit;

import de.norrazo.ui.elderio.ArdVideoPlayerActivity;

import rt.Function2;

public final class VideoPlayerScreen implements Function2 {
    public final int index;
    public final ArdVideoPlayerActivity $this_VideoPlayerScreen;

    public VideoPlayerScreen(ArdVideoPlayerActivity $receiver, int index) {
        this.index = index;
        this.$this_VideoPlayerScreen = $receiver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        ArdVideoPlayerActivity activity = this.$this_VideoPlayerScreen;
        Composer composer = (Composer) obj;
        int i = (Integer) obj2;
        switch (index) {
            case 0: {
                PlayerActivityCompanion companion = ArdVideoPlayerActivity.Companion;
                if (composer.S(i & 1, (i & 3) != 2)) {
                    // The inner stage is bound to the same activity as this one, so both stages
                    // act on a single screen.
                    StoryCardStyle.Theme(48, composer, n1.i_2.d(663903201, new VideoPlayerScreen(activity, 1), composer), false);
                } else {
                    composer.V();
                }
                return unit;
            }
            default: {
                PlayerActivityCompanion companion = ArdVideoPlayerActivity.Companion;
                if (composer.S(i & 1, (i & 3) != 2)) {
                    SheetScaffold.Setup(false, true, composer, 54);
                    PlayerDefaults.Apply(6, composer, false);
                    // The view model is fetched through getPlayerViewModel on every composition of
                    // this stage.
                    activity.FullScreenPlayer(activity.getPlayerViewModel(), composer, 0);
                } else {
                    composer.V();
                }
                return unit;
            }
        }
    }
}
