/*
 * A no-argument action that shares the current story's share URL as plain text through a system
 * chooser titled "Share via". It reads the story from $shareData on every call, so whatever story
 * is set at that moment is used. Both classId branches run the same steps, and kind only picks
 * which branch runs.
 */
package app.article3;

import android.content.Context;
import android.content.Intent;

import app.entities.TopNewsStoryTeaser;
import app.helpers.CachedValueFactory;
import content.ContentState;

public final class ShareArticleAction implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final ContentState $shareData;
    public final Context $context;

    public ShareArticleAction(ContentState contentState, Context context, int kind) {
        this.classId = kind;
        this.$shareData = contentState;
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                TopNewsStoryTeaser topNewsStoryTeaser = this.$shareData.getStory();
                // A missing story or a null shareUrl ends quietly, and the action still returns
                // kotlin.Unit.INSTANCE.
                if (topNewsStoryTeaser != null) {
                    String str = topNewsStoryTeaser.getShareUrl();
                    if (str != null) {
                        Context context = this.$context;
                        // CachedValueFactory.newIntent receives the send action, the text/plain
                        // type, the text extra key and the URL, and the result is wrapped in a
                        // chooser before it is started from $context.
                        context.startActivity(Intent.createChooser(CachedValueFactory.newIntent(context, "android.intent.action.SEND", "text/plain", "android.intent.extra.TEXT", str), "Share via"));
                    }
                }
                return kotlin.Unit.INSTANCE;
            // Same steps as case 0.
            default:
                TopNewsStoryTeaser topNewsStoryTeaser2 = this.$shareData.getStory();
                if (topNewsStoryTeaser2 != null) {
                    String str2 = topNewsStoryTeaser2.getShareUrl();
                    if (str2 != null) {
                        Context context2 = this.$context;
                        context2.startActivity(Intent.createChooser(CachedValueFactory.newIntent(context2, "android.intent.action.SEND", "text/plain", "android.intent.extra.TEXT", str2), "Share via"));
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
