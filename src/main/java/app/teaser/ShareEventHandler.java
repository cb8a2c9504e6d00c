/*
 * Handles a ProgressEvent for a vertical video, with kind deciding what a Bookmark2 event sends:
 * kind 0 sends a VerticalVideoShareEvent and every other kind sends a FollowEvent. In both kinds,
 * a ShareFailure opens the system share chooser, titled Share via, for a plain-text SEND intent
 * made by CachedValueFactory.createShareIntent with the video's share URL as extra text.
 */
package app.teaser;

import android.content.Context;
import android.content.Intent;

import app.content.model.VerticalVideo;

import app.podcast.ProgressEvent;
import app.podcast.ShareFailure;
import app.podcast.Bookmark2;

import app.videos.FollowEvent;
import app.videos.VerticalVideoShareEvent;

import app.intents.CachedValueFactory;

public final class ShareEventHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onEvent;
    public final VerticalVideo item;
    public final Context context;

    public ShareEventHandler(kotlin.jvm.functions.Function1 function1, VerticalVideo verticalVideo, Context context, int i) {
        this.kind = i;
        this.onEvent = function1;
        this.item = verticalVideo;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        ProgressEvent progressEvent = (ProgressEvent) obj;
        switch (i) {
            // A null event throws NullPointerException at getClass; event types other than
            // Bookmark2 and ShareFailure do nothing.
            case 0:
                progressEvent.getClass();
                boolean z = progressEvent instanceof Bookmark2;
                VerticalVideo verticalVideo = this.item;
                if (z) {
                    VerticalVideoShareEvent verticalVideoShareEvent = new VerticalVideoShareEvent(verticalVideo);
                    this.onEvent.invoke(verticalVideoShareEvent);
                } else if (progressEvent instanceof ShareFailure) {
                    String str = verticalVideo.getShareURL();
                    // Without a share URL the failure is dropped and no chooser is shown.
                    if (str != null) {
                        Context context = this.context;
                        context.startActivity(Intent.createChooser(CachedValueFactory.createShareIntent(context, "android.intent.action.SEND", "text/plain", "android.intent.extra.TEXT", str), "Share via"));
                    }
                }
                // Every path returns Unit, whether or not an event was sent or a chooser started.
                return kotlin.Unit.INSTANCE;
            default:
                progressEvent.getClass();
                boolean z2 = progressEvent instanceof Bookmark2;
                VerticalVideo verticalVideo2 = this.item;
                if (z2) {
                    FollowEvent followEvent = new FollowEvent(verticalVideo2);
                    this.onEvent.invoke(followEvent);
                } else if (progressEvent instanceof ShareFailure) {
                    String str2 = verticalVideo2.getShareURL();
                    if (str2 != null) {
                        Context context2 = this.context;
                        context2.startActivity(Intent.createChooser(CachedValueFactory.createShareIntent(context2, "android.intent.action.SEND", "text/plain", "android.intent.extra.TEXT", str2), "Share via"));
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
