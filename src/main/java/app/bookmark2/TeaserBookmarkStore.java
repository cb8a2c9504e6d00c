/*
 * Saves and observes teaser bookmarks through the bookmarks repository held by a StateHolder.
 * Adding a bookmark first turns the input's runtime subtype into a BookmarkDetails value, encoding
 * nested objects and lists to JSON strings with the holder's shared Json instance. It then writes
 * one Bookmark row through the DAO. Observation hands the repository's flow of all bookmarks to a
 * wrapper, so nothing is read directly. Both paths go through the dataSource field set in the
 * constructor.
 */
package app.bookmark2;

import app.flow.collect.FlushOperationWrapper;
import app.flow.collect.StateHolder;

import android.util.Log;

import kotlin.Unit;

import de.norrazo.functionality.article.bookmark.database.Bookmark;
import de.norrazo.functionality.article.bookmark.database.BookmarkDetails;
import de.norrazo.functionality.common.entities.TeaserImage;

import java.util.Date;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.bookmarks.BookmarkRepository;

import app.content2.Article;
import app.content2.BookmarkInput;
import app.content2.CommutePlaylistItem;
import app.content2.PodcastEpisode;
import app.content2.Video;
import app.content2.VerticalVideo;

import de.norrazo.functionality.teaser.entities.Badge;

import app.media2.TopMedium;
import de.norrazo.functionality.common.entities.TrackingType;

import bookmark.database.BookmarksDao_Impl;

import kotlinx.serialization.SerializationException;

import kotlinx.serialization.internal.ArrayListSerializer;

import kotlinx.serialization.json.Json;

import kotlinx.coroutines.flow.Flow;

import app.time.ControlShape;

public final class TeaserBookmarkStore {
    /**
     * Supplies the Json encoder (state) and the repository (store) that every method here uses.
     */
    public final StateHolder dataSource;

    /**
     * Both switch arms store the holder, so discriminator does not change the result; a null
     * holder throws a NullPointerException.
     */
    public TeaserBookmarkStore(StateHolder stateHolder, int discriminator) {
        stateHolder.getClass();
        switch (discriminator) {
            case 1:
                this.dataSource = stateHolder;
                return;
            default:
                this.dataSource = stateHolder;
                return;
        }
    }

    public FlushOperationWrapper observeBookmarks() {
        StateHolder dataSource = this.dataSource;
        // The flow is not collected here; it is passed to FlushOperationWrapper together with the
        // holder and the value 0.
        Flow allBookmarks = dataSource.store.allBookmarks();
        return new FlushOperationWrapper(allBookmarks, dataSource, 0);
    }

