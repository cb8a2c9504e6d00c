/*
 * Runs either ComposeBlocks.ArticleScreen (classId 0) or ComposeBlocks.ArticleScreenContent (any
 * other value) with the same thirteen captured arguments. The Composer comes from invoke's first
 * argument. classId comes from the kind argument, so one class serves both screens. Each field is
 * set once in the constructor and only read in invoke, which ignores its second argument and
 * returns kotlin.Unit.INSTANCE.
 */
package app.article3;

import android.content.Context;

import app.actions.ActionSink;
import app.entities.TopNewsStoryTeaser;
import app.components.LinkedCache;
import app.sync2.PlayerEvents;

public final class PairContentLambda implements kotlin.jvm.functions.Function2 {
    public final int classId;
    public final Context $context;
    public final androidx.room.c_2 $database;
    public final TopNewsStoryTeaser $article;
    public final androidx.compose.ui.Modifier $modifier;
    public final kotlin.jvm.functions.Function1 $onBack;
    public final kotlin.jvm.functions.Function1 $onClose;
    public final kotlin.jvm.functions.Function1 $onLike;
    public final kotlin.jvm.functions.Function1 $onOpenUrl;
    public final kotlin.jvm.functions.Function1 $onRetry;
    public final kotlin.jvm.functions.Function1 $onShare;
    public final ActionSink $navigator;
    public final PlayerEvents $tracker;
    public final LinkedCache $viewModel;

    /**
     * The changed parameter is not kept, and both branches pass app.ui3.t_2.L(1). The parameter order
     * differs from the field order, and the calls in invoke follow the parameter order, so keep
     * them matched when adding arguments.
     */
    public PairContentLambda(TopNewsStoryTeaser topNewsStoryTeaser, LinkedCache linkedCache, ActionSink actionSink, PlayerEvents playerEvents, kotlin.jvm.functions.Function1 onBack, kotlin.jvm.functions.Function1 onShare, Context context, kotlin.jvm.functions.Function1 onOpenUrl, androidx.room.c_2 database, kotlin.jvm.functions.Function1 onLike, kotlin.jvm.functions.Function1 onClose, kotlin.jvm.functions.Function1 onRetry, androidx.compose.ui.Modifier modifier, int changed, int kind) {
        this.classId = kind;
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
        // The modifier is captured here and forwarded as the last argument before the Composer.
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Both branches build the same argument list, so a new argument has to be added to both
        // calls and to the constructor.
        switch (this.classId) {
            case 0: {
                // The changed value is fixed and does not depend on the caller.
                int changedFlags = app.ui3.t_2.L(1);
                ComposeBlocks.ArticleScreen(this.$article, this.$viewModel, this.$navigator, this.$tracker, this.$onBack, this.$onShare, this.$context, this.$onOpenUrl, this.$database, this.$onLike, this.$onClose, this.$onRetry, this.$modifier, composer, changedFlags);
                break;
            }
            default: {
                int changedFlags = app.ui3.t_2.L(1);
                ComposeBlocks.ArticleScreenContent(this.$article, this.$viewModel, this.$navigator, this.$tracker, this.$onBack, this.$onShare, this.$context, this.$onOpenUrl, this.$database, this.$onLike, this.$onClose, this.$onRetry, this.$modifier, composer, changedFlags);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
