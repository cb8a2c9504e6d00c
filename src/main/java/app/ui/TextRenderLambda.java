/*
 * Holds every argument of one text-rendering call and replays that call when invoked with a
 * Composer; the constructor used decides the variant and so the renderer. Variant 0 goes to
 * ButtonComponent.render with a ClipContent and a ColorSet. Variant 1 goes to
 * StackRenderer.renderAnnotated with a ClipContent and an ActionState. Variant 2 goes to
 * StackRenderer.renderString with a String. The object-typed fields are shared slots whose content
 * depends on the variant, so each invoke branch casts them the way its constructor stored them.
 */
package app.ui;

import java.util.Map;

import app.core.Unit;
import app.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.inputs.ActionState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.ui3.ComposerKt;
import ui.widgets.StackRenderer;
import app.text.ClipContent;
import app.text.TextStyle;
import app.typography.ColorSet;

public final class TextRenderLambda implements Function2 {
    public final int variant;
    /**
     * Holds the Map in variants 0 and 1, but the ActionState in variant 2.
     */
    public final Object attributes;
    public final long extra;
    public final long height;
    /**
     * Holds the ColorSet in variants 0 and 2, but the ActionState in variant 1, which takes no
     * ColorSet.
     */
    public final Object model;
    public final Function1 onClick;
    public final long padding;
    /**
     * Holds a ClipContent in variants 0 and 1, and a String in variant 2.
     */
    public final CharSequence source;
    public final Modifier style;
    public final TextStyle textStyle;
    public final int align;
    /**
     * changedFlags and defaultFlags go through updateChangedFlags on replay, while scrollFlags is
     * passed on unchanged.
     */
    public final int changedFlags;
    public final int defaultFlags;
    public final boolean enabled;
    public final int flags;
    public final int maxLines;
    public final int scrollFlags;
    public final long width;

    /**
     * In variant 0 the ColorSet follows the three long values, and a Map comes before the
     * Function1; no ActionState is taken.
     */
    public TextRenderLambda(ClipContent clipContent, Modifier modifier2, long j, long j2, long j3, ColorSet colorSet, long j4, int i, boolean z, int i2, int i3, Map map, Function1 function1, TextStyle textStyle, int i4, int i5, int i6) {
        this.variant = 0;
        this.source = clipContent;
        this.style = modifier2;
        this.width = j;
        this.height = j2;
        this.padding = j3;
        this.model = colorSet;
        this.extra = j4;
        this.maxLines = i;
        this.enabled = z;
        this.flags = i2;
        this.align = i3;
        this.attributes = map;
        this.onClick = function1;
        this.textStyle = textStyle;
        this.changedFlags = i4;
        this.defaultFlags = i5;
        this.scrollFlags = i6;
    }

    /**
     * Variant 2 takes a plain String, with the ActionState right after width and height, and no
     * Map.
     */
    public TextRenderLambda(String str, Modifier modifier2, long j, long j2, ActionState actionState, long j3, ColorSet colorSet, long j4, int i, boolean z, int i2, int i3, Function1 function1, TextStyle textStyle, int i4, int i5, int i6) {
        this.variant = 2;
        this.source = str;
        this.style = modifier2;
        this.width = j;
        this.height = j2;
        this.attributes = actionState;
        this.padding = j3;
        this.model = colorSet;
        this.extra = j4;
        this.maxLines = i;
        this.enabled = z;
        this.flags = i2;
        this.align = i3;
        this.onClick = function1;
        this.textStyle = textStyle;
        this.changedFlags = i4;
        this.defaultFlags = i5;
        this.scrollFlags = i6;
    }

    /**
     * In variant 1 the ActionState sits right after width and height, as in variant 2, and no
     * ColorSet is taken.
     */
    public TextRenderLambda(ClipContent clipContent, Modifier modifier2, long j, long j2, ActionState actionState, long j3, long j4, int i, boolean z, int i2, int i3, Map map, Function1 function1, TextStyle textStyle, int i4, int i5, int i6) {
        this.variant = 1;
        this.source = clipContent;
        this.style = modifier2;
        this.width = j;
        this.height = j2;
        this.model = actionState;
        this.padding = j3;
        this.extra = j4;
        this.maxLines = i;
        this.enabled = z;
        this.flags = i2;
        this.align = i3;
        this.attributes = map;
        this.onClick = function1;
        this.textStyle = textStyle;
        this.changedFlags = i4;
        this.defaultFlags = i5;
        this.scrollFlags = i6;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                ClipContent clipContent = (ClipContent) this.source;
                ColorSet colorSet = (ColorSet) this.model;
                Map map = (Map) this.attributes;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is set so the replayed call runs instead of skipping; the incoming int is
                // not read.
                int changed = ComposerKt.updateChangedFlags(this.changedFlags | 1);
                int defaults = ComposerKt.updateChangedFlags(this.defaultFlags);
                // The renderer receives the arguments in constructor order, followed by the
                // composer and the three flag words.
                ButtonComponent.render(clipContent, this.style, this.width, this.height, this.padding, colorSet, this.extra, this.maxLines, this.enabled, this.flags, this.align, map, this.onClick, this.textStyle, composer, changed, defaults, this.scrollFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                ClipContent clipContent = (ClipContent) this.source;
                ActionState actionState = (ActionState) this.model;
                Map map = (Map) this.attributes;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = ComposerKt.updateChangedFlags(this.changedFlags | 1);
                int defaults = ComposerKt.updateChangedFlags(this.defaultFlags);
                // Each renderer gets the long values width, height, padding and extra unchanged,
                // in the order its constructor took them.
                StackRenderer.renderAnnotated(clipContent, this.style, this.width, this.height, actionState, this.padding, this.extra, this.maxLines, this.enabled, this.flags, this.align, map, this.onClick, this.textStyle, composer, changed, defaults, this.scrollFlags);
                return Unit.INSTANCE;
            }
            default: {
                String str = (String) this.source;
                ActionState actionState = (ActionState) this.attributes;
                ColorSet colorSet = (ColorSet) this.model;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = ComposerKt.updateChangedFlags(this.changedFlags | 1);
                int defaults = ComposerKt.updateChangedFlags(this.defaultFlags);
                // Any variant other than 0 and 1 lands here, so it reads the String from source
                // and the ActionState from attributes.
                StackRenderer.renderString(str, this.style, this.width, this.height, actionState, this.padding, colorSet, this.extra, this.maxLines, this.enabled, this.flags, this.align, this.onClick, this.textStyle, composer, changed, defaults, this.scrollFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
