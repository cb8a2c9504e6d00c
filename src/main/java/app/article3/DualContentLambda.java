/*
 * Runs one of two composables with the same four arguments: classId 0 calls
 * ComposeBlocks.ArticleMetadata and any other value calls ComposeBlocks.showTeasers. classId comes
 * from the constructor's kind argument, so the caller picks the target. invoke takes the Composer
 * from its first argument and passes $changed, with bit 1 set, through app.ui3.t_2.L.
 */
package app.article3;

import android.content.Context;

import app.entities.TopNewsStoryTeaser;

public final class DualContentLambda implements kotlin.jvm.functions.Function2 {
    public final int classId;
    public final TopNewsStoryTeaser $article;
    public final kotlin.jvm.functions.Function1 $onTap;
    public final Context $context;
    public final kotlin.jvm.functions.Function1 $onShare;
    public final int $changed;

    public DualContentLambda(TopNewsStoryTeaser topNewsStoryTeaser, kotlin.jvm.functions.Function1 onTap, Context context, kotlin.jvm.functions.Function1 onShare, int changed, int kind) {
        this.classId = kind;
        this.$article = topNewsStoryTeaser;
        this.$onTap = onTap;
        this.$context = context;
        this.$onShare = onShare;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Worked example: a $changed of 0 becomes 1, and 8 becomes 9, before the call.
        int changedFlags = app.ui3.t_2.L(this.$changed | 1);
        switch (this.classId) {
            case 0:
                ComposeBlocks.ArticleMetadata(this.$article, this.$onTap, this.$context, this.$onShare, (androidx.compose.runtime.Composer) obj, changedFlags);
                break;
            default:
                ComposeBlocks.showTeasers(this.$article, this.$onTap, this.$context, this.$onShare, (androidx.compose.runtime.Composer) obj, changedFlags);
                break;
        }
        return unit;
    }
}
