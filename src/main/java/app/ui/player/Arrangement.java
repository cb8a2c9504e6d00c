/*
 * Gives each Compose Vertical arrangement from d0.i_2 a name; FlowRowLayout calls the wrapped
 * value to set x positions within a row.
 */
package app.ui.player;

import androidx.compose.foundation.layout.Arrangement.Vertical;

public enum Arrangement {
    Center(d0.i_2.e),
    Start(d0.i_2.c),
    End(d0.i_2.d),
    SpaceEvenly(d0.i_2.f),
    SpaceBetween(d0.i_2.g),
    SpaceAround(d0.i_2.h);

    public final Vertical arrangement;

    Arrangement(Vertical arrangement) {
        this.arrangement = arrangement;
    }
}
