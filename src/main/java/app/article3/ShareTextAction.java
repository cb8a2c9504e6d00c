/*
 * A no-argument action that shares $article's share URL as plain text through a chooser titled
 * "Share via", and does nothing when the URL is null. $article is fixed at construction. Cases 0
 * and 1 build the intent inline with setType and putExtra. Any other kind hands the same values to
 * CachedValueFactory.newIntent instead.
 */
package app.article3;

import android.content.Context;
import android.content.Intent;

import app.entities.TopNewsStoryTeaser;
import app.helpers.CachedValueFactory;

public final class ShareTextAction implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final TopNewsStoryTeaser $article;
    public final Context $context;

    public ShareTextAction(TopNewsStoryTeaser topNewsStoryTeaser, Context context, int kind) {
        this.classId = kind;
        this.$article = topNewsStoryTeaser;
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                // $article is used without a null check, so it must be set at construction.
                String str = this.$article.getShareUrl();
                if (str != null) {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", str);
                    // The chooser lets the user pick a target on each share instead of going to a
                    // default app.
                    Intent chooser = Intent.createChooser(intent, "Share via");
                    this.$context.startActivity(chooser);
                }
                return kotlin.Unit.INSTANCE;
            }
            // Same steps as case 0.
            case 1: {
                String str = this.$article.getShareUrl();
                if (str != null) {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", str);
                    Intent chooser = Intent.createChooser(intent, "Share via");
                    this.$context.startActivity(chooser);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                TopNewsStoryTeaser topNewsStoryTeaser = this.$article;
                String str = topNewsStoryTeaser.getShareUrl();
                if (str != null) {
                    Context context = this.$context;
                    // $context is passed to newIntent and is also the one that starts the chooser.
                    context.startActivity(Intent.createChooser(CachedValueFactory.newIntent(context, "android.intent.action.SEND", "text/plain", "android.intent.extra.TEXT", str), "Share via"));
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
