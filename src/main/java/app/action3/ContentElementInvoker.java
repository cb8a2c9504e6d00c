/*
 * Two-argument callback that renders a card for its stored node, taking the Composer as its first
 * argument. The id given at construction picks a track card or a schedule card. The node, modifier
 * and three paddings are fixed when the object is built, so each invocation repeats the same draw
 * with the current Composer.
 */
package app.action3;

import app.checkbox.serial.DisplayNode;
import app.checkbox.serial.DisplayNodeMultiStreamEntry;
import app.checkbox.serial.IconItem;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import app.ui3.t_2;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ContentElementInvoker implements Function2 {
    public final /* synthetic */ int $r8$classId;
    /**
     * Held as a plain DisplayNode but cast on use. Id 0 requires an IconItem and every other id a
     * DisplayNodeMultiStreamEntry, or invoke throws ClassCastException.
     */
    public final /* synthetic */ DisplayNode $text;
    public final /* synthetic */ Modifier $modifier;
    public final /* synthetic */ float $bottomPadding;
    public final /* synthetic */ float $startPadding;
    public final /* synthetic */ float $topPadding;

    /**
     * The sixth argument is ignored and only the last int becomes the id. The paddings arrive in
     * the order start, top, bottom.
     */
    public /* synthetic */ ContentElementInvoker(DisplayNode displayNode, Modifier modifier2, float f, float f2, float f3, int i, int i2) {
        this.$r8$classId = i2;
        this.$text = displayNode;
        this.$modifier = modifier2;
        this.$startPadding = f;
        this.$topPadding = f2;
        this.$bottomPadding = f3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                Composer displayListStyle = (Composer) obj;
                ((Integer) obj2).intValue();
                // Both branches pass t_2.L(1) as the final argument to the card renderer.
                int i = t_2.L(1);
                CardComponentsKt.renderTrackCard((IconItem) this.$text, this.$modifier, this.$startPadding, this.$topPadding, this.$bottomPadding, displayListStyle, i);
                return unit;
            default:
                Composer displayListStyle2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i2 = t_2.L(1);
                CardComponentsKt.renderScheduleCard((DisplayNodeMultiStreamEntry) this.$text, this.$modifier, this.$startPadding, this.$topPadding, this.$bottomPadding, displayListStyle2, i2);
                return unit;
        }
    }
}
