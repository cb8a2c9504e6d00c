/*
 * PlayableItem holding one AudioProgressItem, with equality, hash and text taken from that item
 * alone. Because equals checks for this class, it never equals a PlayItem, even one wrapping the
 * same item.
 */
package app.home2;

import app.audioprogress.AudioProgressItem;

public final class PlayFromHeader implements PlayableItem {
  public final AudioProgressItem audioProgressItem;

  public PlayFromHeader(AudioProgressItem audioProgressItem) {
    this.audioProgressItem = audioProgressItem;
  }

  @Override
  public final AudioProgressItem getAudioProgressItem() {
    return audioProgressItem;
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof PlayFromHeader) {
        PlayFromHeader header = (PlayFromHeader) other;
        if (audioProgressItem.equals(header.audioProgressItem)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The hash equals the item's hash, so it matches a PlayItem around the same item even though
    // the two never compare equal.
    return audioProgressItem.hashCode();
  }

  @Override
  public final String toString() {
    return "PlayFromHeader(audioProgressItem=" + this.audioProgressItem + ")";
  }
}
