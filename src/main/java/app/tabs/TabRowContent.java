/*
 * Restart lambda for the TabRow composable. It captures every TabRow argument, and when invoked
 * with a Composer it calls TabRowKt.TabRow again with them and returns Unit. TabRow registers it
 * through updateScope, which lets the runtime rerun that one group with the same inputs.
 */
package app.tabs;

import app.playback4.ScrollState;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import app.ui3.t_2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class TabRowContent implements Function2 {
    public final int selectedTab;
    public final List tabs;
    public final ScrollState state;
    public final Function1 onSelect;
    public final Modifier modifier;
    public final float spacing;
    public final int changedFlags;
    public final int changedFlags2;

    public TabRowContent(int selectedTab, List tabs, ScrollState state, Function1 onSelect, Modifier modifier, float spacing, int changedFlags, int changedFlags2) {
        this.selectedTab = selectedTab;
        this.tabs = tabs;
        this.state = state;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.spacing = spacing;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The low bit is forced on in changedFlags before t_2.L, and changedFlags2 is passed
        // through unchanged.
        TabRowKt.TabRow(this.selectedTab, this.tabs, this.state, this.onSelect, this.modifier, this.spacing, composer, t_2.L(this.changedFlags | 1), this.changedFlags2);
        return Unit.INSTANCE;
    }
}
