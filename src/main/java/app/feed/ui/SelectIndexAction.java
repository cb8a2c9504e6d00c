/*
 * Zero-argument action that returns the page object for an index. Variant 0 maps the index through
 * FeedCategory.entries and RendererTypeMap's table to one of eleven category pages, or to
 * NoCategoryPage when the index is outside the list. Every other variant maps 1 and 2 to the
 * second and third tab pages and any other index to the first.
 */
package app.feed.ui;

import app.collections.CollectionUtils;
import app.feed.FeedCategory;
import kotlin.jvm.functions.Function0;
import app.time.ControlShape;
import app.tracking2.EighthCategoryPage;
import app.tracking2.EleventhCategoryPage;
import app.tracking2.FifthCategoryPage;
import app.tracking2.FirstCategoryPage;
import app.tracking2.FirstTabPage;
import app.tracking2.FourthCategoryPage;
import app.tracking2.NinthCategoryPage;
import app.tracking2.NoCategoryPage;
import app.tracking2.SecondCategoryPage;
import app.tracking2.SecondTabPage;
import app.tracking2.SeventhCategoryPage;
import app.tracking2.SixthCategoryPage;
import app.tracking2.TenthCategoryPage;
import app.tracking2.ThirdCategoryPage;
import app.tracking2.ThirdTabPage;

public final class SelectIndexAction implements Function0 {
    // selects which of the merged lambda bodies runs
    public final int variant;
    public final int index;

    /**
     * The index comes first and the variant second.
     */
    public SelectIndexAction(int i, int i2) {
        this.variant = i2;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // getOrNull gives null for an index outside FeedCategory.entries, and null becomes
                // case -1.
                FeedCategory category = (FeedCategory) CollectionUtils.getOrNull(this.index, FeedCategory.entries);
                // The ordinal is looked up in RendererTypeMap's table. A table value outside 1 to
                // 11 falls to the default branch.
                switch (category == null ? -1 : RendererTypeMap.$SwitchMap$app$feed$FeedCategory[category.ordinal()]) {
                    case -1:
                        return NoCategoryPage.INSTANCE;
                    case 1:
                        return FirstCategoryPage.INSTANCE;
                    case 2:
                        return SecondCategoryPage.INSTANCE;
                    case 3:
                        return ThirdCategoryPage.INSTANCE;
                    case 4:
                        return FourthCategoryPage.INSTANCE;
                    case 5:
                        return FifthCategoryPage.INSTANCE;
                    case 6:
                        return SixthCategoryPage.INSTANCE;
                    case 7:
                        return SeventhCategoryPage.INSTANCE;
                    case 8:
                        return EighthCategoryPage.INSTANCE;
                    case 9:
                        return NinthCategoryPage.INSTANCE;
                    case 10:
                        return TenthCategoryPage.INSTANCE;
                    case 11:
                        return EleventhCategoryPage.INSTANCE;
                    default:
                        // If noWhenBranch returns normally, the action yields null.
                        ControlShape.noWhenBranch();
                        return null;
                }
            case 1:
                int i = this.index;
                // Index 1 gives SecondTabPage and index 2 gives ThirdTabPage. Every other value,
                // including 0 and negatives, gives FirstTabPage.
                return i != 1 ? i != 2 ? FirstTabPage.INSTANCE : ThirdTabPage.INSTANCE : SecondTabPage.INSTANCE;
            default:
                int i2 = this.index;
                // Same mapping as variant 1.
                return i2 != 1 ? i2 != 2 ? FirstTabPage.INSTANCE : ThirdTabPage.INSTANCE : SecondTabPage.INSTANCE;
        }
    }
}
