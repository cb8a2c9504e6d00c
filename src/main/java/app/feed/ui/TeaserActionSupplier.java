/*
 * Runs a single teaser action when invoked with no arguments. caseIndex, fixed at construction,
 * decides which concrete type source is cast to and which action object is built from its fields
 * and passed to callback. The branches fall into groups: some open an article by detail URL, some
 * open media directly when the story has a badge, some open a video from its preferred stream, and
 * some open an audio item or episode. The video and episode branches share a fallback search that
 * picks an image URL from the teaser image's variant map. Most paths return Unit.INSTANCE, but
 * some early exits return null.
 */
package app.feed.ui;

import app.audioprogress.ContentType;
import app.entities.AudioTeaser;
import app.entities.BadgeConstants;
import app.entities.NewsStoryTeaser;
import app.entities.TeaserMetadata;
import app.entities.VideoTeaser;
import app.feed.actions.OpenArticleDetail;
import app.feed.actions.OpenMediaDirectlyWithTeaser;
import app.feed.actions.OpenVideoAction;
import de.norrazo.functionality.common.entities.ImageAspectRatio;
import app.media2.TopMedium;
import kotlin.Unit;
import de.norrazo.functionality.common.entities.TeaserImage;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import logging.Logger2;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * All three fields are final and set by either constructor. Each invoke call on one instance
 * therefore builds a new action from the same teaser and sends it again.
 */
public final class TeaserActionSupplier implements Function0 {
    /**
     * Values 0 to 14 select specific branches. Any other value falls to the default branch, which
     * treats source as a NewsStoryTeaser.
     */
    public final int caseIndex;
    /**
     * Cast per branch to NewsStoryTeaser, VideoTeaser or AudioTeaser. A caseIndex paired with the
     * wrong teaser type throws ClassCastException at the start of that branch.
     */
    public final TeaserMetadata source;
    /**
     * Receives the one action object built by the chosen branch. It is not called when a guard,
     * such as a null badge or a missing stream URL, stops the branch.
     */
    public final Function1 callback;

