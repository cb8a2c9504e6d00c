/*
 * Replays a ComposeBlocks.segmentedProgress call with the stored items, spacing and modifier when
 * invoked with a composer.
 */
package app.article3;

import java.util.List;

public final class ListContent implements kotlin.jvm.functions.Function2
{
    public final List items;
    public final float spacing;
    public final androidx.compose.ui.Modifier modifier;
    public final int flags;
    
    public ListContent(List items, float spacing, androidx.compose.ui.Modifier modifier, int flags)
    {
        this.items = items;
        this.spacing = spacing;
        this.modifier = modifier;
        this.flags = flags;
    }
    
    @Override
    public final Object invoke(Object o, Object o1)
    {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o1).getClass();
        // Bit 1 is set on the stored flags before t_2.L, so stored flags of 4 become 5; the mask
        // the caller passes is ignored.
        int changed = app.ui3.t_2.L(this.flags | 1);
        ComposeBlocks.segmentedProgress(this.items, this.spacing, this.modifier, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
