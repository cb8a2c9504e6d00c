/*
 * Item content for the news lists: given an item index and a Composer, it reads that entry from
 * the NewsSuccess model and draws it as a teaser. Variant 0 gives index 0 the lead layout and
 * every other index a full-width padded teaser; any other variant draws every item the padded way.
 * NewsListBuilder creates both variants and pairs each with matching item keys.
 */
package news.feed;

import app.newsui.NewsTeaserComposables;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;

import news.NewsItemViewData;

import xt.d0_2;

public final class NewsItemContent implements Function4 {
    public final int variant;
    public final NewsModel model;

    public NewsItemContent(NewsModel model, int variant) {
        this.variant = variant;
        this.model = model;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The first argument is ignored, obj2 is the item index and obj4 is only checked to be an
        // Integer.
        int index = (Integer) obj2;
        Composer composer = (Composer) obj3;
        ((Integer) obj4).getClass();
        switch (this.variant) {
            case 0: {
                // The cast assumes the model is a NewsSuccess, so any other NewsModel throws
                // ClassCastException, and an index past the end of the list throws as well.
                NewsItemViewData item = (NewsItemViewData) ((NewsSuccess) this.model).news.get(index);
                p5.r_2 baseModifier = p5.r_2.a;
                // The first entry of the list gets the lead layout
                if (index == 0) {
                    // The two branches use different replace-group keys, so a switch between the
                    // lead and normal layout replaces the group instead of reusing its slots.
                    composer.startReplaceGroup(24689944);
                    NewsTeaserComposables.renderLeadTeaser(item.leadImage, item.title, item.topline, item.date, ub.g_2.t(baseModifier, s5.e_2.a(item.testTag)), composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(25287903);
                    NewsTeaserComposables.renderTeaser(item.teaserImage, item.title, item.topline, item.date, ub.g_2.t(d0_2.S(androidx.glance.layout.SizeModifiersKt.fillMaxWidth(baseModifier), 16, 6), s5.e_2.a(item.testTag)), composer, 0);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                // No group is started here because this variant has only one layout.
                NewsItemViewData item = (NewsItemViewData) ((NewsSuccess) this.model).news.get(index);
                NewsTeaserComposables.renderTeaser(item.teaserImage, item.title, item.topline, item.date, ub.g_2.t(d0_2.S(androidx.glance.layout.SizeModifiersKt.fillMaxWidth(p5.r_2.a), 16, 6), s5.e_2.a(item.testTag)), composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
