/*
 * Turns a three-argument item callback into open-content actions for a listener; the variant fixed
 * at construction decides how the arguments are read. Variant 0 opens a podcast episode from an
 * episode, a string and a SophoraId. Every other variant reads a string and a TeaserMetadata and
 * picks an action by the teaser's kind. For video teasers it picks an image URL from the teaser's
 * variant map, preferring the big 16x9 entry and otherwise the highest-ordinal 16x9 key. invoke
 * returns Unit.INSTANCE after notifying the listener, or null on the paths that notify nobody.
 */
package app.pagehost;

import lang.Unit;

import app.content.actions.OpenAudio;
import app.content.actions.OpenTeaser;
import app.content.actions.OpenVerticalVideo;
import app.content.actions.OpenVideo;

import app.entities.AudioTeaser;
import app.entities.NewsStoryTeaser;
import app.entities.TopNewsStoryTeaser;
import app.entities.TeaserMetadata;
import app.entities.VideoTeaser;

import app.home2.OpenEpisode;

import de.norrazo.functionality.common.entities.ImageAspectRatio;
import app.media2.SophoraId;

import app.time.ControlShape;

import de.norrazo.functionality.common.entities.TeaserImage;

import logging.Logger2;

import podcast.PodcastEpisode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import functions.Function1;
import functions.Function3;

/**
 * The listener is never null-checked, so a null listener fails on any invoke that reaches it.
 */
public final class ItemEventMapper implements Function3 {
    /**
     * 0 selects the episode path; any other value, negative ones included, selects the teaser
     * path.
     */
    public final int variant;
    /**
     * Gets exactly one action per invoke that returns Unit; nothing is sent when invoke returns
     * null.
     */
    public final Function1 listener;

