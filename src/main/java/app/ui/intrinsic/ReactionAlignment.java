/*
 * Builds a column alignment modifier once in the constructor and forwards each Modifier query to
 * it, so a Java value of this type acts as that alignment inside a Column.
 */
package app.ui.intrinsic;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The modifier that aligns an element horizontally in its column (ColumnScope.align), made from
 * the alignment; it acts as that modifier.
 */
public final class ReactionAlignment implements Modifier {
    private final Modifier aligned;

    public ReactionAlignment(Alignment.Horizontal alignment) {
        // Modifier.Companion is the empty modifier, so the result holds only the alignment
        // element.
        aligned = ColumnScopeInstance.INSTANCE.align(Modifier.Companion, alignment);
    }

    /**
     * foldIn walks elements from the outermost inward; the call is only forwarded.
     */
    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return aligned.foldIn(initial, operation);
    }

    /**
     * foldOut walks from the innermost outward, also forwarded unchanged.
     */
    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return aligned.foldOut(initial, operation);
    }

    /**
     * any and all answer for the single alignment element held.
     */
    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return aligned.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return aligned.all(predicate);
    }
}
