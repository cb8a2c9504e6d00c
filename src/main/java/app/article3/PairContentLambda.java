package app.article3;

import android.content.Context;

import app.actions.ActionSink;
import app.entities.TopNewsStoryTeaser;
import app.components.LinkedCache;
import app.sync2.PlayerEvents;

/**
 * Value 0 of classId renders ArticleScreen and any other value renders ArticleScreenContent. Both
 * get the same captured arguments, including $modifier.
 */
public final class PairContentLambda implements rt.p_2 {
    public final int classId;
    public final Context $context;
    public final androidx.room.c_2 $database;
    public final TopNewsStoryTeaser $article;
    public final u1.r_2 $modifier;
    public final rt.l $onBack;
    public final rt.l $onClose;
    public final rt.l $onLike;
    public final rt.l $onOpenUrl;
    public final rt.l $onRetry;
    public final rt.l $onShare;
    public final ActionSink $navigator;
    public final PlayerEvents $tracker;
    public final LinkedCache $viewModel;

    /**
     * The changed parameter is not kept, and both branches pass f1.t_2.L(1). The parameter order
     * differs from the field order, and the calls in invoke follow the parameter order, so keep
     * them matched when adding arguments.
     */
    public PairContentLambda(TopNewsStoryTeaser topNewsStoryTeaser, LinkedCache linkedCache, ActionSink actionSink, PlayerEvents playerEvents, rt.l onBack, rt.l onShare, Context context, rt.l onOpenUrl, androidx.room.c_2 database, rt.l onLike, rt.l onClose, rt.l onRetry, u1.r_2 modifier, int changed, int kind) {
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
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f1.s_2 composer = (f1.s_2) obj;
        switch (this.classId) {
            case 0: {
                int changedFlags = f1.t_2.L(1);
                ComposeBlocks.ArticleScreen(this.$article, this.$viewModel, this.$navigator, this.$tracker, this.$onBack, this.$onShare, this.$context, this.$onOpenUrl, this.$database, this.$onLike, this.$onClose, this.$onRetry, this.$modifier, composer, changedFlags);
                break;
            }
            default: {
                int changedFlags = f1.t_2.L(1);
                ComposeBlocks.ArticleScreenContent(this.$article, this.$viewModel, this.$navigator, this.$tracker, this.$onBack, this.$onShare, this.$context, this.$onOpenUrl, this.$database, this.$onLike, this.$onClose, this.$onRetry, this.$modifier, composer, changedFlags);
                break;
            }
        }
        return at.b0_2.a;
    }
}
