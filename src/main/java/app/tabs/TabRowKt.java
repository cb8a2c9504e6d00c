/*
 * Composable that draws a tab row. It records which parameters changed, and when work is needed it
 * reads theme dimensions, derives a modifier and calls u5_2.j with the selected index, two fixed
 * ComposableLambda slots and a SectionComposable built from the tabs, spacing, state and callback.
 * When the group can be skipped it jumps to the group end, and if a restart scope exists it
 * registers a TabRowContent that can replay the call.
 */
package app.tabs;

import app.ui.u5_2;
import app.ui.z_2;

import app.feed.ui.SectionComposable;
import app.playback4.ScrollState;
import app.story.ui.StoryCardStyle;
import app.theme.AppDimensions;

import b2.v_2;

import e3.g0_2;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier;

public abstract class TabRowKt {
    /**
     * Both lambdas are created once at class load and shared by every TabRow call as fixed content
     * slots.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda contentA = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1574365290, false, new z_2(12));
    public static final androidx.compose.runtime.internal.ComposableLambda contentB = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1121924951, false, new g0_2(26));

    public static final void TabRow(int selectedTab, List tabs, ScrollState state, Function1 onSelect, Modifier modifier, float spacing, Composer composer, int changedFlags, int changedFlags2) {
        composer.startRestartGroup(-1935287414);
        // Per-parameter change bits for recomposition skipping
        int changed = changedFlags | (composer.changed(selectedTab) ? 4 : 2) | (composer.changedInstance(tabs) ? 32 : 16);
        // The state bits (384) and modifier bits (24576) are only computed when the caller left
        // them at zero; otherwise the caller's bits stay in place through the OR above.
        if ((changedFlags & 384) == 0) {
            changed |= composer.changed(state) ? 256 : 128;
        }
        changed |= composer.changedInstance(onSelect) ? 2048 : 1024;
        if ((changedFlags & 24576) == 0) {
            changed |= composer.changed(modifier) ? 16384 : 8192;
        }
        // When bit 32 of changedFlags2 is set, the spacing slot gets both bits (196608) and
        // spacing is replaced with 8 inside the body.
        if ((changedFlags2 & 32) != 0) {
            changed |= 196608;
        } else {
            changed |= composer.changed(spacing) ? 131072 : 65536;
        }
        // Mask 74899 keeps bit 0 plus the low bit of each of the six parameter slots (2, 16, 128,
        // 1024, 8192, 65536). The body is skipped only when the masked value is exactly 74898,
        // meaning every slot is unchanged and bit 0 is clear.
        if (composer.shouldExecute((changed & 74899) != 74898, changed & 1)) {
            if ((changedFlags2 & 32) != 0) {
                spacing = 8;
            }
            // Both dimensions come from the same StoryCardStyle.cornerExtraLarge local:
            // spacingSmall becomes end, and spacingDefault goes into d0.c_2.y with the incoming
            // modifier.
            float end = ((AppDimensions) composer.consume(StoryCardStyle.cornerExtraLarge)).spacingSmall;
            long highClassSurface = v_2.h;
            Modifier modifier2 = d0.c_2.y(modifier, 0.0f, ((AppDimensions) composer.consume(StoryCardStyle.cornerExtraLarge)).spacingDefault, 0.0f, 0.0f, 13);
            // The callee's change flags are the selectedTab slot bits (changed & 14) ORed with the
            // fixed 14352768.
            u5_2.j(selectedTab, modifier2, highClassSurface, 0L, end, contentA, contentB, n1.i_2.d(-156362134, new SectionComposable(tabs, selectedTab, spacing, state, onSelect), composer), composer, changed & 14 | 14352768);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets a TabRowContent that replays this call with the original flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TabRowContent(selectedTab, tabs, state, onSelect, modifier, spacing, changedFlags, changedFlags2));
        }
    }


}
