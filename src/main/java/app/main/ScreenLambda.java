/*
 * Restart blocks for three push settings composables that share the argument list of dialog UI
 * state, event handler and modifier. $r8$classId 0 redraws PushNotificationSettings, 1
 * RecommendationsSettings, and any other value PushNotificationsHeader. Each repeats its call with
 * the captured arguments and flags derived from the stored value.
 */
package app.main;

import app.screen.PushNotificationsDialogUiState;
import androidx.compose.runtime.Composer;
import app.ui3.ComposerKt;
import core.Unit;
import functions.Function1;
import functions.Function2;
import modifier.Modifier2;

public final /* synthetic */ class ScreenLambda implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ int $updateChangedFlags;
    public final /* synthetic */ Function1 f$0;
    public final /* synthetic */ PushNotificationsDialogUiState f$1;
    public final /* synthetic */ Modifier2 f$2;

    /**
     * The fourth argument is stored as $updateChangedFlags and the fifth picks the variant; the
     * handler and state are also stored in the reverse of their argument order.
     */
    public /* synthetic */ ScreenLambda(PushNotificationsDialogUiState pushNotificationsDialogUiState, Function1 function1, Modifier2 modifier2, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = function1;
        this.f$1 = pushNotificationsDialogUiState;
        this.f$2 = modifier2;
        this.$updateChangedFlags = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // OR-ing 1 sets the low bit before updateChangedFlags. For example, stored flags
                // of 6 become 7 before conversion, and 7 stays 7.
                int flags = ComposerKt.updateChangedFlags(this.$updateChangedFlags | 1);
                PushNotificationsKt.PushNotificationSettings(this.f$1, this.f$0, this.f$2, composer, flags);
                return Unit.INSTANCE;
            case 1:
                int flags2 = ComposerKt.updateChangedFlags(this.$updateChangedFlags | 1);
                PushNotificationsKt.RecommendationsSettings(this.f$1, this.f$0, this.f$2, composer, flags2);
                return Unit.INSTANCE;
            default:
                int flags3 = ComposerKt.updateChangedFlags(this.$updateChangedFlags | 1);
                PushNotificationsKt.PushNotificationsHeader(this.f$1, this.f$0, this.f$2, composer, flags3);
                return Unit.INSTANCE;
        }
    }
}
