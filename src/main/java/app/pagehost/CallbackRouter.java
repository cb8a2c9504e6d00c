/*
 * Adapts one-argument callbacks into the action or event objects that a wrapped Function1 expects;
 * the integer variant fixed at construction decides how invoke reads its argument. Most variants
 * cast the argument, wrap it in one action, pass that on and return Unit.INSTANCE, while variants
 * 5 and 12 return what the wrapped function returns. Variants 2 and 9 also pick an image URL from
 * a teaser's variant map: they prefer one fixed ratio and otherwise take the highest-ordinal key
 * of that ratio family. Variant 5 is the only path that writes shared state, ComposeGlobals.state.
 */
package app.pagehost;

import android.content.Intent;

import lang.Unit;

import collections.CollectionUtils;

import de.norrazo.functionality.common.entities.TeaserImage;

import logging.Logger2;

import app.audioprogress.ContentType;
import app.audiosettings.OpenLink;
import app.podcast.ProgressEvent;
import app.content.actions.NoneAction;
import app.content.actions.OpenAudio;
import app.content.actions.OpenEpisodeDetail;
import app.content.actions.ResetProgress;
import app.content.actions.ToggleBookmark;
import app.entities.AudioTeaser;
import app.entities.TeaserMetadata;
import app.events.video.QueryUpdate;
import app.events.video.SearchWithQuery;
import app.events3.OpenLinkAction;
import app.home2.ItemEvent;
import app.home2.PlayEpisodeFromLastListened;
import app.home2.PlayPodcast;
import app.home2.ProcessPlaybackEvent;
import de.norrazo.functionality.common.entities.ImageAspectRatio;
import app.media2.VideoQuality;
import app.settings5.OnUrlClick;
import app.settings5.SwitchExtraFontScale;
import app.settings5.SwitchStartDestination;
import app.settings5.SwitchStoryAutoStart;
import app.settings5.SwitchTheme;
import app.settings5.SwitchVideoQuality;
import app.snapshot.ComposeContext;
import app.snapshot.ComposeGlobals;
import app.snapshot.ComposeResult;
import result.ActivityResult;
import images.ImageLoader;
import io.AudioItemEvent;
import io.ShareItemEvent;
import io.TopicItemEvent;
import io.VideoItemEvent;
import podcast.Podcast;
import podcast.PodcastEpisode;
import units.UnsignedInt;
import functions.Function1;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Both fields are final and set once, so a router keeps one behaviour for its whole life. The same
 * class serves every variant, so the argument type invoke accepts depends on variant, and a
 * mismatched argument fails its cast with ClassCastException.
 */
public final class CallbackRouter implements Function1 {
    /**
     * Selects the switch branch in invoke. Values 0 to 23 have their own cases; any other value,
     * negative ones included, falls to default, which behaves like variant 0.
     */
    public final int variant;
    /**
     * Receives the translated action. Only variants 0, 21, 22, 23 and default check it for null;
     * every other variant calls it directly, so those variants need a non-null callback.
     */
    public final Function1 callback;

