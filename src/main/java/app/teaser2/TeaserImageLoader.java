/*
 * Turns a tap on a teaser into a playback event for the callback, in one of two modes fixed by the
 * constructor. Mode 0 holds an AudioProgressItem and an article id and sends either NoItemEvent or
 * a PlayPodcast directly. Mode 1 holds an AudioTabHeaderItem and a ContentType. It converts the
 * header into a new AudioProgressItem with a resolved content id and square image URL, and wraps
 * the resulting event in ProcessPlaybackEvent.
 */
package app.teaser2;

import kotlin.Unit;

import de.norrazo.functionality.common.entities.TeaserImage;

import logging.Logger2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.home2.PlayPodcast;
import app.home2.NoItemEvent;
import app.home2.PlayFromHeader;
import app.home2.ProcessPlaybackEvent;
import app.home2.ItemEvent;

import app.audioprogress.AudioProgressItem;
import app.audioprogress.ContentType;
import app.audioprogress.ProgressPlaceholder;
import de.norrazo.functionality.common.entities.ImageAspectRatio;
import audio.tab.AudioTabHeaderItem;
import app.time.ControlShape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Click handlers that pass a playback event for the teaser, or NoItemEvent when expanded, to the callback.
public final class TeaserImageLoader implements Function0 {
  public final boolean expanded;
  public final Object type;
  public final Object source;
  public final Function1 callback;
  /**
   * Holds 0 or 1, set only by the constructors. Source and type hold different types in each mode,
   * and invoke casts them on that basis.
   */
  public final int useAction;

  public TeaserImageLoader(boolean expanded, Function1 callback, AudioProgressItem teaser, String articleId) {
    this.useAction = 0;
    this.expanded = expanded;
    this.callback = callback;
    this.source = teaser;
    this.type = articleId;
  }

  public TeaserImageLoader(Function1 callback, boolean expanded, AudioTabHeaderItem teaser, ContentType type) {
    this.useAction = 1;
    this.callback = callback;
    this.expanded = expanded;
    this.source = teaser;
    this.type = type;
  }

  @Override
  public Object invoke() {
    switch (this.useAction) {
      case 0: {
        AudioProgressItem source = (AudioProgressItem) this.source;
        String type = (String) this.type;
        boolean expanded = this.expanded;
        Function1 callback = this.callback;
        if (expanded) {
          // Mode 0 hands NoItemEvent to the callback unwrapped, unlike mode 1.
          callback.invoke(NoItemEvent.INSTANCE);
        } else {
          callback.invoke(new PlayPodcast(source, type));
        }
        return Unit.INSTANCE;
      }
      default: {
        AudioTabHeaderItem teaser = (AudioTabHeaderItem) this.source;
        ContentType type = (ContentType) this.type;
        ItemEvent playerAction;
        if (!this.expanded) {
          String contentId;
          // ContentType ordinal 0 takes the guid and ordinal 1 the externalId. Any other ordinal
          // goes to ControlShape.unreachable and returns null without calling the callback.
          int ordinal = type.ordinal();
          if (ordinal == 0) {
            contentId = teaser.guid;
          } else if (ordinal == 1) {
            contentId = teaser.externalId;
          } else {
            ControlShape.unreachable();
            return null;
          }
          String streamUrl = teaser.mediaUrl;
          TeaserImage teaserImage = teaser.teaserImage;
          ImageAspectRatio._1x1 size1x1 = ImageAspectRatio._1x1.small;
          Object vodUrl;
          // The small 1x1 variant is preferred; only when the map has no entry for it are the
          // other keys searched.
          if ((vodUrl = teaserImage.imageVariants.get(size1x1)) == null) {
            // Falls back to the largest available 1x1 variant.
            Iterable values = teaserImage.imageVariants.keySet();
            ArrayList filtered = new ArrayList();
            for (Object value : values) {
              if (value instanceof ImageAspectRatio._1x1) {
                filtered.add(value);
              }
            }
            Iterator it = filtered.iterator();
            Object largest;
            // Keeps the key with the highest ordinal, holding the earlier one on ties; a single
            // candidate is used without reading its ordinal. Example: 1x1 keys with ordinals 2, 0
            // and 3 leave the one with ordinal 3.
            if (!it.hasNext()) {
              largest = null;
            } else {
              largest = it.next();
              if (it.hasNext()) {
                ImageAspectRatio firstRatio = (ImageAspectRatio) largest;
                int ordinal2;
                if (firstRatio instanceof ImageAspectRatio._1x1) {
                  ordinal2 = ((ImageAspectRatio._1x1) firstRatio).ordinal();
                } else if (firstRatio instanceof ImageAspectRatio._16x9) {
                  ordinal2 = ((ImageAspectRatio._16x9) firstRatio).ordinal();
                } else {
                  // A key that is neither 1x1 nor 16x9 logs an error and ends invoke with null, so
                  // no event is sent.
                  Logger2.logError("Unknown aspect ratio");
                  return null;
                }
                do {
                  Object typeKey = it.next();
                  ImageAspectRatio ratio = (ImageAspectRatio) typeKey;
                  int ratioOrdinal;
                  if (ratio instanceof ImageAspectRatio._1x1) {
                    ratioOrdinal = ((ImageAspectRatio._1x1) ratio).ordinal();
                  } else if (ratio instanceof ImageAspectRatio._16x9) {
                    ratioOrdinal = ((ImageAspectRatio._16x9) ratio).ordinal();
                  } else {
                    Logger2.logError("Unknown aspect ratio");
                    return null;
                  }
                  if (ordinal2 < ratioOrdinal) {
                    largest = typeKey;
                    ordinal2 = ratioOrdinal;
                  }
                } while (it.hasNext());
              }
            }
            size1x1 = (ImageAspectRatio._1x1) largest;
            // With no 1x1 key at all, largest is null and so is the URL.
            vodUrl = size1x1 != null ? (String) teaserImage.imageVariants.get(size1x1) : null;
          }
          String imageUrl = (String) vodUrl;
          if (vodUrl == null) {
            // A missing image becomes an empty string rather than null in the new item.
            imageUrl = "";
          }
          String externalId = teaser.title;
          ProgressPlaceholder userToken = teaser.progress;
          List analyticsTags = teaser.tracking;
          // The header title fills the fourth argument and the fifth is null; type and the
          // tracking list are passed along.
          AudioProgressItem audioProgressItem = new AudioProgressItem(contentId, streamUrl, imageUrl, externalId, null, userToken, type, analyticsTags);
          playerAction = new PlayFromHeader(audioProgressItem);
        } else {
          playerAction = NoItemEvent.INSTANCE;
        }
        ProcessPlaybackEvent playbackEvent = new ProcessPlaybackEvent(playerAction);
        this.callback.invoke(playbackEvent);
        return Unit.INSTANCE;
      }
    }
  }
}
