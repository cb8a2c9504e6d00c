/*
 * Wraps the settings of a page indicator as a two-argument composable function. Each invocation
 * redraws it by passing the stored sizes, counts, colours and modifier to
 * GalleryScreenKt.showPageIndicator.
 */
package gallery.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import app.ui3.ComposerKt;

import androidx.compose.ui.Modifier;

public final class ContentLambda implements Function2 {
    public final int $PASSIVE_INDICATOR_SELECTED_COUNT;
    public final int $PASSIVE_INDICATOR_TOTAL_COUNT;
    public final Modifier $modifier;
    public final float $indicatorSize;
    public final float $indicatorSpacing;
    public final long $selectedColor;
    public final long $unselectedColor;

    public ContentLambda(float indicatorSize, float indicatorSpacing, int totalCount, int selectedCount, int defaults, long selectedColor, long unselectedColor, Modifier modifier) {
        this.$PASSIVE_INDICATOR_TOTAL_COUNT = totalCount;
        this.$PASSIVE_INDICATOR_SELECTED_COUNT = selectedCount;
        this.$modifier = modifier;
        this.$indicatorSize = indicatorSize;
        this.$indicatorSpacing = indicatorSpacing;
        this.$selectedColor = selectedColor;
        this.$unselectedColor = unselectedColor;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument is ignored. The flags passed on are always derived from the constant
        // 1, so they do not depend on the caller's own changed flags.
        int changed = ComposerKt.updateChangedFlags(1);
        // The arguments are passed in the callee's order: total count before selected count, and
        // the modifier last, after the composer.
        GalleryScreenKt.showPageIndicator(this.$indicatorSize, this.$indicatorSpacing, this.$PASSIVE_INDICATOR_TOTAL_COUNT, this.$PASSIVE_INDICATOR_SELECTED_COUNT, changed, this.$selectedColor, this.$unselectedColor, composer, this.$modifier);
        return Unit.INSTANCE;
    }
}
