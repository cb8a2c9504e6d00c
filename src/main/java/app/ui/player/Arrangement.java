package app.ui.player;

import app.ui.intrinsic.h_2;

/**
 * FlowRowLayout reads each constant's wrapped d0.i_2 arrangement through this field.
 */
public enum Arrangement {
    Center(d0.i_2.e),
    Start(d0.i_2.c),
    End(d0.i_2.d),
    SpaceEvenly(d0.i_2.f),
    SpaceBetween(d0.i_2.g),
    SpaceAround(d0.i_2.h);

    public final h_2 arrangement;

    Arrangement(h_2 arrangement) {
        this.arrangement = arrangement;
    }
}
