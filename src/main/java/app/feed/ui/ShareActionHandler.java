/*
 * Turns an event into a teaser action. invoke receives a ProgressEvent, and actionKind, fixed at
 * construction, chooses which action classes are built and which concrete teaser type source is
 * read as. A Bookmark2 event becomes an action object handed to callback. A ShareFailure event
 * reads the teaser's share URL and, when it is non-null, starts an Android chooser for a
 * plain-text SEND intent through context. Kind 7 also forwards OpenPodcast events. Every branch
 * returns Unit.INSTANCE and ignores other event types, so the caller cannot tell which path ran.
 */
package app.feed.ui;

import android.content.Context;
import android.content.Intent;
import app.entities.AudioTeaser;
import app.entities.NewsStoryTeaser;
import app.entities.TeaserMetadata;
import app.entities.VideoTeaser;
import app.events.video.VideoShareEvent;
import app.feed.actions.ToggleBookmark;
import app.podcast.Bookmark2;
import app.podcast.OpenPodcast;
import app.podcast.ProgressEvent;
import app.podcast.ShareFailure;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import util.CachedValueFactory;

/**
 * All four fields are final and set once, so one instance can be invoked repeatedly with the same
 * teaser, context and callback.
 */
public final class ShareActionHandler implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 7 pick specific branches, and any other value,
     * including a negative one, takes the default branch.
     */
    public final int actionKind;
    /**
     * Receives the action objects built in invoke. It is never called for a ShareFailure, which is
     * handled here by launching the chooser directly.
     */
    public final Function1 callback;
    /**
     * Read as NewsStoryTeaser, VideoTeaser or AudioTeaser depending on actionKind. A mismatched
     * pair makes the cast throw ClassCastException, but only once a ShareFailure arrives, because
     * the bookmark path passes source on uncast.
     */
    public final TeaserMetadata source;
    /**
     * Used only to start the share chooser activity.
     */
    public final Context context;

    /**
     * Arguments are stored as given, with no null checks. A null callback fails only when a
     * bookmark or podcast event arrives.
     */
    public ShareActionHandler(int actionKind, Context context, TeaserMetadata teaserInfo, Function1 callback) {
        this.actionKind = actionKind;
        this.callback = callback;
        this.source = teaserInfo;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        int actionKind = this.actionKind;
        ProgressEvent progressEvent = (ProgressEvent) obj;
        switch (actionKind) {
            case 0: {
                // Events are tested in a fixed order, Bookmark2 first and then ShareFailure. An
                // event that matches neither falls through with no effect.
                boolean actionKindMatch = progressEvent instanceof Bookmark2;
                TeaserMetadata source = this.source;
                if (actionKindMatch) {
                    // Wraps the uncast teaser and hands it to callback. Kinds 0 to 4 use the
                    // app.feed.actions ToggleBookmark, while kinds 6, 7 and the default use the
                    // actions2 one.
                    ToggleBookmark toggleBookmark = new ToggleBookmark(source);
                    callback.invoke(toggleBookmark);
                } else if (progressEvent instanceof ShareFailure) {
                    // Kind 0 requires a NewsStoryTeaser. It reads the shareUrl field directly
                    // rather than going through getShareUrl.
                    String shareUrl = ((NewsStoryTeaser) source).shareUrl;
                    // A null URL means nothing is shared and no error is reported. The method
                    // still returns Unit.INSTANCE.
                    if (shareUrl != null) {
                        Context context = this.context;
                        // buildIntent receives the SEND action, the text/plain MIME type, the
                        // EXTRA_TEXT key and the URL. createChooser wraps that intent so the
                        // system shows a picker titled Share via rather than a single default
                        // target.
                        context.startActivity(Intent.createChooser(CachedValueFactory.buildIntent(context, "android.intent.action.SEND",
                                "text/plain", "android.intent.extra.TEXT", shareUrl), "Share via"));
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                boolean actionKindMatch = progressEvent instanceof Bookmark2;
                TeaserMetadata source = this.source;
                if (actionKindMatch) {
                    ToggleBookmark toggleBookmark = new ToggleBookmark(source);
                    callback.invoke(toggleBookmark);
                } else if (progressEvent instanceof ShareFailure) {
                    // Kind 1 reads the URL from a VideoTeaser, so source must be one.
                    String shareUrl = ((VideoTeaser) source).shareUrl;
                    if (shareUrl != null) {
                        Context context = this.context;
                        context.startActivity(Intent.createChooser(CachedValueFactory.buildIntent(context, "android.intent.action.SEND",
                                "text/plain", "android.intent.extra.TEXT", shareUrl), "Share via"));
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                boolean actionKindMatch = progressEvent instanceof Bookmark2;
                TeaserMetadata source = this.source;
                if (actionKindMatch) {
                    ToggleBookmark toggleBookmark = new ToggleBookmark(source);
                    callback.invoke(toggleBookmark);
                } else if (progressEvent instanceof ShareFailure) {
                    // Kinds 2 and 3 behave exactly like kind 0, with the feed ToggleBookmark and a
                    // NewsStoryTeaser share URL.
                    String shareUrl = ((NewsStoryTeaser) source).shareUrl;
                    if (shareUrl != null) {
                        Context context = this.context;
                        context.startActivity(Intent.createChooser(CachedValueFactory.buildIntent(context, "android.intent.action.SEND",
                                "text/plain", "android.intent.extra.TEXT", shareUrl), "Share via"));
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                boolean actionKindMatch = progressEvent instanceof Bookmark2;
                TeaserMetadata source = this.source;
                if (actionKindMatch) {
                    ToggleBookmark toggleBookmark = new ToggleBookmark(source);
                    callback.invoke(toggleBookmark);
                } else if (progressEvent instanceof ShareFailure) {
                    String shareUrl = ((NewsStoryTeaser) source).shareUrl;
                    if (shareUrl != null) {
                        Context context = this.context;
                        context.startActivity(Intent.createChooser(CachedValueFactory.buildIntent(context, "android.intent.action.SEND",
                                "text/plain", "android.intent.extra.TEXT", shareUrl), "Share via"));
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                boolean actionKindMatch = progressEvent instanceof Bookmark2;
                TeaserMetadata source = this.source;
                if (actionKindMatch) {
                    ToggleBookmark toggleBookmark = new ToggleBookmark(source);
                    callback.invoke(toggleBookmark);
                } else if (progressEvent instanceof ShareFailure) {
                    // Only kind 4 calls getShareUrl on TeaserMetadata itself. It therefore works
                    // with any teaser type and needs no cast.
                    String text = source.getShareUrl();
                    if (text != null) {
                        Context context = this.context;
                        context.startActivity(Intent.createChooser(CachedValueFactory.buildIntent(context, "android.intent.action.SEND",
                                "text/plain", "android.intent.extra.TEXT", text), "Share via"));
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                boolean actionKindMatch = progressEvent instanceof Bookmark2;
                TeaserMetadata source = this.source;
                if (actionKindMatch) {
                    // Kind 5 answers Bookmark2 with a VideoShareEvent rather than a bookmark
                    // toggle. Its share fallback still reads a NewsStoryTeaser.
                    VideoShareEvent videoShareEvent = new VideoShareEvent(source);
                    callback.invoke(videoShareEvent);
                } else if (progressEvent instanceof ShareFailure) {
                    String shareUrl = ((NewsStoryTeaser) source).shareUrl;
                    if (shareUrl != null) {
                        Context context = this.context;
                        context.startActivity(Intent.createChooser(CachedValueFactory.buildIntent(context, "android.intent.action.SEND",
                                "text/plain", "android.intent.extra.TEXT", shareUrl), "Share via"));
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                boolean actionKindMatch = progressEvent instanceof Bookmark2;
                TeaserMetadata source = this.source;
                if (actionKindMatch) {
                    app.content.actions2.ToggleBookmark toggleBookmark = new app.content.actions2.ToggleBookmark(source);
                    callback.invoke(toggleBookmark);
                } else if (progressEvent instanceof ShareFailure) {
                    // Kind 6 pairs the actions2 ToggleBookmark with a VideoTeaser share URL.
                    String shareUrl = ((VideoTeaser) source).shareUrl;
                    if (shareUrl != null) {
                        Context context = this.context;
                        context.startActivity(Intent.createChooser(CachedValueFactory.buildIntent(context, "android.intent.action.SEND",
                                "text/plain", "android.intent.extra.TEXT", shareUrl), "Share via"));
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                boolean actionKindMatch = progressEvent instanceof Bookmark2;
                // Only this branch copies callback into a local, because it can call it from two
                // places.
                Function1 callback = this.callback;
                TeaserMetadata source = this.source;
                if (actionKindMatch) {
                    app.content.actions2.ToggleBookmark toggleBookmark = new app.content.actions2.ToggleBookmark(source);
                    callback.invoke(toggleBookmark);
                } else if (progressEvent instanceof ShareFailure) {
                    // Kind 7 expects an AudioTeaser for sharing.
                    String shareUrl = ((AudioTeaser) source).shareUrl;
                    if (shareUrl != null) {
                        Context context = this.context;
                        context.startActivity(Intent.createChooser(CachedValueFactory.buildIntent(context, "android.intent.action.SEND",
                                "text/plain", "android.intent.extra.TEXT", shareUrl), "Share via"));
                    }
                } else if (progressEvent instanceof OpenPodcast) {
                    // Only kind 7 reacts to OpenPodcast. The podcast id carried by the event, not
                    // any field of source, is rewrapped in the actions2 OpenPodcast and sent to
                    // callback.
                    String podcastId = ((OpenPodcast) progressEvent).podcastId;
                    app.content.actions2.OpenPodcast openPodcast = new app.content.actions2.OpenPodcast(podcastId);
                    callback.invoke(openPodcast);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached for any actionKind outside 0 to 7. It pairs the actions2 ToggleBookmark
                // with a NewsStoryTeaser share URL, which differs from kind 6 only in the cast
                // type.
                boolean actionKindMatch = progressEvent instanceof Bookmark2;
                TeaserMetadata source = this.source;
                if (actionKindMatch) {
                    app.content.actions2.ToggleBookmark toggleBookmark = new app.content.actions2.ToggleBookmark(source);
                    callback.invoke(toggleBookmark);
                } else if (progressEvent instanceof ShareFailure) {
                    String shareUrl = ((NewsStoryTeaser) source).shareUrl;
                    if (shareUrl != null) {
                        Context context = this.context;
                        context.startActivity(Intent.createChooser(CachedValueFactory.buildIntent(context, "android.intent.action.SEND",
                                "text/plain", "android.intent.extra.TEXT", shareUrl), "Share via"));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
