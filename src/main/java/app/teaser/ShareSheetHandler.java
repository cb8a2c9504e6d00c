/*
 * Handles a ProgressEvent for a VideoTeaser, and the constructor's argument order fixes the kind:
 * teaser first gives kind 0, callback first gives kind 1. A Bookmark2 event goes to the onAction
 * callback, wrapped in a ShareEvent for kind 0 and as the bare VideoTeaser for kind 1, so the
 * callback must accept that type. A ShareFailure opens the system chooser for a plain-text SEND
 * intent carrying the teaser's share URL.
 */
package app.teaser;

import android.content.Context;
import android.content.Intent;

import app.entities.VideoTeaser;
import app.podcast.ProgressEvent;
import app.podcast.ShareFailure;
import app.podcast.Bookmark2;

import app.videos.ShareEvent;

import app.intents.CachedValueFactory;

public final class ShareSheetHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final VideoTeaser state;
    public final kotlin.jvm.functions.Function1 onAction;
    public final Context context;

    public ShareSheetHandler(VideoTeaser teaserState, kotlin.jvm.functions.Function1 function1, Context context) {
        this.kind = 0;
        this.state = teaserState;
        this.onAction = function1;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        ProgressEvent progressEvent = (ProgressEvent) obj;
        switch (i) {
            case 0:
                progressEvent.getClass();
                // Kind 0 tests ShareFailure before Bookmark2, the reverse order of kind 1; any
                // other event type does nothing and still returns Unit.
                boolean z = progressEvent instanceof ShareFailure;
                VideoTeaser videoTeaser = this.state;
                if (z) {
                    String str = videoTeaser.getShareUrl();
                    // A null share URL skips the chooser, so the failure is dropped without any
                    // visible result.
                    if (str != null) {
                        Context context = this.context;
                        context.startActivity(Intent.createChooser(CachedValueFactory.createShareIntent(context, "android.intent.action.SEND", "text/plain", "android.intent.extra.TEXT", str), "Share via"));
                    }
                } else if (progressEvent instanceof Bookmark2) {
                    ShareEvent shareEvent = new ShareEvent(videoTeaser);
                    kotlin.jvm.functions.Function1 function1 = this.onAction;
                    function1.invoke(shareEvent);
                }
                return kotlin.Unit.INSTANCE;
            default:
                progressEvent.getClass();
                boolean z2 = progressEvent instanceof Bookmark2;
                VideoTeaser videoTeaser2 = this.state;
                if (z2) {
                    kotlin.jvm.functions.Function1 function12 = this.onAction;
                    // Here the callback receives the VideoTeaser itself, not an event object.
                    function12.invoke(videoTeaser2);
                } else if (progressEvent instanceof ShareFailure) {
                    String str2 = videoTeaser2.getShareUrl();
                    if (str2 != null) {
                        Context context2 = this.context;
                        context2.startActivity(Intent.createChooser(CachedValueFactory.createShareIntent(context2, "android.intent.action.SEND", "text/plain", "android.intent.extra.TEXT", str2), "Share via"));
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    public ShareSheetHandler(kotlin.jvm.functions.Function1 function1, VideoTeaser videoTeaser, Context context) {
        this.kind = 1;
        this.onAction = function1;
        this.state = videoTeaser;
        this.context = context;
    }
}
