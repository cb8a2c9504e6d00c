/*
 * Handles a video teaser. Variant 0 reports a RecommendationViewed track event. Any other variant
 * reports RecommendationClicked and, when the teaser has a preferred stream URL, picks an image
 * URL and sends OpenVideo with the title, image, stream and tracking list. The image is the 16x9
 * big variant if present; otherwise it is the 16x9 key with the highest ordinal. Both events go
 * through the same onEvent, with the track event first.
 */
package app.article.ui;

import app.action2.OpenVideo;
import app.action2.TrackEvent;
import app.entities.VideoTeaser;
import de.norrazo.functionality.common.entities.ImageAspectRatio;
import app.tracking2.RecommendationClicked;
import app.tracking2.RecommendationViewed;
import logging.Logger2;

import kotlin.Unit;

import de.norrazo.functionality.common.entities.TeaserImage;
import de.norrazo.functionality.tracking.entities.TrackingEventReferrer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class TeaserTrackingAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function1 onEvent;
    public final VideoTeaser item;

    public TeaserTrackingAction(kotlin.jvm.functions.Function1 onEvent, VideoTeaser videoTeaser, int variant) {
        this.variant = variant;
        this.onEvent = onEvent;
        this.item = videoTeaser;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    TrackEvent trackEvent = new TrackEvent(
                            new RecommendationViewed(item.getExternalId(), TrackingEventReferrer.Default.INSTANCE));
                    onEvent.invoke(trackEvent);
                    return Unit.INSTANCE;
                }
            default:
                {
                    VideoTeaser teaser;
                    TrackEvent trackEvent = new TrackEvent(
                            new RecommendationClicked((teaser = item).getExternalId(), TrackingEventReferrer.Default.INSTANCE));
                    kotlin.jvm.functions.Function1 handler = onEvent;
                    handler.invoke(trackEvent);
                    // A null preferred stream means no OpenVideo is sent, though the click has
                    // already been tracked.
                    String videoUrl = teaser.getStreams().getPreferredStream();
                    String imageUrl = null;
                    Object result = null;
                    // Without a video url no OpenVideo is sent and the method returns null rather
                    // than Unit.INSTANCE.
                    if (videoUrl != null) {
                        String title = teaser.getTitle();
                        TeaserImage image = teaser.getTeaserImage();
                        // A teaser without an image still gets an OpenVideo, with a null image
                        // URL.
                        if (image != null) {
                            Map variants = image.getImageVariants();
                            Object bigImage = variants.get(ImageAspectRatio._16x9.big);
                            if (bigImage == null) {
                                Iterable keys = (Iterable) variants.keySet();
                                // Only 16x9 keys are kept, so 1x1 variants are never picked as a
                                // fallback.
                                ArrayList list = new ArrayList<>();
                                for (Object key : keys) {
                                    if (key instanceof ImageAspectRatio._16x9) {
                                        list.add(key);
                                    }
                                }
                                Iterator iterator = list.iterator();
                                Object largest;
                                // picks the key with the highest ordinal
                                search: {
                                    // With no 16x9 key, largest stays null and so does the image
                                    // URL.
                                    if (!iterator.hasNext()) {
                                        largest = null;
                                    } else {
                                        largest = iterator.next();
                                        // A single key is taken as it is, without its ordinal
                                        // being read.
                                        if (iterator.hasNext()) {
                                            ImageAspectRatio ratio = (ImageAspectRatio) largest;
                                            int ordinal;
                                            if (ratio instanceof ImageAspectRatio._1x1) {
                                                ordinal = ((ImageAspectRatio._1x1) ratio).ordinal();
                                            } else {
                                                if (!(ratio instanceof ImageAspectRatio._16x9)) {
                                                    Logger2.error("Unknown aspect ratio");
                                                    return null;
                                                }
                                                ordinal = ((ImageAspectRatio._16x9) ratio).ordinal();
                                            }
                                            while (true) {
                                                Object next;
                                                Object candidate = next = iterator.next();
                                                ImageAspectRatio nextRatio = (ImageAspectRatio) next;
                                                int nextOrdinal;
                                                if (nextRatio instanceof ImageAspectRatio._1x1) {
                                                    nextOrdinal = ((ImageAspectRatio._1x1) nextRatio).ordinal();
                                                } else {
                                                    if (!(nextRatio instanceof ImageAspectRatio._16x9)) {
                                                        break;
                                                    }
                                                    nextOrdinal = ((ImageAspectRatio._16x9) nextRatio).ordinal();
                                                }
                                                // The comparison is strict, so on equal ordinals the
                                                // earlier key is kept. For keys with ordinals 0 and
                                                // 2, the key with 2 wins.
                                                if (ordinal < nextOrdinal) {
                                                    largest = candidate;
                                                    ordinal = nextOrdinal;
                                                }
                                                if (!iterator.hasNext()) {
                                                    break search;
                                                }
                                            }
                                            Logger2.error("Unknown aspect ratio");
                                            return null;
                                        }
                                    }
                                }
                                ImageAspectRatio bestRatio = (ImageAspectRatio) largest;
                                if (bestRatio != null) {
                                    // result briefly holds the chosen image string before it is
                                    // copied into bigImage.
                                    result = (String) variants.get(bestRatio);
                                }
                                bigImage = result;
                            }
                            imageUrl = (String) bigImage;
                            // result is later replaced by Unit.INSTANCE once OpenVideo is sent.
                            result = imageUrl;
                        }
                        List mediaItems = teaser.getTracking();
                        handler.invoke(new OpenVideo(title, imageUrl, videoUrl, mediaItems));
                        result = Unit.INSTANCE;
                    }
                    // Returns null when there is no stream URL or an unknown ratio is met; in both
                    // cases only the click track event has gone out.
                    return result;
                }
        }
    }
}
