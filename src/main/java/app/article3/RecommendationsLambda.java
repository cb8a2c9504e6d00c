/*
 * Runs ComposeBlocks.ArticleScreenContent with twelve captured arguments, passing null for the
 * modifier and 0 as the changed flags. invoke reads its second argument as an Integer. It lets the
 * Composer decide whether to run the content or skip the whole group.
 */
package app.article3;

import android.content.Context;

import app.actions.ActionSink;
import app.entities.TopNewsStoryTeaser;
import app.components.LinkedCache;
import app.sync2.PlayerEvents;

public final class RecommendationsLambda implements kotlin.jvm.functions.Function2 {
    public final Context $context;
    public final androidx.room.c_2 $database;
    public final TopNewsStoryTeaser $article;
    public final kotlin.jvm.functions.Function1 $onBack;
    public final kotlin.jvm.functions.Function1 $onClose;
    public final kotlin.jvm.functions.Function1 $onLike;
    public final kotlin.jvm.functions.Function1 $onOpenUrl;
    public final kotlin.jvm.functions.Function1 $onRetry;
    public final kotlin.jvm.functions.Function1 $onShare;
    public final ActionSink $navigator;
    public final PlayerEvents $tracker;
    public final LinkedCache $viewModel;

    public RecommendationsLambda(TopNewsStoryTeaser topNewsStoryTeaser, LinkedCache linkedCache, ActionSink actionSink, PlayerEvents playerEvents, kotlin.jvm.functions.Function1 onBack, kotlin.jvm.functions.Function1 onShare, Context context, kotlin.jvm.functions.Function1 onOpenUrl, androidx.room.c_2 database, kotlin.jvm.functions.Function1 onLike, kotlin.jvm.functions.Function1 onClose, kotlin.jvm.functions.Function1 onRetry) {
        this.$article = topNewsStoryTeaser;
        this.$viewModel = linkedCache;
        this.$navigator = actionSink;
        this.$tracker = playerEvents;
        this.$onBack = onBack;
        this.$onShare = onShare;
        this.$context = context;
        this.$onOpenUrl = onOpenUrl;
        this.$database = database;
        this.$onLike = onLike;
        this.$onClose = onClose;
        this.$onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Unboxes obj2, so the second argument must be a non-null Integer or this cast throws.
        int changed = (Integer) obj2;
        // compose only when the composer asks for it, otherwise skip the group
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The modifier position gets null, and the changed value passed on is 0 whatever the
            // incoming flags were.
            ComposeBlocks.ArticleScreenContent(this.$article, this.$viewModel, this.$navigator, this.$tracker, this.$onBack, this.$onShare, this.$context, this.$onOpenUrl, this.$database, this.$onLike, this.$onClose, this.$onRetry, null, composer, 0);
        } else {
            // Skipping keeps the composer's group structure in step when the content is not run.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