    /**
     * The common fields come straight from the parameters, and only the details part depends on
     * the type of bookmarkInput, checked in the order Article, VerticalVideo, Video,
     * PodcastEpisode, CommutePlaylistItem. The method returns COROUTINE_SUSPENDED while the insert
     * is pending, Unit once it is done, and null for an input of any other type.
     */
    public Object addBookmark2(String id, final String title, final Date date, final String topline, final String shareUrl, String detailsUrl, final String imageUrl, final String type, BookmarkInput bookmarkInput, Continuation<? super Unit> continuation) {
        BookmarkDetails details;
        StateHolder stateHolder = this.dataSource;
        Json json = stateHolder.state;
        BookmarkRepository bookmarkRepository = stateHolder.store;
        // The timestamp is taken before any encoding, so it reflects when the call started, not
        // when the row is written.
        long createdAt = System.currentTimeMillis();
        if (bookmarkInput instanceof Article) {
            Article article = (Article) bookmarkInput;
            String topLine = article.getTopLine();
            String description = article.getDescription();
            Badge badge = article.getBadge();
            TopMedium topMedium = article.getTopMedium();
            // Each JSON column stays null when its source value is null or when encoding it fails.
            String topMediumJson = null;
            String imagesJson = null;
            if (topMedium != null) {
                // Encoding errors are logged and swallowed, so the bookmark is still saved with
                // topMediumJson null instead of the whole add failing.
                try {
                    json.getClass();
                    topMediumJson = json.encodeToString(TopMedium.Companion.serializer(), topMedium);
                } catch (SerializationException e) {
                    Log.d("TeaserBookmarkRepository", "Failed to encode " + String.valueOf(TopMedium.class) + " due to serialization error", e);
                } catch (IllegalArgumentException e) {
                    Log.d("TeaserBookmarkRepository", "Failed to encode " + String.valueOf(TopMedium.class) + " due to invalid argument", e);
                }
            }
            List images = article.getImages();
            if (images != null) {
                try {
                    json.getClass();
                    // The images are encoded as a JSON array of TeaserImage elements.
                    ArrayListSerializer serializer = new ArrayListSerializer(TeaserImage.Companion.serializer());
                    imagesJson = json.encodeToString(serializer, images);
                } catch (SerializationException e) {
                    Log.d("TeaserBookmarkRepository", "Failed to encode " + String.valueOf(List.class) + " due to serialization error", e);
                } catch (IllegalArgumentException e) {
                    Log.d("TeaserBookmarkRepository", "Failed to encode " + String.valueOf(List.class) + " due to invalid argument", e);
                }
            }
            details = new BookmarkDetails.Article(topLine, description, badge, topMediumJson, imagesJson);
        } else if (bookmarkInput instanceof VerticalVideo) {
            VerticalVideo verticalVideo = (VerticalVideo) bookmarkInput;
            String duration = verticalVideo.getDuration();
            List tracking = verticalVideo.getTracking();
            String trackingJson = null;
            // Tracking entries are encoded as a JSON array of TrackingType elements; the Video and
            // PodcastEpisode branches repeat this with the same catch-and-log handling.
            if (tracking != null) {
                try {
                    json.getClass();
                    ArrayListSerializer serializer = new ArrayListSerializer(TrackingType.Companion.serializer());
                    trackingJson = json.encodeToString(serializer, tracking);
                } catch (SerializationException e) {
                    Log.d("TeaserBookmarkRepository", "Failed to encode " + String.valueOf(List.class) + " due to serialization error", e);
                } catch (IllegalArgumentException e) {
                    Log.d("TeaserBookmarkRepository", "Failed to encode " + String.valueOf(List.class) + " due to invalid argument", e);
                }
            }
            // Vertical videos keep only the duration and the encoded tracking list as details.
            details = new BookmarkDetails.VerticalVideo(duration, trackingJson);
        } else if (bookmarkInput instanceof Video) {
            Video video = (Video) bookmarkInput;
            String duration = video.getDuration();
            List tracking = video.getTracking();
            String trackingJson = null;
            if (tracking != null) {
                try {
                    json.getClass();
                    ArrayListSerializer serializer = new ArrayListSerializer(TrackingType.Companion.serializer());
                    trackingJson = json.encodeToString(serializer, tracking);
                } catch (SerializationException e) {
                    Log.d("TeaserBookmarkRepository", "Failed to encode " + String.valueOf(List.class) + " due to serialization error", e);
                } catch (IllegalArgumentException e) {
                    Log.d("TeaserBookmarkRepository", "Failed to encode " + String.valueOf(List.class) + " due to invalid argument", e);
                }
            }
            details = new BookmarkDetails.Video(duration, trackingJson);
        } else if (bookmarkInput instanceof PodcastEpisode) {
            PodcastEpisode podcastEpisode = (PodcastEpisode) bookmarkInput;
            // Podcast episodes carry the duration as an int, while the video types use a string
            // duration.
            int duration = podcastEpisode.getDuration();
            String description = podcastEpisode.getDescription();
            String podcastTitle = podcastEpisode.getPodcastTitle();
            List tracking = podcastEpisode.getTracking();
            String playerImageUrl = podcastEpisode.getPlayerImageUrl();
            String trackingJson = null;
            if (tracking != null) {
                try {
                    json.getClass();
                    ArrayListSerializer serializer = new ArrayListSerializer(TrackingType.Companion.serializer());
                    trackingJson = json.encodeToString(serializer, tracking);
                } catch (SerializationException e) {
                    Log.d("TeaserBookmarkRepository", "Failed to encode " + String.valueOf(List.class) + " due to serialization error", e);
                } catch (IllegalArgumentException e) {
                    Log.d("TeaserBookmarkRepository", "Failed to encode " + String.valueOf(List.class) + " due to invalid argument", e);
                }
            }
            details = new BookmarkDetails.PodcastEpisode(duration, description, podcastTitle, trackingJson, playerImageUrl);
        } else {
            // An input that matches none of the five types reaches noMatchingBranch; if that call
            // returns, null is returned and nothing is written.
            if (!(bookmarkInput instanceof CommutePlaylistItem)) {
                ControlShape.noMatchingBranch();
                return null;
            }
            CommutePlaylistItem commutePlaylistItem = (CommutePlaylistItem) bookmarkInput;
            int duration = commutePlaylistItem.getDuration();
            String episodeType = commutePlaylistItem.getEpisodeType();
            String author = commutePlaylistItem.getAuthor();
            String playerImageUrl = commutePlaylistItem.getPlayerImageUrl();
            List tracking = commutePlaylistItem.getTracking();
            String trackingJson = null;
            // This branch has no try/catch, so a SerializationException or
            // IllegalArgumentException thrown while encoding reaches the caller and no bookmark is
            // added.
            if (tracking != null) {
                json.getClass();
                ArrayListSerializer serializer = new ArrayListSerializer(TrackingType.Companion.serializer());
                trackingJson = json.encodeToString(serializer, tracking);
            }
            details = new BookmarkDetails.CommutePlaylistItem(duration, episodeType, author, playerImageUrl, trackingJson);
        }
        // All ten Bookmark fields are filled in one insert: createdAt and details come from above,
        // and the rest are the parameters unchanged.
        Object result = ((BookmarksDao_Impl) bookmarkRepository.database.bookmarksDao()).addBookmark(new Bookmark(id, title, date, topline, shareUrl, detailsUrl, imageUrl, type, createdAt, details), continuation);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Same suspend convention as deletion: the suspension marker is passed through, and any
        // completed result becomes Unit.
        if (result != coroutineSingletons) {
            result = unit;
        }
        return result == coroutineSingletons ? result : unit;
    }
}
