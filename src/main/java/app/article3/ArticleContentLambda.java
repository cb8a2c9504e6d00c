/*
 * One Function2 class backs two composable calls, and each constructor fixes which one through
 * classId. The (TopNewsStoryTeaser, ...) constructor sets 0, and invoke then calls
 * ComposeBlocks.ArticleContentList; the (Date, ...) constructor sets 1, and invoke calls
 * ArticleCards.ArticleCard. The Object fields are reused by both forms with different types, so
 * each cast in invoke holds only for the constructor that filled the field. invoke takes the
 * Composer from its first argument, ignores the second and returns kotlin.Unit.INSTANCE.
 */
package app.article3;

import java.util.Date;
import java.util.List;

import app.actions.ActionSink;
import app.entities.BadgeConstants;
import app.entities.TopNewsStoryTeaser;
import app.articles.ArticleCards;
import app.components.LinkedCache;
import app.sync2.PlayerEvents;

public final class ArticleContentLambda implements kotlin.jvm.functions.Function2 {
    public final int classId;
    public final Object $content;
    public final Object $viewModel;
    public final Object $playerControl;
    public final Object $showControls;
    public final Object $videoTracking;
    public final Object $action;
    public final Object $modifier;
    public final Object $badge;
    public final Object $items;
    public final kotlin.jvm.functions.Function1 $onEvent;
    public final int $flags;

    /**
     * The changed argument is dropped and only defaults is kept in $flags, so the ArticleCard
     * branch passes app.ui3.t_2.L(1) as its changed value and $flags as the defaults mask.
     */
    public ArticleContentLambda(Date date, String title, String subtitle, String topline, String label, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, BadgeConstants badgeConstants, List list, kotlin.jvm.functions.Function1 onEvent, int changed, int defaults) {
        this.classId = 1;
        this.$content = date;
        this.$viewModel = title;
        this.$playerControl = subtitle;
        this.$showControls = topline;
        this.$videoTracking = label;
        this.$action = onClick;
        this.$modifier = modifier;
        this.$badge = badgeConstants;
        this.$items = list;
        this.$onEvent = onEvent;
        this.$flags = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.classId) {
            case 0: {
                // Bit 1 is ORed into the stored value first, e.g. a stored 4 goes in as 5.
                int changedFlags = app.ui3.t_2.L(this.$flags | 1);
                ComposeBlocks.ArticleContentList((TopNewsStoryTeaser) this.$content, (LinkedCache) this.$viewModel, (ActionSink) this.$playerControl, (PlayerEvents) this.$showControls, this.$onEvent, (kotlin.jvm.functions.Function1) this.$videoTracking, (kotlin.jvm.functions.Function1) this.$action, (androidx.room.c_2) this.$items, (kotlin.jvm.functions.Function1) this.$modifier, (kotlin.jvm.functions.Function1) this.$badge, (androidx.compose.runtime.Composer) obj, changedFlags);
                break;
            }
            default: {
                int changedFlags = app.ui3.t_2.L(1);
                ArticleCards.ArticleCard((Date) this.$content, (String) this.$viewModel, (String) this.$playerControl, (String) this.$showControls, (String) this.$videoTracking, (kotlin.jvm.functions.Function0) this.$action, (androidx.compose.ui.Modifier) this.$modifier, (BadgeConstants) this.$badge, (List) this.$items, this.$onEvent, (androidx.compose.runtime.Composer) obj, changedFlags, this.$flags);
                break;
            }
        }
        return unit;
    }

    /**
     * Here $flags holds changed, because this form has no defaults argument. onLike lands in
     * $modifier, onClose in $badge and database in $items, so the field names do not match their
     * content; invoke casts each back to Function1 or androidx.room.c_2.
     */
    public ArticleContentLambda(TopNewsStoryTeaser topNewsStoryTeaser, LinkedCache linkedCache, ActionSink actionSink, PlayerEvents playerEvents, kotlin.jvm.functions.Function1 onEvent, kotlin.jvm.functions.Function1 onBack, kotlin.jvm.functions.Function1 onShare, androidx.room.c_2 database, kotlin.jvm.functions.Function1 onLike, kotlin.jvm.functions.Function1 onClose, int changed) {
        this.classId = 0;
        this.$content = topNewsStoryTeaser;
        this.$viewModel = linkedCache;
        this.$playerControl = actionSink;
        this.$showControls = playerEvents;
        this.$onEvent = onEvent;
        this.$videoTracking = onBack;
        this.$action = onShare;
        this.$items = database;
        this.$modifier = onLike;
        this.$badge = onClose;
        this.$flags = changed;
    }
}
