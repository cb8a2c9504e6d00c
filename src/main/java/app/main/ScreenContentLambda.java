/*
 * Composable content that draws the overlay content with one captured pager state, scroll state,
 * coroutine scope and screen state. $r8$classId 0 calls ShowOverlayContent with its flag false and
 * no modifier. Any other value passes true and a horizontal padding modifier built from the
 * AppDimensions read from the composer. Both branches skip the call when the composer says nothing
 * needs to run.
 */
package app.main;

import androidx.compose.foundation.pager.PagerState;
import app.playback4.ScrollState;
import app.story.ui.StoryCardStyle;
import app.theme.AppDimensions;
import app.ui.ScreenState;
import app.ui.ScreenStateData;
import app.ui.intrinsic.SizeModifiers;
import androidx.compose.runtime.Composer;
import core.Unit;
import coroutines.CoroutineScope2;
import functions.Function2;
import modifier.ModifierCompanion;

public final /* synthetic */ class ScreenContentLambda implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ PagerState f$0;
    public final /* synthetic */ ScrollState f$1;
    public final /* synthetic */ CoroutineScope2 f$2;
    public final /* synthetic */ ScreenState f$3;

    /**
     * The constructor takes a ScreenStateData but keeps it in a ScreenState field, which is what
     * ShowOverlayContent receives.
     */
    public /* synthetic */ ScreenContentLambda(PagerState navigationState, ScrollState scrollState, CoroutineScope2 coroutineScope2, ScreenStateData screenStateData, int i) {
        this.$r8$classId = i;
        this.f$0 = navigationState;
        this.f$1 = scrollState;
        this.f$2 = coroutineScope2;
        this.f$3 = screenStateData;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Here the last argument is 32 with a null modifier, while the other branch
                    // passes 0 with a real modifier. Keep these trailing values paired with the
                    // modifier argument.
                    PushNotificationsKt.ShowOverlayContent(this.f$0, this.f$1, this.f$2, this.f$3, false, null, composer, 24624, 32);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (!composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer2.skipToGroupEnd();
                } else {
                    // consume returns the value held for the StoryCardStyle.cornerExtraLarge key,
                    // which must be an AppDimensions or the cast fails. Its horizontalPadding
                    // becomes the padding applied to both sides.
                    AppDimensions appDimensions = (AppDimensions) composer2.consume(StoryCardStyle.cornerExtraLarge);
                    PushNotificationsKt.ShowOverlayContent(this.f$0, this.f$1, this.f$2, this.f$3, true, SizeModifiers.symmetricPadding(ModifierCompanion.INSTANCE, appDimensions.horizontalPadding, 0.0f, 2), composer2, 24624, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
