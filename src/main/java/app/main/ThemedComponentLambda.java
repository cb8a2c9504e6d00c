/*
 * Composable content that draws one themed button. $r8$classId 0 uses the push banner content and
 * any other value the push dialog content. Both take their colours from the accent of the
 * AppColors found under StoryCardStyle.cornerSmall and receive the captured screen state. The body
 * is skipped when the composer says nothing needs to run.
 */
package app.main;

import app.story.ui.StoryCardStyle;
import app.theme.AppColors;
import app.ui.ButtonDefaults;
import app.ui.ButtonKt;
import app.ui.ScreenState;
import app.ui.ScreenStateData;
import androidx.compose.runtime.Composer;
import app.ui3.ThemeKey;
import core.Unit;
import functions.Function2;

public final class ThemedComponentLambda implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ ScreenState f$0;

    /**
     * The constructor takes a ScreenStateData and keeps it as the ScreenState that the button
     * receives.
     */
    public /* synthetic */ ThemedComponentLambda(ScreenStateData screenStateData, int i) {
        this.$r8$classId = i;
        this.f$0 = screenStateData;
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
                    float f = ButtonDefaults.defaultHeight;
                    ThemeKey themeKey = StoryCardStyle.cornerSmall;
                    // The same accent colour fills the first two colour arguments, and the next
                    // three are 0L. The value under cornerSmall must be an AppColors or the casts
                    // fail.
                    ButtonKt.button(PushNotificationsKt.PushBannerLambda, null, null, null, 0.0f, 0.0f, null, ButtonDefaults.colors(((AppColors) composer.consume(themeKey)).accent, ((AppColors) composer.consume(themeKey)).accent, 0L, 0L, 0L, composer, 60), this.f$0, composer, 6, 126);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (!composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer2.skipToGroupEnd();
                } else {
                    float f2 = ButtonDefaults.defaultHeight;
                    ThemeKey themeKey2 = StoryCardStyle.cornerSmall;
                    // Identical to variant 0 apart from the first argument, so a styling change
                    // made in one branch must be copied to the other.
                    ButtonKt.button(PushNotificationsKt.PushDialogLambda, null, null, null, 0.0f, 0.0f, null, ButtonDefaults.colors(((AppColors) composer2.consume(themeKey2)).accent, ((AppColors) composer2.consume(themeKey2)).accent, 0L, 0L, 0L, composer2, 60), this.f$0, composer2, 6, 126);
                }
                return Unit.INSTANCE;
        }
    }
}
