/*
 * Turns a bookmarked teaser into the matching presentation teaser by testing the runtime kind of
 * its content. Articles become news story teasers, vertical and regular videos become video
 * teasers, and podcast episodes and commute playlist items become audio teasers. Fields shared by
 * every kind are read from the bookmark itself, and fields specific to a kind come from its
 * content. Each branch builds the optional teaser image through createTeaserImage only when the
 * bookmark has an image URL, and passes null otherwise.
 */
package app.emotion3;

import de.norrazo.functionality.common.entities.Streams;
import de.norrazo.functionality.common.entities.TeaserImage;

import app.entities.AudioTeaser;
import app.entities.NewsStoryTeaser;
import app.entities.VideoTeaser;
import app.entities.TeaserMetadata;
import app.content2.TeaserBookmark;
import app.content2.BookmarkInput;
import app.content2.Article;
import app.content2.CommutePlaylistItem;
import app.content2.PodcastEpisode;
import app.content2.VerticalVideo;
import app.content2.Video;
import app.audioprogress.ContentType;
import de.norrazo.functionality.common.entities.ImageAspectRatio;
import app.media2.MediaKind;

import java.util.Collections;
import java.util.Map;

public abstract class ContentMappers {
    public static final int DEFAULT_VALUE = 0;

    public static final TeaserImage createTeaserImage(String string, String string2, String string3) {
        Map map = Collections.singletonMap(ImageAspectRatio._16x9.big, string);
        return new TeaserImage(string3, "", string2, map);
    }

    /**
     * isBookmarked reaches only the two audio branches; news story and video teasers are built
     * without it.
     */
    public static final TeaserMetadata toPresentationItem(TeaserBookmark teaserBookmark, boolean isBookmarked) {
        String streamUrl = teaserBookmark.streamUrl;
        String imageCopyright = teaserBookmark.imageCopyright;
        String imageUrl = teaserBookmark.imageUrl;
        BookmarkInput bookmarkInput = teaserBookmark.content;
        if (bookmarkInput instanceof Article) {
            Article article = (Article) bookmarkInput;
            String title = teaserBookmark.title;
            TeaserImage teaserImage = imageUrl != null ? createTeaserImage(imageUrl, imageCopyright, title) : null;
            return new NewsStoryTeaser(teaserBookmark.id, teaserBookmark.externalId, title, teaserBookmark.date, null, Boolean.FALSE, kotlin.collections.CollectionsKt.emptyList(), null, teaserBookmark.topline, true, teaserImage, null, article.firstSentence, article.shortText, teaserBookmark.streamUrl, article.badge, article.tags, article.topMedium, 4416);
        }
        // Both video branches use the VIDEO media kind and differ only in the last constructor
        // flag: false for vertical videos and true for regular ones.
        MediaKind mediaKind = MediaKind.VIDEO;
        if (bookmarkInput instanceof VerticalVideo) {
            VerticalVideo verticalVideo = (VerticalVideo) bookmarkInput;
            String title = teaserBookmark.title;
            return new VideoTeaser(teaserBookmark.id, teaserBookmark.externalId, title, teaserBookmark.date, null, Boolean.FALSE, kotlin.collections.CollectionsKt.emptyList(), teaserBookmark.topline, true,
                    imageUrl != null ? createTeaserImage(imageUrl, imageCopyright, title) : null, new Streams(streamUrl, null, null, null), verticalVideo.mediaId, null,
                    null, verticalVideo.detailsUrl, mediaKind, false);
        }
        if (bookmarkInput instanceof Video) {
            Video video = (Video) bookmarkInput;
            String title = teaserBookmark.title;
            return new VideoTeaser(teaserBookmark.id, teaserBookmark.externalId, title, teaserBookmark.date, null, Boolean.FALSE, kotlin.collections.CollectionsKt.emptyList(), teaserBookmark.topline, true,
                    imageUrl != null ? createTeaserImage(imageUrl, imageCopyright, title) : null, new Streams(streamUrl, null, null, null), video.mediaId, null,
                    null, video.detailsUrl, mediaKind, true);
        }
        // Podcast episodes pass their podcast name and the PODCAST content type. Commute playlist
        // items below pass null for the name and use NEWS instead.
        if (bookmarkInput instanceof PodcastEpisode) {
            PodcastEpisode podcastEpisode = (PodcastEpisode) bookmarkInput;
            String title = teaserBookmark.title;
            return new AudioTeaser(teaserBookmark.id, teaserBookmark.externalId, title, teaserBookmark.date, teaserBookmark.topline, imageUrl != null ? createTeaserImage(imageUrl, imageCopyright, title) : null, teaserBookmark.streamUrl,
                    podcastEpisode.audioUrl, podcastEpisode.audioId, podcastEpisode.podcastName, podcastEpisode.detailsUrl, ContentType.PODCAST, podcastEpisode.seriesId, isBookmarked);
        }
        if (bookmarkInput instanceof CommutePlaylistItem) {
            CommutePlaylistItem playlistItem = (CommutePlaylistItem) bookmarkInput;
            String title = teaserBookmark.title;
            return new AudioTeaser(teaserBookmark.id, teaserBookmark.externalId, title, teaserBookmark.date, teaserBookmark.topline, imageUrl != null ? createTeaserImage(imageUrl, imageCopyright, title) : null, teaserBookmark.streamUrl,
                    playlistItem.audioUrl, playlistItem.audioId, null, playlistItem.detailsUrl, ContentType.NEWS, playlistItem.seriesId, isBookmarked);
        }
        // Reached only when the content is none of the four handled kinds; dx.i_2.c() is called,
        // and null is returned if that call returns.
        dx.i_2.c();
        return null;
    }
}