    public ItemEventMapper(Function1 function1, int i) {
        this.variant = i;
        this.listener = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Function1 function1;
        int i = this.variant;
        Function1 function12 = this.listener;
        switch (i) {
            case 0:
                PodcastEpisode podcastEpisode = (PodcastEpisode) obj;
                String str = (String) obj2;
                // The SophoraId is unwrapped to its string value and goes into OpenEpisode after
                // the episode and the second argument.
                String str2 = ((SophoraId) obj3).value;
                function1 = function12;
                function1.invoke(new OpenEpisode(podcastEpisode, str, str2));
                return Unit.INSTANCE;
            default:
                // In this path the first argument is the string handed on as the teaser reference:
                // it is OpenTeaser's only field, the fourth field of OpenVerticalVideo and the
                // second of OpenVideo.
                String str3 = (String) obj;
                TeaserMetadata teaserMetadata = (TeaserMetadata) obj3;
                boolean z = teaserMetadata instanceof NewsStoryTeaser;
                String str5;
                String str6;
                function1 = function12;
                // News story and top news story teasers open the same way, by string only, with no
                // image or other metadata.
                if (z || (teaserMetadata instanceof TopNewsStoryTeaser)) {
                    function1.invoke(new OpenTeaser(str3));
                } else if (teaserMetadata instanceof VideoTeaser) {
                    VideoTeaser videoTeaser = (VideoTeaser) teaserMetadata;
                    TeaserImage teaserImage = videoTeaser.teaserImage;
                    // Vertical and regular videos use the same image choice but build different
                    // actions; only vertical ones also carry externalId and sophoraId.
                    if (videoTeaser.isVerticalVideo) {
                        String str7 = videoTeaser.externalId;
                        String str8 = videoTeaser.sophoraId;
                        String str9 = videoTeaser.title;
                        if (teaserImage == null) {
                            str6 = null;
                        } else {
                            Map map = teaserImage.imageVariants;
                            // The big 16x9 variant is used whenever the map holds a non-null URL
                            // for it.
                            String str10 = (String) map.get(ImageAspectRatio._16x9.big);
                            str6 = str10;
                            if (str10 == null) {
                                Set keySet = map.keySet();
                                // Only 16x9 keys are candidates, so a teaser that has only square
                                // images ends with a null URL.
                                ArrayList arrayList = new ArrayList();
                                for (Object obj4 : keySet) {
                                    if (obj4 instanceof ImageAspectRatio._16x9) {
                                        arrayList.add(obj4);
                                    }
                                }
                                // Fall back to the available variant with the highest ordinal
                                Iterator it = arrayList.iterator();
                                Object obj5;
                                selection:
                                {
                                    if (!it.hasNext()) {
                                        obj5 = null;
                                    } else {
                                        obj5 = it.next();
                                        // A single candidate is used directly; the ordinal
                                        // comparison starts only at two or more keys.
                                        if (it.hasNext()) {
                                            ImageAspectRatio imageAspectRatio = (ImageAspectRatio) obj5;
                                            int ordinal;
                                            if (imageAspectRatio instanceof ImageAspectRatio._1x1) {
                                                ordinal = ((ImageAspectRatio._1x1) imageAspectRatio).ordinal();
                                            } else {
                                                if (!(imageAspectRatio instanceof ImageAspectRatio._16x9)) {
                                                    Logger2.warn("Unknown aspect ratio");
                                                    // Returning null abandons the whole invoke, so no
                                                    // OpenVerticalVideo is sent.
                                                    return null;
                                                }
                                                ordinal = ((ImageAspectRatio._16x9) imageAspectRatio).ordinal();
                                            }
                                            while (true) {
                                                Object next = it.next();
                                                ImageAspectRatio imageAspectRatio2 = (ImageAspectRatio) next;
                                                int ordinal2;
                                                if (imageAspectRatio2 instanceof ImageAspectRatio._1x1) {
                                                    ordinal2 = ((ImageAspectRatio._1x1) imageAspectRatio2).ordinal();
                                                } else {
                                                    if (!(imageAspectRatio2 instanceof ImageAspectRatio._16x9)) {
                                                        break;
                                                    }
                                                    ordinal2 = ((ImageAspectRatio._16x9) imageAspectRatio2).ordinal();
                                                }
                                                // Strict comparison keeps the first key seen when
                                                // ordinals are equal. Example: ordinals met in the
                                                // order 1, 3, 2 leave obj5 on the ordinal-3 key.
                                                if (ordinal < ordinal2) {
                                                    obj5 = next;
                                                    ordinal = ordinal2;
                                                }
                                                if (!it.hasNext()) {
                                                    break selection;
                                                }
                                            }
                                            Logger2.warn("Unknown aspect ratio");
                                            return null;
                                        }
                                    }
                                }
                                ImageAspectRatio imageAspectRatio3 = (ImageAspectRatio) obj5;
                                // A null pick means there were no 16x9 keys, so no lookup is made
                                // and the URL stays null.
                                str6 = imageAspectRatio3 != null ? (String) map.get(imageAspectRatio3) : null;
                            }
                        }
                        // Field order: externalId, sophoraId, image URL, the invoke string, title,
                        // tracking.
                        function1.invoke(new OpenVerticalVideo(str7, str8, str6, str3, str9, videoTeaser.tracking));
                    } else {
                        // Regular videos run their own copy of the same selection, so a change to
                        // one copy has to be made in the other as well.
                        String str11 = videoTeaser.title;
                        if (teaserImage == null) {
                            str5 = null;
                        } else {
                            Map map2 = teaserImage.imageVariants;
                            String str12 = (String) map2.get(ImageAspectRatio._16x9.big);
                            str5 = str12;
                            if (str12 == null) {
                                Set keySet2 = map2.keySet();
                                ArrayList arrayList2 = new ArrayList();
                                for (Object obj6 : keySet2) {
                                    if (obj6 instanceof ImageAspectRatio._16x9) {
                                        arrayList2.add(obj6);
                                    }
                                }
                                // Fall back to the available variant with the highest ordinal
                                Iterator it2 = arrayList2.iterator();
                                Object obj7;
                                selection:
                                {
                                    if (!it2.hasNext()) {
                                        obj7 = null;
                                    } else {
                                        obj7 = it2.next();
                                        if (it2.hasNext()) {
                                            ImageAspectRatio imageAspectRatio4 = (ImageAspectRatio) obj7;
                                            int ordinal3;
                                            if (imageAspectRatio4 instanceof ImageAspectRatio._1x1) {
                                                ordinal3 = ((ImageAspectRatio._1x1) imageAspectRatio4).ordinal();
                                            } else {
                                                if (!(imageAspectRatio4 instanceof ImageAspectRatio._16x9)) {
                                                    Logger2.warn("Unknown aspect ratio");
                                                    // As above, an unrecognised ratio ends invoke with
                                                    // null, and no OpenVideo is sent.
                                                    return null;
                                                }
                                                ordinal3 = ((ImageAspectRatio._16x9) imageAspectRatio4).ordinal();
                                            }
                                            while (true) {
                                                Object next2 = it2.next();
                                                ImageAspectRatio imageAspectRatio5 = (ImageAspectRatio) next2;
                                                int ordinal4;
                                                if (imageAspectRatio5 instanceof ImageAspectRatio._1x1) {
                                                    ordinal4 = ((ImageAspectRatio._1x1) imageAspectRatio5).ordinal();
                                                } else {
                                                    if (!(imageAspectRatio5 instanceof ImageAspectRatio._16x9)) {
                                                        break;
                                                    }
                                                    ordinal4 = ((ImageAspectRatio._16x9) imageAspectRatio5).ordinal();
                                                }
                                                if (ordinal3 < ordinal4) {
                                                    obj7 = next2;
                                                    ordinal3 = ordinal4;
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
                                ImageAspectRatio imageAspectRatio6 = (ImageAspectRatio) obj7;
                                str5 = imageAspectRatio6 != null ? (String) map2.get(imageAspectRatio6) : null;
                            }
                        }
                        // OpenVideo takes the image first, then the invoke string, title and
                        // tracking, with no externalId or sophoraId.
                        function1.invoke(new OpenVideo(str5, str3, str11, videoTeaser.tracking));
                    }
                } else {
                    // Audio is the last kind handled. Anything else calls
                    // ControlShape.unreachable() and, if that returns, invoke yields null with no
                    // action sent.
                    if (!(teaserMetadata instanceof AudioTeaser)) {
                        ControlShape.unreachable();
                        return null;
                    }
                    AudioTeaser audioTeaser = (AudioTeaser) teaserMetadata;
                    // Audio teasers always open through OpenAudio here, podcasts included, whereas
                    // CallbackRouter's variant 9 sends podcast audio to an episode detail.
                    function1.invoke(new OpenAudio(audioTeaser.externalId, audioTeaser.audioUrl, audioTeaser.playerImageUrl, audioTeaser.title, audioTeaser.subtitle, audioTeaser.duration, audioTeaser.playbackItemType, audioTeaser.tracking));
                }
                return Unit.INSTANCE;
        }
    }
}
