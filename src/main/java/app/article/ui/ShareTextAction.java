/*
 * Opens the system share chooser with the article's share URL as plain text. The URL is read
 * through getShareUrl each time invoke runs, not when the action is built. Both variants run the
 * same steps.
 */
package app.article.ui;

import android.content.Context;
import android.content.Intent;

import app.action2.ArticleData;
import app.util.CachedValueFactory;

import kotlin.Unit;

public final class ShareTextAction implements kotlin.jvm.functions.Function0 {
    /**
     * ArticleActionsContent passes 0 from its first branch and 1 from its default branch.
     */
    public final int variant;
    public final ArticleData state;
    public final Context context;

    public ShareTextAction(ArticleData articleData, Context context, int variant) {
        this.variant = variant;
        this.state = articleData;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    String shareUrl = state.getShareUrl();
                    // With a null shareUrl no chooser opens, and the method still returns Unit.INSTANCE.
                    if (shareUrl != null) {
                        Context context = this.context;
                        // The intent parts are given to CachedValueFactory.createIntent as the
                        // standard SEND action, a text/plain type and the EXTRA_TEXT key holding
                        // the URL, and the result is wrapped in a chooser titled "Share via".
                        context.startActivity(Intent.createChooser(CachedValueFactory.createIntent(context,
                                "android.intent.action.SEND", "text/plain", "android.intent.extra.TEXT", shareUrl),
                                "Share via"));
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    String shareUrl = state.getShareUrl();
                    if (shareUrl != null) {
                        Context context = this.context;
                        context.startActivity(Intent.createChooser(CachedValueFactory.createIntent(context,
                                "android.intent.action.SEND", "text/plain", "android.intent.extra.TEXT", shareUrl),
                                "Share via"));
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
