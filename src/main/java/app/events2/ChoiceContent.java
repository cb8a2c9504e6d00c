/*
 * Recompose callback for a labelled link: invoked with a Composer and an Integer, it redraws the
 * stored label, click handler and modifier through either renderLinkRow or renderLinkOrText. The
 * constructor used fixes which one, since the two constructors differ only in parameter order and
 * the variant they set.
 */
package app.events2;

import androidx.compose.runtime.Composer;

import app.ui3.t_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ChoiceContent implements Function2 {
    public final int variant;
    public final String label;
    public final Modifier modifier;
    public final Function1 onClick;
    public final int changed;

    /**
     * Sets variant 0, which makes invoke call renderLinkRow.
     */
    public ChoiceContent(String label, Function1 onClick, Modifier modifier, int changed) {
        this.variant = 0;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 of the stored changed flags is forced on before they pass through t_2.L,
                // in both branches.
                ArticleTeaserUi.renderLinkRow(t_2.L(this.changed | 1), composer, this.label, this.onClick, this.modifier);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ArticleTeaserUi.renderLinkOrText(t_2.L(this.changed | 1), composer2, this.label, this.onClick, this.modifier);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets variant 1; invoke sends every variant other than 0 to renderLinkOrText.
     */
    public ChoiceContent(String label, Modifier modifier, Function1 onClick, int changed) {
        this.variant = 1;
        this.label = label;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }
}
