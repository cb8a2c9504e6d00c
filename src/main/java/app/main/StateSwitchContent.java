/*
 * Pager page content that maps a page index to a PageType and draws the matching screen. Ordinal 0
 * shows a screen with its own view model directly, and ordinals 1 and 2 wrap the settings and
 * search tab content from IconContentLambda in a FillableRow. Every page gets a top padding from
 * the IntState. When the boolean is true, every page uses the bare Modifier.Companion instead of
 * the captured modifier.
 */
package app.main;

import app.content.actions.ComposeScreensKt;
import app.helpers.AppHelpers;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.foundation.layout.PaddingValues;
import app.ui.intrinsic.SizeModifiers;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.Composer;
import checks.Checks;
import com.google.android.gms.internal.measurement.f5_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import composables.ComposableLambdas;
import androidx.compose.ui.Modifier;

public final class StateSwitchContent implements Function4 {
    public final /* synthetic */ boolean f$0;
    public final /* synthetic */ Modifier f$1;
    public final /* synthetic */ IntState f$2;

    public StateSwitchContent(boolean z, Modifier modifier2, IntState cachedValue) {
        this.f$0 = z;
        this.f$1 = modifier2;
        this.f$2 = cachedValue;
    }

    @Override // functions.ComposeContent
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        PagerScope navigationHost = (PagerScope) obj;
        int intValue = ((Integer) obj2).intValue();
        Composer composer = (Composer) obj3;
        ((Integer) obj4).intValue();
        // The pager scope is only null-checked here; it is not used for drawing.
        navigationHost.getClass();
        // The index is used directly on PageType.entries, so it must be below the number of
        // entries or get throws. For example, index 1 gives the entry with ordinal 1, the settings
        // page.
        PageType pageType = (PageType) PageType.entries.get(intValue);
        int ordinal = pageType.ordinal();
        Modifier modifier2 = this.f$1;
        IntState cachedValue = this.f$2;
        boolean z = this.f$0;
        // Each ordinal opens a replace group with its own key, so moving between pages does not
        // reuse another page's slots. An ordinal above 2 ends in Checks.unexpectedBranch.
        if (ordinal == 0) {
            composer.startReplaceGroup(-1717302542);
            PaddingValues padding = SizeModifiers.paddingValues(0.0f, f5_2.C(cachedValue.getIntValue(), composer), 0.0f, 0.0f, 13);
            if (z) {
                modifier2 = Modifier.Companion;
            }
            ComposeScreensKt.screenWithViewModel(modifier2, padding, PushNotificationsContentKt.myAreaViewModel(composer, 0), composer, 0, 0);
            composer.endReplaceGroup();
        } else if (ordinal == 1) {
            composer.startReplaceGroup(-1717070259);
            // Each page uses a distinct composableLambda key. The IconContentLambda selector picks
            // the tab: 0 for settings here, 1 for search on the next page.
            AppHelpers.FillableRow(null, null, false, (kotlin.jvm.functions.Function2) ComposableLambdas.composableLambda(1150305046, new IconContentLambda(z, modifier2, cachedValue, 0), composer), composer, 3072, 7);
            composer.endReplaceGroup();
        } else if (ordinal == 2) {
            composer.startReplaceGroup(-1716712209);
            AppHelpers.FillableRow(null, null, false, (kotlin.jvm.functions.Function2) ComposableLambdas.composableLambda(-80987497, new IconContentLambda(z, modifier2, cachedValue, 1), composer), composer, 3072, 7);
            composer.endReplaceGroup();
        } else {
            throw Checks.unexpectedBranch(221696126, composer, false);
        }
        return Unit.INSTANCE;
    }
}
