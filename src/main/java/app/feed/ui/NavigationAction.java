/*
 * A zero-argument callback that turns one teaser into an action object and hands it to onResult;
 * kind picks the action. Kind 0 opens the article detail by its URL, kind 1 opens the media
 * directly, and all other kinds toggle the teaser's bookmark. It returns Unit in every case.
 */
package app.feed.ui;

import de.norrazo.functionality.teaser.entities.Badge;
import app.entities.TopNewsStoryTeaser;
import app.feed.actions.OpenArticleDetail;
import app.feed.actions.OpenMediaDirectlyWithTeaser;
import app.home3.ToggleBookmark;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.List;
import kotlin.Unit;

public final class NavigationAction implements Function0 {
    public final TopNewsStoryTeaser model;
    public final Function1 onResult;
    public final int kind;

    /**
     * This constructor always sets kind 1, the direct-media action; the three-argument constructor
     * accepts any kind.
     */
    public NavigationAction(TopNewsStoryTeaser topNewsStoryTeaser, Function1 function1) {
        this.kind = 1;
        this.model = topNewsStoryTeaser;
        this.onResult = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String str = this.model.getDetailUrl();
                this.onResult.invoke(new OpenArticleDetail(str));
                break;
            case 1:
                TopNewsStoryTeaser teaser = this.model;
                Badge badge = teaser.getBadge();
                // A teaser without a badge makes kind 1 a no-op: onResult is not called at all.
                if (badge != null) {
                    this.onResult.invoke(new OpenMediaDirectlyWithTeaser(teaser.getTeaserImage(), (List) teaser.getImages(), badge, teaser.getTopMedium()));
                }
                break;
            case 2:
                TopNewsStoryTeaser teaser2 = this.model;
                this.onResult.invoke(new ToggleBookmark(teaser2));
                break;
            case 3:
                TopNewsStoryTeaser teaser3 = this.model;
                this.onResult.invoke(new ToggleBookmark(teaser3));
                break;
            case 4:
                TopNewsStoryTeaser teaser4 = this.model;
                this.onResult.invoke(new ToggleBookmark(teaser4));
                break;
            default:
                TopNewsStoryTeaser it = this.model;
                // Kinds 2, 3, 4 and every other value emit the same ToggleBookmark, so they behave
                // the same.
                this.onResult.invoke(new ToggleBookmark(it));
                break;
        }
        return Unit.INSTANCE;
    }

    public NavigationAction(Function1 function1, TopNewsStoryTeaser topNewsStoryTeaser, int i) {
        this.kind = i;
        this.onResult = function1;
        this.model = topNewsStoryTeaser;
    }
}
