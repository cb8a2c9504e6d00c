/*
 * Two actions on a VideoTeaser share this class, and the constructor picks which. The
 * (VideoTeaser, Function1) form sets classId 0: when the teaser has a stream URL, it sends a
 * RecommendationClicked tracking event and then an OpenVideo event. The (Function1, VideoTeaser)
 * form sets classId 1 and only sends RecommendationViewed. Both forms send through $onEvent with
 * TrackingEventReferrer$Default. For the image, the big 16:9 variant comes first, and if it is
 * absent the 16:9 key with the highest ordinal is used.
 */
package app.article3;

import de.norrazo.functionality.common.entities.TeaserImage;
import de.norrazo.functionality.tracking.entities.TrackingEventReferrer$Default;

import app.entities.VideoTeaser;
import app.home3.OpenVideo;
import app.home3.TrackEvent;
import app.logging.Logger;
import de.norrazo.functionality.common.entities.ImageAspectRatio;
import app.tracking2.RecommendationClicked;
import app.tracking2.RecommendationViewed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class TrackTeaserAction implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final VideoTeaser $content;
    public final kotlin.jvm.functions.Function1 $onEvent;

    public TrackTeaserAction(VideoTeaser videoTeaser, kotlin.jvm.functions.Function1 onEvent) {
        this.classId = 0;
        this.$content = videoTeaser;
        this.$onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                Object unit;
                final VideoTeaser videoTeaser = this.$content;
                // streams is read without a check, and whether getUrl returns null decides the
                // whole branch.
                String videoUrl = videoTeaser.streams.getUrl();
                // Without a stream URL nothing is tracked or opened, and null is returned instead
                // of kotlin.Unit.INSTANCE.
                if (videoUrl != null) {
                    kotlin.jvm.functions.Function1 onEvent = this.$onEvent;
                    // Tracking is sent first, so $onEvent sees the click before the OpenVideo
                    // event.
                    onEvent.invoke(new TrackEvent(new RecommendationClicked(videoTeaser.externalId, TrackingEventReferrer$Default.INSTANCE)));
                    String title = videoTeaser.title;
                    TeaserImage teaserImage = videoTeaser.teaserImage;
                    String imageUrl = null;
                    // A null teaserImage leaves imageUrl null, and OpenVideo is still sent.
                    if (teaserImage != null) {
                        Map imageVariants = teaserImage.imageVariants;
                        Object obj = imageVariants.get(ImageAspectRatio._16x9.big);
                        if (obj == null) {
                            // no "big" variant: take the 16:9 variant with the highest ordinal
                            Iterable iterable = (Iterable) imageVariants.keySet();
                            // Only keys of type ImageAspectRatio._16x9 are collected as
                            // candidates.
                            ArrayList arrayList = new ArrayList();
                            for (Object key : iterable) {
                                if (key instanceof ImageAspectRatio._16x9) {
                                    arrayList.add(key);
                                }
                            }
                            Iterator it = arrayList.iterator();
                            Object largest;
                            // No 16:9 key at all gives null, so imageUrl stays null.
                            if (!it.hasNext()) {
                                largest = null;
                            } else {
                                Object next = it.next();
                                // With a single candidate the loop is skipped and that key is used
                                // as is.
                                if (it.hasNext()) {
                                    ImageAspectRatio imageAspectRatio = (ImageAspectRatio) next;
                                    int maxOrdinal;
                                    if (imageAspectRatio instanceof ImageAspectRatio._1x1) {
                                        maxOrdinal = ((ImageAspectRatio._1x1) imageAspectRatio).ordinal();
                                    } else {
                                        if (!(imageAspectRatio instanceof ImageAspectRatio._16x9)) {
                                            Logger.error("Unknown aspect ratio");
                                            // Returning here ends the action without sending
                                            // OpenVideo, after RecommendationClicked has already
                                            // gone out.
                                            return null;
                                        }
                                        maxOrdinal = ((ImageAspectRatio._16x9) imageAspectRatio).ordinal();
                                    }
                                    do {
                                        Object next2 = it.next();
                                        ImageAspectRatio imageAspectRatio2 = (ImageAspectRatio) next2;
                                        int ordinal;
                                        if (imageAspectRatio2 instanceof ImageAspectRatio._1x1) {
                                            ordinal = ((ImageAspectRatio._1x1) imageAspectRatio2).ordinal();
                                        } else {
                                            if (!(imageAspectRatio2 instanceof ImageAspectRatio._16x9)) {
                                                Logger.error("Unknown aspect ratio");
                                                return null;
                                            }
                                            ordinal = ((ImageAspectRatio._16x9) imageAspectRatio2).ordinal();
                                        }
                                        // The strict comparison keeps the first key among equal
                                        // ordinals; e.g. ordinals 2, 5, 5 pick the first 5, and
                                        // ordinals 1, 3, 2 end with 3.
                                        if (maxOrdinal < ordinal) {
                                            maxOrdinal = ordinal;
                                            next = next2;
                                        }
                                    } while (it.hasNext());
                                }
                                largest = next;
                            }
                            ImageAspectRatio imageAspectRatio3 = (ImageAspectRatio) largest;
                            // Looks up the URL for the chosen key and casts it to String; no key
                            // means no lookup.
                            obj = imageAspectRatio3 != null ? (String) imageVariants.get(imageAspectRatio3) : null;
                        }
                        imageUrl = (String) obj;
                    }
                    List tracking = videoTeaser.tracking;
                    // OpenVideo carries the title, the image URL (possibly null), the stream URL
                    // and the tracking list.
                    onEvent.invoke(new OpenVideo(title, imageUrl, videoUrl, tracking));
                    unit = kotlin.Unit.INSTANCE;
                } else {
                    unit = null;
                }
                return unit;
            }
            // Any classId other than 0 reports RecommendationViewed and always returns kotlin.Unit.INSTANCE.
            default:
                this.$onEvent.invoke(new TrackEvent(new RecommendationViewed(this.$content.externalId, TrackingEventReferrer$Default.INSTANCE)));
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The swapped parameter order is what separates this constructor from the other one, and it
     * sets classId 1.
     */
    public TrackTeaserAction(kotlin.jvm.functions.Function1 onEvent, VideoTeaser videoTeaser) {
        this.classId = 1;
        this.$onEvent = onEvent;
        this.$content = videoTeaser;
    }
}
