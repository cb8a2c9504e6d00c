/*
 * Defers a label draw as a Function2, holding a painter, a string, a modifier and a tint. invoke
 * calls ContentUtils.drawLabel when kind is 0 and WidgetUtils.drawLabel for any other kind,
 * passing both the same arguments in the same order.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import painter.ErrorIconPainter;
import ui.widgets.WidgetUtils;

public final class TextAction implements kotlin.jvm.functions.Function2 {
    /**
     * text holds the painter and composer holds the Modifier. The Composer itself arrives as
     * invoke's first argument.
     */
    public final ErrorIconPainter text;
    public final String label;
    public final int kind;
    public final int changed;
    public final long tint;
    public final int defaults;
    public final androidx.compose.ui.Modifier composer;

    /**
     * i becomes changed and i1 becomes defaults. Only changed is transformed in invoke; defaults
     * is passed through unchanged as the last argument.
     */
    public TextAction(ErrorIconPainter imagePainter, String imageRequest, androidx.compose.ui.Modifier modifier, long value, int i, int i1, int i2) {
        this.kind = i2;
        this.text = imagePainter;
        this.label = imageRequest;
        this.composer = modifier;
        this.tint = value;
        this.changed = i;
        this.defaults = i1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer arg0 = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                {
                    int flags = f1.t_2.L(this.changed | 1);
                    ContentUtils.drawLabel(this.text, this.label, this.composer, this.tint, arg0, flags, this.defaults);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    int flags = f1.t_2.L(this.changed | 1);
                    WidgetUtils.drawLabel(text, label, composer, tint, arg0, flags, defaults);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
