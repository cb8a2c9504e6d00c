package at;

import kotlin.Unit;

/** The Unit value under the short name that the callers read (a). */
public final class b0_2 {
    public static final Unit a = Unit.INSTANCE;

    private b0_2() {
    }
}
