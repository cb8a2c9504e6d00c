/*
 * Builds a script string that sets a dynamic menu, joining an always-empty entry list into a
 * bracketed, comma-separated array inside the message object.
 */
package app.emotion3;

import app.ui.FunctionHolder;

public abstract class DynamicMenuScript {
    public static final int DEFAULT_INDEX = 0;

    public static final String buildSetMenuScript() {
        FunctionHolder e2 = new FunctionHolder(12);
        return s9.a_2.m("{type: 'DynamicMenu.setMenu', entries: ", bt.q_2.i1(kotlin.collections.CollectionsKt.emptyList(), ", ", "[", "]", e2, 24), " }");
    }
}
