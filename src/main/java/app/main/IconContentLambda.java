/*
 * Composable content for two tabs built the same way: $r8$classId 0 draws the settings tab screen
 * and any other value the search tab screen, each with its view model obtained during composition.
 * Both take a top padding from the IntState value passed through f5_2.C. When the boolean is true
 * they swap the captured modifier for the bare Modifier.Companion. StateSwitchContent builds these
 * for pager pages with ordinals 1 and 2.
 */
package app.main;

import app.events.video.SearchTabScreenKt;
import app.events.video.SearchViewModelMembersKt;
import app.settings5.SettingsTabScreenKt;
import app.settings5.SettingsItemsKt;
import androidx.compose.foundation.layout.PaddingValues;
import app.ui.intrinsic.SizeModifiers;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.Composer;
import com.google.android.gms.internal.measurement.f5_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final /* synthetic */ class IconContentLambda implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ boolean f$0;
    public final /* synthetic */ Modifier f$1;
    public final /* synthetic */ IntState f$2;

    public /* synthetic */ IconContentLambda(boolean z, Modifier modifier2, IntState cachedValue, int i) {
        this.$r8$classId = i;
        this.f$0 = z;
        this.f$1 = modifier2;
        this.f$2 = cachedValue;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // When the composer reports nothing to run, skipToGroupEnd skips the tab and the
                // view-model lookup together.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier qualifier = this.f$0 ? Modifier.Companion : this.f$1;
                    // Only the second padding value comes from the IntState; the others are 0.0f,
                    // and 13 is passed as the last argument. Reading the IntState here makes a
                    // change to it recompose this block.
                    PaddingValues padding = SizeModifiers.paddingValues(0.0f, f5_2.C(this.f$2.getIntValue(), composer), 0.0f, 0.0f, 13);
                    SettingsTabScreenKt.SettingsTabScreen(qualifier, padding, SettingsItemsKt.settingsTabViewModel(composer, 0), composer, 0, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (!composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    composer2.skipToGroupEnd();
                } else {
                    Modifier qualifier2 = this.f$0 ? Modifier.Companion : this.f$1;
                    PaddingValues padding2 = SizeModifiers.paddingValues(0.0f, f5_2.C(this.f$2.getIntValue(), composer2), 0.0f, 0.0f, 13);
                    SearchTabScreenKt.SearchTabScreen(qualifier2, padding2, SearchViewModelMembersKt.searchTabViewModel(composer2, 0), composer2, 0, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