    public CallbackRouter(Function1 function1, int i) {
        this.variant = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ProgressEvent progressEvent = (ProgressEvent) obj;
                Function1 function1 = this.callback;
                // A null callback means the progress event is dropped, and Unit is still returned.
                if (function1 != null) {
                    function1.invoke(progressEvent);
                }
                return Unit.INSTANCE;
            case 1:
                ItemEvent itemEvent = (ItemEvent) obj;
                Function1 function12 = this.callback;
                // The item event is wrapped in ProcessPlaybackEvent rather than forwarded as is.
                function12.invoke(new ProcessPlaybackEvent(itemEvent));
                return Unit.INSTANCE;
            case 2:
                Podcast podcast = (Podcast) obj;
                Function1 function13 = this.callback;
                // Only the first episode is used; it seeds the progress item built below.
                PodcastEpisode podcastEpisode = (PodcastEpisode) CollectionUtils.first(podcast.episodes);
                TeaserImage teaserImage = podcast.teaserImage;
                // Stays null when the podcast has no teaser image, and the progress item is then
                // built without an image URL.
                String str = null;
                if (teaserImage != null) {
                    Map map = teaserImage.imageVariants;
                    // The small square variant is preferred. The fallback below runs only when get
                    // gives null, which covers both a missing key and a key mapped to null.
                    String str2 = (String) map.get(ImageAspectRatio._1x1.small);
                    str = str2;
                    if (str2 == null) {
                        Set keySet = map.keySet();
                        // Only square-ratio keys are collected, so a 16x9 variant is never chosen
                        // here, even when it is the only one present.
                        ArrayList arrayList = new ArrayList();
                        for (Object obj2 : keySet) {
                            if (obj2 instanceof ImageAspectRatio._1x1) {
                                arrayList.add(obj2);
                            }
                        }
                        // Fall back to the available variant with the highest ordinal
                        Iterator it2 = arrayList.iterator();
                        Object next;
                        selection:
                        {
                            // With no square key there is no candidate: next becomes null and str
                            // stays null.
                            if (!it2.hasNext()) {
                                next = null;
                            } else {
                                next = it2.next();
                                // A single candidate is taken as is, without reading its ordinal;
                                // the comparison only runs when there are two or more keys.
                                if (it2.hasNext()) {
                                    ImageAspectRatio imageAspectRatio2 = (ImageAspectRatio) next;
                                    int i;
                                    if (imageAspectRatio2 instanceof ImageAspectRatio._1x1) {
                                        i = ((ImageAspectRatio._1x1) imageAspectRatio2).ordinal();
                                    } else {
                                        if (!(imageAspectRatio2 instanceof ImageAspectRatio._16x9)) {
                                            Logger2.warn("Unknown aspect ratio");
                                            // Returning null leaves invoke early, so the callback
                                            // is not called at all for this podcast.
                                            return null;
                                        }
                                        i = ((ImageAspectRatio._16x9) imageAspectRatio2).ordinal();
                                    }
                                    while (true) {
                                        Object next2 = it2.next();
                                        ImageAspectRatio imageAspectRatio3 = (ImageAspectRatio) next2;
                                        int i3;
                                        if (imageAspectRatio3 instanceof ImageAspectRatio._1x1) {
                                            i3 = ((ImageAspectRatio._1x1) imageAspectRatio3).ordinal();
                                        } else {
                                            if (!(imageAspectRatio3 instanceof ImageAspectRatio._16x9)) {
                                                break;
                                            }
                                            i3 = ((ImageAspectRatio._16x9) imageAspectRatio3).ordinal();
                                        }
                                        // Strict less-than keeps the earlier key when two ordinals
                                        // are equal. Example: keys seen with ordinals 2, 0, 3 move
                                        // i through 2 then 3, and the search ends on the ordinal-3
                                        // key.
                                        if (i < i3) {
                                            next = next2;
                                            i = i3;
                                        }
                                        if (!it2.hasNext()) {
                                            break selection;
                                        }
                                    }
                                    Logger2.warn("Unknown aspect ratio");
                                    return null;
                                }
                            }
                        }
                        // A null pick comes from an empty candidate list and leaves str null
                        // instead of looking up a null key.
                        ImageAspectRatio imageAspectRatio4 = (ImageAspectRatio) next;
                        if (imageAspectRatio4 != null) {
                            str = (String) map.get(imageAspectRatio4);
                        }
                    }
                }
                // Builds the progress item from the chosen URL and the first episode, pairs it
                // with the podcast's sophoraId in PlayPodcast, and wraps that in
                // ProcessPlaybackEvent, the same envelope variant 1 uses.
                function13.invoke(new ProcessPlaybackEvent(new PlayPodcast(ImageLoader.createAudioProgressItem(str, podcastEpisode), podcast.sophoraId)));
                return Unit.INSTANCE;
            case 3:
                PodcastEpisode podcastEpisode2 = (PodcastEpisode) obj;
                // Unlike variants 1 and 2, this action is sent without a ProcessPlaybackEvent
                // wrapper.
                this.callback.invoke(new PlayEpisodeFromLastListened(podcastEpisode2));
                return Unit.INSTANCE;
            case 4:
                String str3 = (String) obj;
                // Variants 4, 6 and 15 all take a string but wrap it in different action types
                // (OpenLinkAction, OpenLink, OnUrlClick), so the variant chosen decides which
                // action the receiver gets.
                this.callback.invoke(new OpenLinkAction(str3));
                return Unit.INSTANCE;
            case 5:
                // Here the callback works as a transform: its ComposeResult is merged into shared
                // state and also returned to the caller.
                ComposeResult composeResult = (ComposeResult) this.callback.invoke((ComposeContext) obj);
                // Reading state, combining it with the snapshot and storing the result all happen
                // under one lock, so two routers doing this at the same time cannot both read the
                // old state and overwrite each other's merge.
                synchronized (ComposeGlobals.lock) {
                    ComposeGlobals.state = ComposeGlobals.state.plus(composeResult.getSnapshot());
                }
                return composeResult;
            case 6:
                String str4 = (String) obj;
                this.callback.invoke(new OpenLink(str4));
                return Unit.INSTANCE;
            case 7:
                // Masking with 0xffffffffL keeps the low 32 bits, and the cast reads them as a
                // signed int. For example, a value with all 32 bits set arrives as Integer -1.
                int i5 = (int) (((UnsignedInt) obj).value & 0xffffffffL);
                this.callback.invoke(Integer.valueOf(i5));
                return Unit.INSTANCE;
            case 8:
                TeaserMetadata teaserMetadata = (TeaserMetadata) obj;
                this.callback.invoke(new ToggleBookmark(teaserMetadata));
                return Unit.INSTANCE;
            case 9:
                AudioTeaser audioTeaser = (AudioTeaser) obj;
                ContentType contentType4 = audioTeaser.playbackItemType;
                ContentType contentType3 = ContentType.PODCAST;
                String str5 = audioTeaser.externalId;
                String str6 = audioTeaser.audioUrl;
                // Podcast audio opens an episode detail with full metadata. Every other content
                // type goes straight to OpenAudio with the player image.
                if (contentType4 == contentType3) {
                    TeaserImage teaserImage2 = audioTeaser.teaserImage;
                    String imageUrl;
                    if (teaserImage2 != null) {
                        Map map2 = teaserImage2.imageVariants;
                        // Unlike variant 2, this looks for the big 16x9 variant first and falls
                        // back only among 16x9 keys, using the same highest-ordinal search.
                        String str7 = (String) map2.get(ImageAspectRatio._16x9.big);
                        imageUrl = str7;
                        if (str7 == null) {
                            Set keySet2 = map2.keySet();
                            ArrayList arrayList2 = new ArrayList();
                            for (Object obj3 : keySet2) {
                                if (obj3 instanceof ImageAspectRatio._16x9) {
                                    arrayList2.add(obj3);
                                }
                            }
                            // Fall back to the available variant with the highest ordinal
                            Iterator it3 = arrayList2.iterator();
                            Object next3;
                            selection:
                            {
                                if (!it3.hasNext()) {
                                    next3 = null;
                                } else {
                                    next3 = it3.next();
                                    if (it3.hasNext()) {
                                        ImageAspectRatio imageAspectRatio5 = (ImageAspectRatio) next3;
                                        int i4;
                                        if (imageAspectRatio5 instanceof ImageAspectRatio._1x1) {
                                            i4 = ((ImageAspectRatio._1x1) imageAspectRatio5).ordinal();
                                        } else {
                                            if (!(imageAspectRatio5 instanceof ImageAspectRatio._16x9)) {
                                                Logger2.warn("Unknown aspect ratio");
                                                // As in variant 2, returning null here ends invoke,
                                                // and no action is sent for this teaser.
                                                return null;
                                            }
                                            i4 = ((ImageAspectRatio._16x9) imageAspectRatio5).ordinal();
                                        }
                                        while (true) {
                                            Object next4 = it3.next();
                                            ImageAspectRatio imageAspectRatio6 = (ImageAspectRatio) next4;
                                            int i6;
                                            if (imageAspectRatio6 instanceof ImageAspectRatio._1x1) {
                                                i6 = ((ImageAspectRatio._1x1) imageAspectRatio6).ordinal();
                                            } else {
                                                if (!(imageAspectRatio6 instanceof ImageAspectRatio._16x9)) {
                                                    break;
                                                }
                                                i6 = ((ImageAspectRatio._16x9) imageAspectRatio6).ordinal();
                                            }
                                            if (i4 < i6) {
                                                next3 = next4;
                                                i4 = i6;
                                            }
                                            if (!it3.hasNext()) {
                                                break selection;
                                            }
                                        }
                                        Logger2.warn("Unknown aspect ratio");
                                        return null;
                                    }
                                }
                            }
                            ImageAspectRatio imageAspectRatio7 = (ImageAspectRatio) next3;
                            // An empty candidate list gives a null pick, and the image URL then
                            // stays null.
                            imageUrl = imageAspectRatio7 != null ? (String) map2.get(imageAspectRatio7) : null;
                        }
                    } else {
                        imageUrl = null;
                    }
                    String str8 = audioTeaser.title;
                    String str9 = audioTeaser.subtitle;
                    String str10 = audioTeaser.sophoraId;
                    String str11 = audioTeaser.description;
                    int duration = audioTeaser.duration;
                    Date date = audioTeaser.date;
                    // The date is passed as milliseconds since the epoch; a missing date stays
                    // null rather than becoming 0.
                    Long valueOf = date != null ? Long.valueOf(date.getTime()) : null;
                    String str12 = audioTeaser.playerImageUrl;
                    List list = audioTeaser.tracking;
                    // Argument order matters: externalId, audioUrl, chosen image, title, subtitle,
                    // sophoraId, description, duration, epoch date, player image, tracking.
                    this.callback.invoke(new OpenEpisodeDetail(str5, str6, imageUrl, str8, str9, str10, str11, duration, valueOf, str12, list));
                } else {
                    // The non-podcast path skips image selection and date conversion and passes
                    // the content type along instead.
                    this.callback.invoke(new OpenAudio(str5, str6, audioTeaser.playerImageUrl, audioTeaser.title, audioTeaser.subtitle, audioTeaser.duration, contentType4, audioTeaser.tracking));
                }
                return Unit.INSTANCE;
            case 10:
                String str13 = (String) obj;
                this.callback.invoke(new ResetProgress(str13));
                return Unit.INSTANCE;
            case 11:
                // The argument is ignored; every call sends the same NoneAction instance.
                this.callback.invoke(NoneAction.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                Long l = (Long) obj;
                // Passes the Long untouched, null included, and returns whatever the callback
                // returns instead of Unit.
                return this.callback.invoke(l);
            case 13:
                ActivityResult activityResult = (ActivityResult) obj;
                // A result with no data Intent, or without the speech recognition results extra,
                // gives no query.
                Intent intent = activityResult.data;
                String str15;
                ArrayList<String> stringArrayListExtra;
                if (intent != null
                        && (stringArrayListExtra = intent.getStringArrayListExtra("android.speech.extra.RESULTS")) != null) {
                    // Only the first entry of the results list is used.
                    str15 = (String) CollectionUtils.firstOrNull(stringArrayListExtra);
                } else {
                    str15 = null;
                }
                // Missing or empty text sends nothing. Otherwise QueryUpdate is sent before
                // SearchWithQuery, so the query is set before the search runs; the true flag
                // separates this spoken search from the typed one in variant 14.
                if (str15 != null && str15.length() != 0) {
                    this.callback.invoke(new QueryUpdate(str15));
                    this.callback.invoke(new SearchWithQuery(str15, true));
                }
                return Unit.INSTANCE;
            case 14:
                String str16 = (String) obj;
                // Sends the same two actions in the same order as variant 13, but with false and
                // without the empty check, so an empty string still starts a search.
                this.callback.invoke(new QueryUpdate(str16));
                this.callback.invoke(new SearchWithQuery(str16, false));
                return Unit.INSTANCE;
            case 15:
                String str17 = (String) obj;
                this.callback.invoke(new OnUrlClick(str17));
                return Unit.INSTANCE;
            case 16:
                // Variants 16 to 20 each wrap their typed event in one switch action; the wrapper
                // type, not the event, tells the receiver which switch it is.
                this.callback.invoke(new SwitchTheme((VideoItemEvent) obj));
                return Unit.INSTANCE;
            case 17:
                this.callback.invoke(new SwitchExtraFontScale((AudioItemEvent) obj));
                return Unit.INSTANCE;
            case 18:
                TopicItemEvent topicItemEvent = (TopicItemEvent) obj;
                this.callback.invoke(new SwitchStartDestination(topicItemEvent));
                return Unit.INSTANCE;
            case 19:
                VideoQuality videoQuality = (VideoQuality) obj;
                this.callback.invoke(new SwitchVideoQuality(videoQuality));
                return Unit.INSTANCE;
            case 20:
                this.callback.invoke(new SwitchStoryAutoStart((ShareItemEvent) obj));
                return Unit.INSTANCE;
            case 21:
                // Variants 21, 22, 23 and default repeat variant 0's null-checked forwarding.
                ProgressEvent progressEvent2 = (ProgressEvent) obj;
                Function1 function14 = this.callback;
                if (function14 != null) {
                    function14.invoke(progressEvent2);
                }
                return Unit.INSTANCE;
            case 22:
                ProgressEvent progressEvent3 = (ProgressEvent) obj;
                Function1 function15 = this.callback;
                if (function15 != null) {
                    function15.invoke(progressEvent3);
                }
                return Unit.INSTANCE;
            case 23:
                ProgressEvent progressEvent4 = (ProgressEvent) obj;
                Function1 function16 = this.callback;
                if (function16 != null) {
                    function16.invoke(progressEvent4);
                }
                return Unit.INSTANCE;
            default:
                ProgressEvent progressEvent5 = (ProgressEvent) obj;
                Function1 function17 = this.callback;
                if (function17 != null) {
                    function17.invoke(progressEvent5);
                }
                return Unit.INSTANCE;
        }
    }
}
