/*
 * Draws a back button with the back drawable and the given click callback inside a restart group,
 * and registers a replay of itself for recomposition.
 */
package app.components;

import app.article3.ComposableLambda;

import de.norrazo.R;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Modifier;
import y9.h_2;

public final class NavigationIcons {
    public static final NavigationIcons instance = new NavigationIcons();

    public final void backButton(
            int changed,
            Composer composer,
            Function0 onClick,
            Modifier modifier,
            boolean enabled
    ) {
        // A null onClick throws before the group starts.
        onClick.getClass();
        composer.startRestartGroup(-401288787);
        // With no bits in changed, an unchanged onClick gives $dirty & 147 == 146, so the body is
        // skipped, while a changed onClick gives 144 and the button is drawn.
        int $dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed | 432;
        Modifier modifier2;
        if (composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            ComposablesKt.ActionButton(h_2.b(R.drawable.ic_back, 0, composer), onClick, 0L, composer, ($dirty << 3) & 112 | 24968);
            modifier2 = Modifier.Companion;
            enabled = true;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        // When the body ran, the repeat gets Modifier.Companion and true rather than the incoming modifier and
        // enabled.
        if (scopeUpdate != null) if (scopeUpdate != null) scopeUpdate.updateScope(new ComposableLambda(this, onClick, modifier2, enabled, changed));
    }
}
