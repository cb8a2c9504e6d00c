/*
 * Builds news list contents from a NewsSuccess model and also serves as their key function.
 * Variants 0 and 3 receive a list scope and register list.size() items, each with a key lambda
 * (variant 1 or 2) and item content (NewsItemContent variant 0 or 1). Variants 1 and 2 map an item
 * index to that item's id.
 */
package news.feed;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import news.NewsItemViewData;

public final class NewsListBuilder implements Function1 {
    public final int variant;
    public final NewsModel model;

    public NewsListBuilder(NewsModel model, int variant) {
        this.variant = variant;
        this.model = model;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // Variant 0 pairs key variant 1 with content variant 0, which draws the first item
                // in the lead layout.
                u5.f_2 LazyColumn = (u5.f_2) obj;
                NewsModel model = this.model;
                // The cast throws ClassCastException if the model is not a NewsSuccess.
                List<NewsItemViewData> list = ((NewsSuccess) model).news;
                LazyColumn.a(list.size(), new NewsListBuilder(model, 1), androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1001405370, true, new NewsItemContent(model, 0)));
                return Unit.INSTANCE;
            case 1:
                // The key is the item's id itself, so distinct ids always get distinct keys.
                return ((NewsItemViewData) ((NewsSuccess) this.model).news.get(((Integer) obj).intValue())).id;
            case 2:
                // Returns the same id as variant 1; the two differ only in which builder variant
                // creates them.
                return ((NewsItemViewData) ((NewsSuccess) this.model).news.get(((Integer) obj).intValue())).id;
            default:
                // Any variant other than 0, 1 or 2 lands here, pairing key variant 2 with content
                // variant 1, which draws every item with the plain teaser.
                u5.f_2 LazyRow = (u5.f_2) obj;
                NewsModel model2 = this.model;
                List<NewsItemViewData> list2 = ((NewsSuccess) model2).news;
                LazyRow.a(list2.size(), new NewsListBuilder(model2, 2), androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(681025427, true, new NewsItemContent(model2, 1)));
                return Unit.INSTANCE;
        }
    }
}
