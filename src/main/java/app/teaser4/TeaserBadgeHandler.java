/*
 * Acts on a tapped teaser badge by its kind. An audio badge turns an audio top medium into a news
 * AudioProgressItem and hands it to the player, pausing playback first if it is active. An image
 * gallery badge posts a gallery route on the event bus. A video badge posts a full-screen video
 * target. Image URLs come from bestImageUrl, which prefers the big size of the wanted aspect
 * ratio. The static helper passes no image, so the audio case uses the medium's own teaser image.
 */
package app.teaser4;

import app.audioprogress.AudioProgressItem;
import app.audioprogress.ContentType;
import app.audioprogress.PlaybackProgress;
import de.norrazo.functionality.teaser.entities.Badge;
import app.events.EventBus;
import app.link.VideoFullScreen;
import de.norrazo.functionality.common.entities.ImageAspectRatio;
import app.media2.TopMedium;
import app.sync2.PlayerEvents;
import app.sync2.PlayerTracking;
import app.time.ControlShape;
import audio.player.Active;

import de.norrazo.functionality.common.entities.TeaserImage;
import de.norrazo.ui.image.gallery.navigation.ImageGalleryRoute;

import logging.Logger2;

import java.util.List;
import java.util.Map;

public final class TeaserBadgeHandler {
   public final EventBus router;
   public final PlayerTracking audioState;
   public final PlayerEvents playerStateChange;

   public TeaserBadgeHandler(EventBus router, PlayerTracking audioState, PlayerEvents playerService) {
      this.router = router;
      this.audioState = audioState;
      this.playerStateChange = playerService;
   }

   public static void openBadgeTargetWithoutImage(TeaserBadgeHandler handler, Badge badge, TopMedium topMedium, List imageGallery) {
      handler.openBadgeTarget(null, imageGallery, badge, topMedium);
   }

   /**
    * Nothing happens when the badge kind and the medium kind differ, for example an audio badge
    * whose top medium is a video.
    */
   public final void openBadgeTarget(TeaserImage image, List imageGallery, Badge badge, TopMedium topMedium) {
      if (badge instanceof Badge.Audio) {
         if (topMedium != null && topMedium instanceof TopMedium.Audio) {
            String imageUrl;
            TopMedium.Audio t = (TopMedium.Audio)topMedium;
            if (image != null) {
               // An explicitly given image takes precedence; the medium's teaser image is only
               // consulted when this yields no 1x1 URL.
               imageUrl = bestImageUrl(image, ImageAspectRatio._1x1.big, ImageAspectRatio._1x1.class);
            } else {
               imageUrl = null;
            }

            if (imageUrl == null) {
               TeaserImage audioImage = t.getTeaserImage();
               if (audioImage != null) {
                  imageUrl = bestImageUrl(audioImage, ImageAspectRatio._1x1.big, ImageAspectRatio._1x1.class);
               } else {
                  imageUrl = null;
               }

               if (imageUrl == null) {
                  // Falls back to an empty string, so the audio item is never built with a null
                  // image URL.
                  imageUrl = "";
               }
            }

            String title = t.getTitle();
            // The stream URL fills both of the first two slots, playback progress starts at (0,
            // 0), and a missing title becomes an empty string.
            AudioProgressItem audioItem = new AudioProgressItem(t.getStream(), t.getStream(), imageUrl, title == null ? "" : title, t.getText(), new PlaybackProgress(0, 0), ContentType.NEWS, (List) t.getTracking());
            // Pauses only when the current playing value is Active; in any other state the new
            // clip is set directly.
            if (this.audioState.getPlaying().getValue() instanceof Active) {
               this.audioState.pause();
            }

            this.playerStateChange.setClip(audioItem);
         }
      } else if (badge instanceof Badge.ImageGallery) {
         // A null gallery list means the tap does nothing.
         if (imageGallery != null) {
            EventBus.post(this.router, new ImageGalleryRoute(imageGallery));
         }
      } else if (badge instanceof Badge.Video) {
         if (topMedium != null && topMedium instanceof TopMedium.Video) {
            TopMedium.Video t = (TopMedium.Video)topMedium;
            String videoUrl = t.getStreams().getPreferredStream();
            // Without a preferred stream no full-screen target is posted, even when title and
            // image exist.
            if (videoUrl != null) {
               String title = t.getTitle();
               TeaserImage videoImage = t.getTeaserImage();
               // The poster is null when the medium has no teaser image or no 16x9 URL.
               String posterImage = videoImage != null ? bestImageUrl(videoImage, ImageAspectRatio._16x9.big, ImageAspectRatio._16x9.class) : null;
               List trackingPixel = t.getTracking();
               EventBus.postTarget(this.router, new VideoFullScreen(title, posterImage, videoUrl, false, trackingPixel));
            }
         }
      } else {
         // Any Badge subtype other than these three ends in the unreachable handler.
         ControlShape.unreachable();
      }

   }

   // URL of the big size, else of the largest available size of the same aspect ratio
   private static String bestImageUrl(TeaserImage image, ImageAspectRatio bigSize, Class sizeType) {
      Map urls = image.getImageVariants();
      Object url = urls.get(bigSize);
      // Without the big size, scans every key of the requested class and keeps the highest
      // ordinal. For example, with keys of that class at ordinals 0 and 2 plus keys of another
      // ratio, the ordinal-2 URL is returned.
      if (url == null) {
         Object largest = null;
         int largestOrdinal = 0;
         for (Object size : urls.keySet()) {
            if (sizeType.isInstance(size)) {
               int ordinal = sizeOrdinal((ImageAspectRatio)size);
               // The null check accepts the first match even at ordinal 0 or -1; on equal ordinals
               // the key seen first is kept.
               if (largest == null || largestOrdinal < ordinal) {
                  largest = size;
                  largestOrdinal = ordinal;
               }
            }
         }

         // Null when the map holds no size of the requested class at all.
         url = largest != null ? urls.get(largest) : null;
      }

      return (String)url;
   }

   /**
    * Returns -1 for any ratio class other than the two handled, after logging an error.
    */
   private static int sizeOrdinal(ImageAspectRatio size) {
      if (size instanceof ImageAspectRatio._1x1) {
         return ((ImageAspectRatio._1x1)size).ordinal();
      }

      if (size instanceof ImageAspectRatio._16x9) {
         return ((ImageAspectRatio._16x9)size).ordinal();
      }

      Logger2.error("Unknown aspect ratio");
      return -1;
   }
}
