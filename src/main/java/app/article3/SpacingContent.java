/*
 * Lazy-list item content that emits only a HorizontalSpacer of the stored spacing.
 */
package app.article3;

import androidx.compose.foundation.lazy.LazyItemScope;
import app.components.ComposablesKt;

public final class SpacingContent implements kotlin.jvm.functions.Function3
{
    public final float spacing;
    
    public SpacingContent(float spacing)
    {
        this.spacing = spacing;
    }
    
    @Override
    public final Object invoke(Object o, Object o1, Object o2)
    {
        return b(o, o1, o2);
    }

    public final Object b(Object o, Object o1, Object o2)
    {
        LazyItemScope columnScope = (LazyItemScope) o;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        int intValue = (Integer) o2;
        columnScope.getClass();
        // Runs unless the masked bits equal 16: a mask of 16 skips, while 17 (16 plus the force
        // bit 1) still runs.
        if(composer.shouldExecute((intValue & 0x11) != 16, intValue & 1))
            ComposablesKt.HorizontalSpacer(spacing, null, composer, 0, 2);
        else
            composer.skipToGroupEnd();
        return kotlin.Unit.INSTANCE;
    }
}
