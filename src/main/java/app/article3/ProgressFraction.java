/*
 * Computes a fraction between 0 and 1 that is non-zero only while the scroll state reads 0: one
 * minus totalHeight's value divided by total, clamped.
 */
package app.article3;

import androidx.compose.runtime.State;

public final class ProgressFraction implements kotlin.jvm.functions.Function0
{
    public final float total;
    public final State scrollState;
    public final State totalHeight;
    
    public ProgressFraction(float total, State scrollState, State totalHeight)
    {
        this.total = total;
        this.scrollState = scrollState;
        this.totalHeight = totalHeight;
    }
    
    @Override
    public final Object invoke()
    {
        int scroll = ((Number) scrollState.getValue()).intValue();
        float fraction = 0.0F;
        // Any non-zero scroll returns 0. Example: scroll 0, total 400 and totalHeight 100 give 1 -
        // 0.25 = 0.75; totalHeight 500 gives -0.25, clamped to 0.
        if(scroll == 0)
        {
            float total = this.total;
            // A total of 0 or less gives ratio 0 and thus a result of 1, without dividing by zero.
            float ratio = total > 0.0F ? ((Number) totalHeight.getValue()).intValue() / total : 0.0F;
            fraction = kotlin.ranges.RangesKt.coerceIn(1 - ratio, 0.0F, 1.0F);
        }
        return fraction;
    }
}
