/*
 * Draws one feed teaser as a Compose card. invoke receives a modifier, the teaser, the composer
 * and a flag integer, then branches on the teaser's concrete type. For news stories and videos it
 * picks an image URL from the teaser image's variant map and builds a bookmark-and-share action
 * list. It remembers handler objects built from the shared callback and context, and passes
 * everything to NewsArticleScreens.ArticleScreenDefaults. Top news and audio teasers open and
 * close an empty group and draw nothing here, and any other type throws.
 */
package app.feed.ui;

import android.content.Context;

import app.entities.AudioTeaser;
import app.entities.BadgeConstants;
import app.entities.NewsStoryTeaser;
import app.entities.TeaserMetadata;
import app.entities.TopNewsStoryTeaser;
import app.entities.VideoTeaser;
import de.norrazo.functionality.common.entities.ImageAspectRatio;
import app.news.article.NewsArticleScreens;
import app.podcast.Bookmark2;
import app.podcast.ProgressEvent;
import app.podcast.ShareFailure;
import app.story.ui.StoryCardStyle;
import app.theme.AppDimensions;
import app.ui.intrinsic.SizeModifiers;
import app.ui.motion.LazyValueFactory;
import androidx.compose.runtime.Composer;

import de.norrazo.functionality.common.entities.TeaserImage;
import de.norrazo.functionality.teaser.entities.Badge$Video;

import checks.Checks;
import lists.DateFormatter;

import logging.Logger2;

import kotlin.jvm.functions.Function0;
import functions.ComposeContent;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import modifier.ModifierCompanion;

import gesture.ImageLoader;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Every card drawn by one instance shares its callback and context, so a change to either one
 * rebuilds the remembered handlers that capture it.
 */
public final class TeaserListItem implements ComposeContent {

    /**
     * Captured by each remembered action and share handler, and tested with changedCallback to
     * decide whether those handlers must be rebuilt.
     */
    public final Function1 callback;

    /**
     * Read only by the share handlers, and tested with changed so a new context rebuilds them.
     */
    public final Context context;

    public TeaserListItem(Context context, Function1 function1) {
        this.callback = function1;
        this.context = context;
    }

