/*
 * Invokes one shared Function3 callback on a stored teaser, with the argument shape chosen by
 * kind. Kind 0 passes the detail URL, the external id wrapped in ExternalId, and the teaser
 * itself. Any other kind passes the badge, images and top medium. The caller must supply a
 * callback that accepts the shape matching the kind it picks.
 */
package app.content.actions2;

import app.entities.BadgeConstants;
import app.entities.NewsStoryTeaser;
import app.media2.ExternalId;
import app.media2.TopMedium;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class BookmarkActionRunner implements Function0 {
    public final int kind;
    public final Function3 callback;
    public final NewsStoryTeaser bookmark;

    public BookmarkActionRunner(Function3 callback, NewsStoryTeaser bookmark, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.bookmark = bookmark;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0 -> {
                NewsStoryTeaser teaser = this.bookmark;
                String detailUrl = teaser.detailUrl;
                String externalId = teaser.externalId;
                ExternalId id = new ExternalId(externalId);
                this.callback.invoke(detailUrl, id, teaser);
            }
            // Every kind other than 0, such as 1 or -5, takes this branch.
            default -> {
                NewsStoryTeaser teaser = this.bookmark;
                BadgeConstants badge = teaser.badge;
                List images = teaser.images;
                TopMedium topMedium = teaser.topMedium;
                this.callback.invoke(badge, images, topMedium);
            }
        }
        return Unit.INSTANCE;
    }
}
