/*
 * Recompose callback that redraws a styled text list through ArticleTeaserUi.renderTextList, using
 * the items, text style and the text, link and bullet colours captured at construction.
 */
package app.events2;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;

import app.ui3.t_2;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ListContent implements Function2 {
    public final List items;
    public final long textColor;
    public final long linkColor;
    public final long bulletColor;
    public final TextStyle textStyle;

    /**
     * The changed argument is not stored; invoke always passes flags built from the constant 1
     * instead, so every call gets the same value.
     */
    public ListContent(List items, long textColor, long linkColor, long bulletColor, TextStyle textStyle, int changed) {
        this.items = items;
        this.textColor = textColor;
        this.linkColor = linkColor;
        this.bulletColor = bulletColor;
        this.textStyle = textStyle;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = t_2.L(1);
        ArticleTeaserUi.renderTextList(this.items, this.textColor, this.linkColor, this.bulletColor, this.textStyle, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