    /**
     * Takes source first. The second constructor at the end of the class takes callback first, and
     * both store the same three fields.
     */
    public TeaserActionSupplier(TeaserMetadata source, Function1 callback, int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = source;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Declared outside the switch and reused as scratch by every branch that runs the
        // image-variant fallback. It holds the best candidate found so far.
        ImageAspectRatio aspectRatio;
        // Every branch begins by casting source, so that cast is the first point where a
        // mismatched caseIndex can fail.
        switch (caseIndex) {
            case 0: {
                // Cases 0, 3 and 5 are identical. The story's detailUrl, even if null, goes into
                // an OpenArticleDetail, and break leads to the shared return of Unit.INSTANCE at
                // the end.
                NewsStoryTeaser story = (NewsStoryTeaser) source;
                String detailUrl = story.detailUrl;
                Function1 function1 = callback;
                OpenArticleDetail openArticleDetail = new OpenArticleDetail(detailUrl);
                function1.invoke(openArticleDetail);
                break;
            }
            case 1: {
                NewsStoryTeaser teaser = (NewsStoryTeaser) source;
                BadgeConstants badgeConstants = teaser.badge;
                // Without a badge, nothing is opened and callback is never called.
                if (badgeConstants != null) {
                    List teaserImageVariants = teaser.images;
                    // The image list, top medium and teaser image are passed on even when null.
                    // Only the badge is checked.
                    TopMedium topMedium = teaser.topMedium;
                    TeaserImage image = teaser.teaserImage;

                    // Constructor order is image, image list, badge, top medium. Cases 1, 4 and 6
                    // build the same action.
                    OpenMediaDirectlyWithTeaser teaserAction =
                            new OpenMediaDirectlyWithTeaser(image,
                                    teaserImageVariants, badgeConstants, topMedium);
                    callback.invoke(teaserAction);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                VideoTeaser info = (VideoTeaser) source;
                // When preferredUrl yields null there is no stream to hand over. The branch
                // returns before any image work, and callback is skipped.
                String streamsSource = info.streams.preferredUrl();
                if (streamsSource == null) {
                    return Unit.INSTANCE;
                }
                // The title can be null here. Only case 11 substitutes an empty string.
                String title = info.title;
                TeaserImage teaserImage = info.teaserImage;
                String imageUri;
                // A missing teaser image leaves imageUri null, and the video action is still sent.
                if (teaserImage != null) {
                    Map<ImageAspectRatio, String> imageVariant = teaserImage.imageVariants;
                    // The big 16:9 variant is tried first. The search below runs only when the map
                    // gives no non-null value for that key.
                    String imageUri3 = imageVariant.get(ImageAspectRatio._16x9.big);
                    if (imageUri3 == null) {
                        // Fall back to the 16:9 variant with the highest ordinal
                        Set<ImageAspectRatio> keySet = imageVariant.keySet();
                        // Only keys that are ImageAspectRatio._16x9 instances are collected, so
                        // keys of other ratios never become candidates.
                        ArrayList arrayList = new ArrayList();
                        for (Object o : keySet) {
                            if (o instanceof ImageAspectRatio._16x9) {
                                arrayList.add(o);
                            }
                        }
                        Iterator it = arrayList.iterator();
                        // With no 16:9 keys the iterator is empty, so aspectRatio becomes null and
                        // the image URL stays null.
                        if (it.hasNext()) {
                            aspectRatio = (ImageAspectRatio) it.next();

                            // A single candidate is taken as is without comparing ordinals. The
                            // comparison loop runs only when there are two or more.
                            if (it.hasNext()) {
                                int bestOrdinal;
                                if (aspectRatio instanceof ImageAspectRatio._1x1) {
                                    bestOrdinal = ((ImageAspectRatio._1x1) aspectRatio).ordinal();
                                } else if (aspectRatio instanceof ImageAspectRatio._16x9) {
                                    bestOrdinal = ((ImageAspectRatio._16x9) aspectRatio).ordinal();
                                } else {
                                    // Logger2.fail is reached for a candidate that is neither
                                    // handled class. If fail returns, invoke returns null and
                                    // callback is skipped.
                                    Logger2.fail("Unknown aspect ratio");
                                    return null;
                                }

                                do {
                                    // The do-while visits every remaining candidate once. It
                                    // cannot run on an empty iterator, because the enclosing
                                    // hasNext check guarantees at least one more element.
                                    ImageAspectRatio aspect2 = (ImageAspectRatio) it.next();
                                    int ordinal;
                                    if (aspect2 instanceof ImageAspectRatio._1x1) {
                                        ordinal = ((ImageAspectRatio._1x1) aspect2).ordinal();
                                    } else if (aspect2 instanceof ImageAspectRatio._16x9) {
                                        ordinal = ((ImageAspectRatio._16x9) aspect2).ordinal();
                                    } else {
                                        Logger2.fail("Unknown aspect ratio");
                                        return null;
                                    }
                                    // Strict less-than keeps the earlier candidate on a tie, so
                                    // among equal ordinals the first in the map's key order wins.
                                    // Example: ordinals 1, 3, 2 start with best 1, then 3 replaces
                                    // it, then 2 is rejected, so the ordinal-3 key is chosen.
                                    if (bestOrdinal < ordinal) {
                                        aspectRatio = aspect2;
                                        bestOrdinal = ordinal;
                                    }
                                } while (it.hasNext());
                            }
                        } else {
                            aspectRatio = null;
                        }
                        ImageAspectRatio aspect =
                                aspectRatio;
                        if (aspect != null) {
                            // The chosen key came from this map's key set, yet its value can still
                            // be null, in which case imageUri ends up null.
                            imageUri3 = imageVariant.get(aspect);
                        } else {
                            imageUri3 = null;
                        }
                    }
                    // imageUri3 now holds the big 16:9 URL, or the value under the highest-ordinal
                    // 16:9 key, or null.
                    imageUri = imageUri3;
                } else {
                    imageUri = null;
                }
                // Title, image URI, stream URL and the tracking list are passed on unchanged to
                // the feed OpenVideoAction.
                List trackingList = info.tracking;
                OpenVideoAction videoAction =
                        new OpenVideoAction(title, imageUri, streamsSource, trackingList);
                // callback is invoked synchronously, and its return value is ignored.
                callback.invoke(videoAction);
                return Unit.INSTANCE;
            }
            case 3: {
                NewsStoryTeaser story = (NewsStoryTeaser) source;
                String detailUrl = story.detailUrl;
                Function1 function1 = callback;
                OpenArticleDetail openArticleDetail = new OpenArticleDetail(detailUrl);
                function1.invoke(openArticleDetail);
                break;
            }
            case 4: {
                NewsStoryTeaser teaser = (NewsStoryTeaser) source;
                BadgeConstants badgeConstants = teaser.badge;
                if (badgeConstants != null) {
                    List teaserImageVariants = teaser.images;
                    TopMedium topMedium = teaser.topMedium;
                    TeaserImage image = teaser.teaserImage;

                    OpenMediaDirectlyWithTeaser teaserAction =
                            new OpenMediaDirectlyWithTeaser(image,
                                    teaserImageVariants, badgeConstants, topMedium);
                    callback.invoke(teaserAction);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                NewsStoryTeaser story = (NewsStoryTeaser) source;
                String detailUrl = story.detailUrl;
                Function1 function1 = callback;
                OpenArticleDetail openArticleDetail = new OpenArticleDetail(detailUrl);
                function1.invoke(openArticleDetail);
                break;
            }
            case 6: {
                NewsStoryTeaser teaser = (NewsStoryTeaser) source;
                BadgeConstants badgeConstants = teaser.badge;
                if (badgeConstants != null) {
                    List teaserImageVariants = teaser.images;
                    TopMedium topMedium = teaser.topMedium;
                    TeaserImage image = teaser.teaserImage;

                    OpenMediaDirectlyWithTeaser teaserAction =
                            new OpenMediaDirectlyWithTeaser(image,
                                    teaserImageVariants, badgeConstants, topMedium);
                    callback.invoke(teaserAction);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Case 7 repeats case 2 step for step, including the fallback search and the feed
                // OpenVideoAction.
                VideoTeaser info = (VideoTeaser) source;
                String streamsSource = info.streams.preferredUrl();
                if (streamsSource == null) {
                    return Unit.INSTANCE;
                }
                String title = info.title;
                TeaserImage teaserImage = info.teaserImage;
                String imageUri;
                if (teaserImage != null) {
                    Map<ImageAspectRatio, String> imageVariant = teaserImage.imageVariants;
                    // Same lookup order as case 2: the big 16:9 key first, then the
                    // highest-ordinal 16:9 key.
                    String imageUri3 = imageVariant.get(ImageAspectRatio._16x9.big);
                    if (imageUri3 == null) {
                        // Fall back to the 16:9 variant with the highest ordinal
                        Set<ImageAspectRatio> keySet = imageVariant.keySet();
                        ArrayList arrayList = new ArrayList();
                        for (Object o : keySet) {
                            if (o instanceof ImageAspectRatio._16x9) {
                                arrayList.add(o);
                            }
                        }
                        Iterator it = arrayList.iterator();
                        if (it.hasNext()) {
                            aspectRatio = (ImageAspectRatio) it.next();

                            if (it.hasNext()) {
                                int bestOrdinal;
                                if (aspectRatio instanceof ImageAspectRatio._1x1) {
                                    bestOrdinal = ((ImageAspectRatio._1x1) aspectRatio).ordinal();
                                } else if (aspectRatio instanceof ImageAspectRatio._16x9) {
                                    bestOrdinal = ((ImageAspectRatio._16x9) aspectRatio).ordinal();
                                } else {
                                    Logger2.fail("Unknown aspect ratio");
                                    // As in case 2, a candidate of neither handled class ends the
                                    // branch with null and no action.
                                    return null;
                                }

                                do {
                                    ImageAspectRatio aspect2 = (ImageAspectRatio) it.next();
                                    int ordinal;
                                    if (aspect2 instanceof ImageAspectRatio._1x1) {
                                        ordinal = ((ImageAspectRatio._1x1) aspect2).ordinal();
                                    } else if (aspect2 instanceof ImageAspectRatio._16x9) {
                                        ordinal = ((ImageAspectRatio._16x9) aspect2).ordinal();
                                    } else {
                                        Logger2.fail("Unknown aspect ratio");
                                        return null;
                                    }
                                    if (bestOrdinal < ordinal) {
                                        aspectRatio = aspect2;
                                        bestOrdinal = ordinal;
                                    }
                                } while (it.hasNext());
                            }
                        } else {
                            aspectRatio = null;
                        }
                        ImageAspectRatio aspect =
                                aspectRatio;
                        if (aspect != null) {
                            imageUri3 = imageVariant.get(aspect);
                        } else {
                            imageUri3 = null;
                        }
                    }
                    imageUri = imageUri3;
                } else {
                    imageUri = null;
                }
                List trackingList = info.tracking;
                OpenVideoAction videoAction =
                        new OpenVideoAction(title, imageUri, streamsSource, trackingList);
                callback.invoke(videoAction);
                return Unit.INSTANCE;
            }
            case 8: {
                // Case 8 differs from cases 0, 3 and 5 only in building the video-events
                // OpenArticle.
                NewsStoryTeaser story = (NewsStoryTeaser) source;
                String detailUrl = story.detailUrl;
                Function1 function1 = callback;
                app.events.video.OpenArticle openArticle = new app.events.video.OpenArticle(detailUrl);
                function1.invoke(openArticle);
                break;
            }
            case 9: {
                NewsStoryTeaser teaser = (NewsStoryTeaser) source;
                BadgeConstants badgeConstants = teaser.badge;
                if (badgeConstants != null) {
                    List teaserImageVariants = teaser.images;
                    TopMedium topMedium = teaser.topMedium;

                    // Unlike cases 1, 4 and 6, this action takes the badge, image list and top
                    // medium but no teaser image.
                    app.events.video.OpenMediaDirectly teaserAction =
                            new app.events.video.OpenMediaDirectly(badgeConstants,
                                    teaserImageVariants, topMedium);
                    callback.invoke(teaserAction);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                VideoTeaser info = (VideoTeaser) source;
                String streamsSource = info.streams.preferredUrl();
                // Cases 10 and 11 return null rather than Unit.INSTANCE when no stream URL exists.
                // callback is skipped in both.
                if (streamsSource == null) {
                    return null;
                }
                String title = info.title;
                TeaserImage teaserImage = info.teaserImage;
                String imageUri;
                if (teaserImage != null) {
                    Map<ImageAspectRatio, String> imageVariant = teaserImage.imageVariants;
                    // The image search repeats case 2 exactly.
                    String imageUri3 = imageVariant.get(ImageAspectRatio._16x9.big);
                    if (imageUri3 == null) {
                        // Fall back to the 16:9 variant with the highest ordinal
                        Set<ImageAspectRatio> keySet = imageVariant.keySet();
                        ArrayList arrayList = new ArrayList();
                        for (Object o : keySet) {
                            if (o instanceof ImageAspectRatio._16x9) {
                                arrayList.add(o);
                            }
                        }
                        Iterator it = arrayList.iterator();
                        if (it.hasNext()) {
                            aspectRatio = (ImageAspectRatio) it.next();

                            if (it.hasNext()) {
                                int bestOrdinal;
                                if (aspectRatio instanceof ImageAspectRatio._1x1) {
                                    bestOrdinal = ((ImageAspectRatio._1x1) aspectRatio).ordinal();
                                } else if (aspectRatio instanceof ImageAspectRatio._16x9) {
                                    bestOrdinal = ((ImageAspectRatio._16x9) aspectRatio).ordinal();
                                } else {
                                    Logger2.fail("Unknown aspect ratio");
                                    return null;
                                }

                                do {
                                    ImageAspectRatio aspect2 = (ImageAspectRatio) it.next();
                                    int ordinal;
                                    if (aspect2 instanceof ImageAspectRatio._1x1) {
                                        ordinal = ((ImageAspectRatio._1x1) aspect2).ordinal();
                                    } else if (aspect2 instanceof ImageAspectRatio._16x9) {
                                        ordinal = ((ImageAspectRatio._16x9) aspect2).ordinal();
                                    } else {
                                        Logger2.fail("Unknown aspect ratio");
                                        return null;
                                    }
                                    if (bestOrdinal < ordinal) {
                                        aspectRatio = aspect2;
                                        bestOrdinal = ordinal;
                                    }
                                } while (it.hasNext());
                            }
                        } else {
                            aspectRatio = null;
                        }
                        ImageAspectRatio aspect =
                                aspectRatio;
                        if (aspect != null) {
                            imageUri3 = imageVariant.get(aspect);
                        } else {
                            imageUri3 = null;
                        }
                    }
                    imageUri = imageUri3;
                } else {
                    imageUri = null;
                }
                List trackingList = info.tracking;
                // The result goes into the video-events OpenVideoAction, with arguments in the
                // same order as case 2.
                app.events.video.OpenVideoAction videoAction =
                        new app.events.video.OpenVideoAction(title, imageUri,
                                streamsSource, trackingList);
                callback.invoke(videoAction);
                return Unit.INSTANCE;
            }
            case 11: {
                VideoTeaser info = (VideoTeaser) source;
                String streamsSource = info.streams.preferredUrl();
                if (streamsSource == null) {
                    return null;
                }
                String title = info.title;
                // Only case 11 replaces a null title with an empty string, so the OpenVideo it
                // builds never carries a null title.
                if (title == null) {
                    title = "";
                }
                TeaserImage teaserImage = info.teaserImage;
                String imageUri;
                if (teaserImage != null) {
                    Map<ImageAspectRatio, String> imageVariant = teaserImage.imageVariants;
                    // Same two-stage image lookup as the other video branches.
                    String imageUri3 = imageVariant.get(ImageAspectRatio._16x9.big);
                    if (imageUri3 == null) {
                        // Fall back to the 16:9 variant with the highest ordinal
                        Set<ImageAspectRatio> keySet = imageVariant.keySet();
                        ArrayList arrayList = new ArrayList();
                        for (Object o : keySet) {
                            if (o instanceof ImageAspectRatio._16x9) {
                                arrayList.add(o);
                            }
                        }
                        Iterator it = arrayList.iterator();
                        if (it.hasNext()) {
                            aspectRatio = (ImageAspectRatio) it.next();

                            if (it.hasNext()) {
                                int bestOrdinal;
                                if (aspectRatio instanceof ImageAspectRatio._1x1) {
                                    bestOrdinal = ((ImageAspectRatio._1x1) aspectRatio).ordinal();
                                } else if (aspectRatio instanceof ImageAspectRatio._16x9) {
                                    bestOrdinal = ((ImageAspectRatio._16x9) aspectRatio).ordinal();
                                } else {
                                    Logger2.fail("Unknown aspect ratio");
                                    return null;
                                }

                                do {
                                    ImageAspectRatio aspect2 = (ImageAspectRatio) it.next();
                                    int ordinal;
                                    if (aspect2 instanceof ImageAspectRatio._1x1) {
                                        ordinal = ((ImageAspectRatio._1x1) aspect2).ordinal();
                                    } else if (aspect2 instanceof ImageAspectRatio._16x9) {
                                        ordinal = ((ImageAspectRatio._16x9) aspect2).ordinal();
                                    } else {
                                        Logger2.fail("Unknown aspect ratio");
                                        return null;
                                    }
                                    if (bestOrdinal < ordinal) {
                                        aspectRatio = aspect2;
                                        bestOrdinal = ordinal;
                                    }
                                } while (it.hasNext());
                            }
                        } else {
                            aspectRatio = null;
                        }
                        ImageAspectRatio aspect =
                                aspectRatio;
                        if (aspect != null) {
                            imageUri3 = imageVariant.get(aspect);
                        } else {
                            imageUri3 = null;
                        }
                    }
                    imageUri = imageUri3;
                } else {
                    imageUri = null;
                }
                List trackingList = info.tracking;
                // Builds the actions2 OpenVideo with title, image URI, stream URL and tracking, in
                // that order.
                app.content.actions2.OpenVideo videoAction =
                        new app.content.actions2.OpenVideo(title, imageUri, streamsSource,
                                trackingList);
                callback.invoke(videoAction);
                return Unit.INSTANCE;
            }
            case 12: {
                // Case 12 copies the audio fields straight across with no image search.
                // playerImageUrl serves as the image URL, and break falls through to the shared
                // return.
                AudioTeaser teaser = (AudioTeaser) source;
                String externalId = teaser.externalId;
                // externalId and audioUrl are passed without null checks.
                String audioUrl = teaser.audioUrl;
                String imageUrl = teaser.playerImageUrl;
                String title = teaser.title;
                String subtitle = teaser.subtitle;
                int duration = teaser.duration;
                ContentType contentType =
                        teaser.playbackItemType;
                List tracking =
                        teaser.tracking;
                // Constructor order is external id, audio URL, image URL, title, subtitle,
                // duration, content type, tracking.
                app.content.actions2.OpenAudio openAudio =
                        new app.content.actions2.OpenAudio(externalId, audioUrl, imageUrl, title, subtitle, duration, contentType, tracking);
                callback.invoke(openAudio);
                break;
            }
            case 13: {
                AudioTeaser teaser = (AudioTeaser) source;
                String externalId = teaser.externalId;
                String audioUrl = teaser.audioUrl;
                // Case 13 runs the variant search on the audio teaser image. The resulting
                // imageUrl can differ from playerImageUrl, which is passed separately below.
                TeaserImage image = teaser.teaserImage;
                String imageUrl;
                if (image != null) {
                    Map<ImageAspectRatio, String> imageVariant = image.imageVariants;
                    String imageUri3 = imageVariant.get(ImageAspectRatio._16x9.big);
                    if (imageUri3 == null) {
                        // Fall back to the 16:9 variant with the highest ordinal
                        Set<ImageAspectRatio> keySet = imageVariant.keySet();
                        ArrayList arrayList = new ArrayList();
                        for (Object o : keySet) {
                            if (o instanceof ImageAspectRatio._16x9) {
                                arrayList.add(o);
                            }
                        }
                        Iterator it = arrayList.iterator();
                        if (it.hasNext()) {
                            aspectRatio = (ImageAspectRatio) it.next();

                            if (it.hasNext()) {
                                int bestOrdinal;
                                if (aspectRatio instanceof ImageAspectRatio._1x1) {
                                    bestOrdinal = ((ImageAspectRatio._1x1) aspectRatio).ordinal();
                                } else if (aspectRatio instanceof ImageAspectRatio._16x9) {
                                    bestOrdinal = ((ImageAspectRatio._16x9) aspectRatio).ordinal();
                                } else {
                                    Logger2.fail("Unknown aspect ratio");
                                    return null;
                                }

                                do {
                                    ImageAspectRatio aspect2 = (ImageAspectRatio) it.next();
                                    int ordinal;
                                    if (aspect2 instanceof ImageAspectRatio._1x1) {
                                        ordinal = ((ImageAspectRatio._1x1) aspect2).ordinal();
                                    } else if (aspect2 instanceof ImageAspectRatio._16x9) {
                                        ordinal = ((ImageAspectRatio._16x9) aspect2).ordinal();
                                    } else {
                                        Logger2.fail("Unknown aspect ratio");
                                        return null;
                                    }
                                    if (bestOrdinal < ordinal) {
                                        aspectRatio = aspect2;
                                        bestOrdinal = ordinal;
                                    }
                                } while (it.hasNext());
                            }
                        } else {
                            aspectRatio = null;
                        }
                        ImageAspectRatio aspect =
                                aspectRatio;
                        if (aspect != null) {
                            imageUri3 = imageVariant.get(aspect);
                        } else {
                            imageUri3 = null;
                        }
                    }
                    // imageUrl holds the search result, or null when the teaser has no image.
                    imageUrl = imageUri3;
                } else {
                    imageUrl = null;
                }
                String title = teaser.title;
                String subtitle = teaser.subtitle;
                String sophoraId = teaser.sophoraId;
                String description = teaser.description;
                int duration = teaser.duration;
                Date date = teaser.date;
                // The date becomes epoch milliseconds as a boxed Long, or stays null when no date
                // is set. For example, a Date 1000 ms past the epoch becomes 1000L.
                Long dateMillis = date != null ? Long.valueOf(date.getTime()) : null;
                String playerImageUrl = teaser.playerImageUrl;
                List tracking = teaser.tracking;
                // Arguments follow the OpenEpisodeDetail constructor order: ids and URLs, texts,
                // duration, date millis, player image URL, tracking.
                app.content.actions2.OpenEpisodeDetail openEpisodeDetail =
                        new app.content.actions2.OpenEpisodeDetail(externalId, audioUrl, imageUrl, title, subtitle, sophoraId, description, duration, dateMillis, playerImageUrl, tracking);
                callback.invoke(openEpisodeDetail);
                return Unit.INSTANCE;
            }
            case 14: {
                NewsStoryTeaser story = (NewsStoryTeaser) source;
                String detailUrl = story.detailUrl;
                Function1 function1 = callback;
                // Case 14 wraps the unchecked detailUrl in the actions2 OpenTeaser.
                app.content.actions2.OpenTeaser openTeaser = new app.content.actions2.OpenTeaser(detailUrl);
                function1.invoke(openTeaser);
                break;
            }
            default: {
                // Any caseIndex outside 0 to 14 lands here and builds the actions2
                // OpenMediaDirectly, again only when the story has a badge.
                NewsStoryTeaser teaser = (NewsStoryTeaser) source;
                BadgeConstants badgeConstants = teaser.badge;
                if (badgeConstants != null) {
                    TopMedium topMedium = teaser.topMedium;
                    List teaserImageVariants = teaser.images;

                    app.content.actions2.OpenMediaDirectly teaserAction =
                            new app.content.actions2.OpenMediaDirectly(badgeConstants,
                                    teaserImageVariants, topMedium);
                    callback.invoke(teaserAction);
                }
                return Unit.INSTANCE;
            }
        }
        // Reached only by the branches that break: 0, 3, 5, 8, 12 and 14.
        return Unit.INSTANCE;
    }

    /**
     * Alternate argument order with callback first. It stores the same three fields, so instances
     * built either way behave identically.
     */
    public TeaserActionSupplier(Function1 callback, TeaserMetadata source, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.source = source;
    }
}