    /**
     * Compose passes the arguments in a fixed order: modifier, teaser, composer, flags. The method
     * returns Unit once a branch has run, or null if an image key of an unknown ratio type is met
     * during URL selection.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Modifier modifier2 = (Modifier) obj;
        TeaserMetadata teaserMetadata = (TeaserMetadata) obj2;
        Composer composer2 = (Composer) obj3;
        ((Integer) obj4).getClass();
        modifier2.getClass();
        teaserMetadata.getClass();
        // str3 becomes the video card's description, and str4 its alt text once a video image
        // supplies one.
        String str3 = "";
        String str4 = null;
        if (teaserMetadata instanceof NewsStoryTeaser) {
            // Each teaser type gets its own replace group with a distinct key, so when a slot
            // switches types Compose replaces the group instead of reusing the other layout's
            // slots.
            composer2.startReplaceGroup(-1147519721);
            NewsStoryTeaser newsStoryTeaser = (NewsStoryTeaser) teaserMetadata;
            TeaserImage teaserImage = newsStoryTeaser.teaserImage;
            Date date = newsStoryTeaser.date;
            String str5 = newsStoryTeaser.title;
            String imageUrlImageSize1x1Or16x9;
            if (teaserImage != null) {
                Map imageVariants = teaserImage.imageVariants;
                // The small 16:9 variant is tried first, and a hit skips the whole scan below.
                Object imageUrl = imageVariants.get(ImageAspectRatio._16x9.small);
                // Without a small variant, the largest 16:9 size is used
                if (imageUrl == null) {
                    // Only 16:9 keys are collected, so a 1:1 variant is never chosen for this card
                    // even when it is the only one present.
                    Iterable keys = (Iterable) imageVariants.keySet();
                    ArrayList sizes = new ArrayList();
                    for (Object key : keys) {
                        if (key instanceof ImageAspectRatio._16x9) {
                            sizes.add(key);
                        }
                    }
                    Iterator sizeIterator = sizes.iterator();
                    Object largest;
                    if (!sizeIterator.hasNext()) {
                        largest = null;
                    } else {
                        largest = sizeIterator.next();
                        if (sizeIterator.hasNext()) {
                            // Keys are ranked by enum ordinal and the highest is kept. Because the
                            // comparison is strict, equal ordinals keep the earlier key; for keys
                            // with ordinals 2, 0 and 3, the ordinal-3 key wins.
                            ImageAspectRatio aspectRatio = (ImageAspectRatio) largest;
                            int ordinal;
                            if (aspectRatio instanceof ImageAspectRatio._16x9) {
                                ordinal = ((ImageAspectRatio._16x9) aspectRatio).ordinal();
                            } else {
                                // A key that is neither ratio type logs a failure and ends invoke
                                // with null, skipping the rest of the card.
                                if (!(aspectRatio instanceof ImageAspectRatio._1x1)) {
                                    Logger2.fail("Unknown aspect ratio");
                                    return null;
                                }
                                ordinal = ((ImageAspectRatio._1x1) aspectRatio).ordinal();
                            }
                            do {
                                Object candidate = sizeIterator.next();
                                ImageAspectRatio candidateRatio = (ImageAspectRatio) candidate;
                                int candidateOrdinal;
                                if (candidateRatio instanceof ImageAspectRatio._16x9) {
                                    candidateOrdinal = ((ImageAspectRatio._16x9) candidateRatio).ordinal();
                                } else {
                                    if (!(candidateRatio instanceof ImageAspectRatio._1x1)) {
                                        Logger2.fail("Unknown aspect ratio");
                                        return null;
                                    }
                                    candidateOrdinal = ((ImageAspectRatio._1x1) candidateRatio).ordinal();
                                }
                                if (ordinal < candidateOrdinal) {
                                    ordinal = candidateOrdinal;
                                    largest = candidate;
                                }
                            } while (sizeIterator.hasNext());
                        }
                    }
                    ImageAspectRatio largestRatio = (ImageAspectRatio) largest;
                    // With no 16:9 key at all, largest stays null and the URL is null, so the card
                    // gets no image.
                    imageUrl = largestRatio != null ? (String) imageVariants.get(largestRatio) : null;
                }
                imageUrlImageSize1x1Or16x9 = (String) imageUrl;
            } else {
                imageUrlImageSize1x1Or16x9 = null;
            }
            String str6 = newsStoryTeaser.topLine;
            String str7 = newsStoryTeaser.description;
            // Alt text comes from the same image as the URL and is null when the teaser has no
            // image.
            String str8 = teaserImage != null ? teaserImage.altText : null;
            BadgeConstants badgeConstants = newsStoryTeaser.badge;
            // The action list always holds two entries in this order: a bookmark entry with the
            // teaser's bookmark flag, then a share entry with its share URL.
            List listListOf = DateFormatter.listOf(new ProgressEvent[]{new Bookmark2(newsStoryTeaser.isBookmarked), new ShareFailure(newsStoryTeaser.shareUrl)});
            // The bitwise | runs every changed check on each composition, keeping the composer's
            // slot reads in a stable order. The supplier is rebuilt when the callback or teaser
            // changed or the slot is still empty, and reused otherwise.
            boolean zChangedCallback = composer2.changedCallback(this.callback) | composer2.changed(teaserMetadata);
            Function1 function1 = this.callback;
            Object objRememberedValue = composer2.rememberedValue();
            if (zChangedCallback || objRememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                objRememberedValue = new TeaserActionSupplier(function1, teaserMetadata, 0);
                composer2.updateRememberedValue(objRememberedValue);
            }
            // The remembered supplier becomes the click handler. The padding is spacingDefault
            // from the AppDimensions read through the StoryCardStyle.cornerExtraLarge composition
            // local.
            Modifier modifier2U = SizeModifiers.padding(ImageLoader.clickable(15, null, (Function0) objRememberedValue, androidx.compose.ui.Modifier.Companion, false), ((AppDimensions) composer2.consume(StoryCardStyle.cornerExtraLarge)).spacingDefault);
            boolean zChanged = composer2.changed(teaserMetadata) | composer2.changedCallback(this.callback);
            Function1 function12 = this.callback;
            Object objRememberedValue2 = composer2.rememberedValue();
            if (zChanged || objRememberedValue2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // This second supplier takes its arguments in the opposite order with tag 1, and
                // it becomes the first argument of ArticleScreenDefaults rather than the click
                // handler.
                objRememberedValue2 = new TeaserActionSupplier(teaserMetadata, function12, 1);
                composer2.updateRememberedValue(objRememberedValue2);
            }
            Function0 actionHandler = (Function0) objRememberedValue2;
            // The share handler also captures the context, so a context change rebuilds it as well
            // as callback or teaser changes.
            boolean zChangedCallback2 = composer2.changedCallback(this.callback) | composer2.changed(teaserMetadata) | composer2.changed(this.context);
            Function1 function13 = this.callback;
            Context context = this.context;
            Object objRememberedValue3 = composer2.rememberedValue();
            if (zChangedCallback2 || objRememberedValue3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                objRememberedValue3 = new ShareActionHandler(0, context, teaserMetadata, function13);
                composer2.updateRememberedValue(objRememberedValue3);
            }
            // Unlike the video card, the news card passes the teaser's own top line, description
            // and badge.
            NewsArticleScreens.ArticleScreenDefaults(actionHandler, date, str5, imageUrlImageSize1x1Or16x9, str6, str7, str8, modifier2U, null, badgeConstants, listListOf, (Function1) objRememberedValue3, composer2, 0, 256);
            composer2.endReplaceGroup();
        } else if (teaserMetadata instanceof TopNewsStoryTeaser) {
            // Top news teasers still open their own keyed group, so moving between this and the
            // other branches keeps the group structure consistent even though nothing is drawn.
            composer2.startReplaceGroup(-1144448427);
            composer2.endReplaceGroup();
        } else if (teaserMetadata instanceof VideoTeaser) {
            composer2.startReplaceGroup(-1144202907);
            VideoTeaser videoTeaser = (VideoTeaser) teaserMetadata;
            TeaserImage teaserImage2 = videoTeaser.teaserImage;
            Date date2 = videoTeaser.date;
            String str9 = videoTeaser.title;
            // A null video title is replaced so the card always receives a non-null title.
            String str10 = str9 == null ? "" : str9;
            String imageUrlImageSize1x1Or16x92;
            if (teaserImage2 != null) {
                Map imageVariants2 = teaserImage2.imageVariants;
                // Same URL choice as the news branch: the small 16:9 variant, else the
                // highest-ordinal 16:9 key.
                Object imageUrl2 = imageVariants2.get(ImageAspectRatio._16x9.small);
                // Without a small variant, the largest 16:9 size is used
                if (imageUrl2 == null) {
                    Iterable keys2 = (Iterable) imageVariants2.keySet();
                    ArrayList sizes2 = new ArrayList();
                    for (Object key : keys2) {
                        if (key instanceof ImageAspectRatio._16x9) {
                            sizes2.add(key);
                        }
                    }
                    Iterator sizeIterator2 = sizes2.iterator();
                    Object largest2;
                    if (!sizeIterator2.hasNext()) {
                        largest2 = null;
                    } else {
                        largest2 = sizeIterator2.next();
                        if (sizeIterator2.hasNext()) {
                            ImageAspectRatio aspectRatio2 = (ImageAspectRatio) largest2;
                            int ordinal2;
                            if (aspectRatio2 instanceof ImageAspectRatio._16x9) {
                                ordinal2 = ((ImageAspectRatio._16x9) aspectRatio2).ordinal();
                            } else {
                                if (!(aspectRatio2 instanceof ImageAspectRatio._1x1)) {
                                    Logger2.fail("Unknown aspect ratio");
                                    return null;
                                }
                                ordinal2 = ((ImageAspectRatio._1x1) aspectRatio2).ordinal();
                            }
                            do {
                                Object candidate2 = sizeIterator2.next();
                                ImageAspectRatio candidateRatio2 = (ImageAspectRatio) candidate2;
                                int candidateOrdinal2;
                                if (candidateRatio2 instanceof ImageAspectRatio._16x9) {
                                    candidateOrdinal2 = ((ImageAspectRatio._16x9) candidateRatio2).ordinal();
                                } else {
                                    if (!(candidateRatio2 instanceof ImageAspectRatio._1x1)) {
                                        Logger2.fail("Unknown aspect ratio");
                                        return null;
                                    }
                                    candidateOrdinal2 = ((ImageAspectRatio._1x1) candidateRatio2).ordinal();
                                }
                                if (ordinal2 < candidateOrdinal2) {
                                    ordinal2 = candidateOrdinal2;
                                    largest2 = candidate2;
                                }
                            } while (sizeIterator2.hasNext());
                        }
                    }
                    ImageAspectRatio largestRatio2 = (ImageAspectRatio) largest2;
                    imageUrl2 = largestRatio2 != null ? (String) imageVariants2.get(largestRatio2) : null;
                }
                imageUrlImageSize1x1Or16x92 = (String) imageUrl2;
            } else {
                imageUrlImageSize1x1Or16x92 = null;
            }
            if (teaserImage2 != null) {
                str4 = teaserImage2.altText;
            }
            // Video cards always get the video badge, whatever the teaser itself carries.
            Badge$Video badge$Video = Badge$Video.INSTANCE;
            List listListOf2 = DateFormatter.listOf(new ProgressEvent[]{new Bookmark2(videoTeaser.isBookmarked), new ShareFailure(videoTeaser.shareUrl)});
            boolean zChanged2 = composer2.changed(teaserMetadata) | composer2.changedCallback(this.callback);
            Function1 function14 = this.callback;
            Object objRememberedValue4 = composer2.rememberedValue();
            if (zChanged2 || objRememberedValue4 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // The click supplier uses tag 2, is keyed on the teaser and callback, and is
                // rebuilt only when one of them changes.
                objRememberedValue4 = new TeaserActionSupplier(teaserMetadata, function14, 2);
                composer2.updateRememberedValue(objRememberedValue4);
            }
            Modifier modifier2U2 = SizeModifiers.padding(ImageLoader.clickable(15, null, (Function0) objRememberedValue4, androidx.compose.ui.Modifier.Companion, false), ((AppDimensions) composer2.consume(StoryCardStyle.cornerExtraLarge)).spacingDefault);
            Object objRememberedValue5 = composer2.rememberedValue();
            // This handler is remembered without keys, so it is created once for the slot and kept
            // even when the callback or teaser changes.
            if (objRememberedValue5 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                objRememberedValue5 = new LazyValueFactory(11);
                composer2.updateRememberedValue(objRememberedValue5);
            }
            Function0 actionHandler2 = (Function0) objRememberedValue5;
            boolean zChangedCallback3 = composer2.changedCallback(this.callback) | composer2.changed(teaserMetadata) | composer2.changed(this.context);
            Function1 function15 = this.callback;
            Context context2 = this.context;
            Object objRememberedValue6 = composer2.rememberedValue();
            if (zChangedCallback3 || objRememberedValue6 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // Same keys as the news share handler, with tag 1 instead of 0.
                objRememberedValue6 = new ShareActionHandler(1, context2, teaserMetadata, function15);
                composer2.updateRememberedValue(objRememberedValue6);
            }
            // The video card has no top line and takes its description from str3.
            NewsArticleScreens.ArticleScreenDefaults(actionHandler2, date2, str10, imageUrlImageSize1x1Or16x92, null, str3, str4, modifier2U2, null, badge$Video, listListOf2, (Function1) objRememberedValue6, composer2, 221190, 256);
            composer2.endReplaceGroup();
        } else {
            if (!(teaserMetadata instanceof AudioTeaser)) {
                // A teaser that is none of the four handled types throws, so adding a new subtype
                // needs a branch here.
                throw Checks.invalidBranch(240078148, composer2, false);
            }
            composer2.startReplaceGroup(-1141058608);
            composer2.endReplaceGroup();
        }
        // Unit is returned only when a branch completes; the early exits during URL selection
        // return null instead.
        return Unit.INSTANCE;
    }
}
