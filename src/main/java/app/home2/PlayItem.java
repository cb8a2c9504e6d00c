/*
 * PlayableItem holding one AudioProgressItem, with equality, hash and text taken from that item
 * alone. Since equals checks for this class, it never equals a PlayFromHeader wrapping the same
 * item.
 */
package app.home2;

import app.audioprogress.AudioProgressItem;

public final class PlayItem implements PlayableItem {
  public final AudioProgressItem audioProgressItem;

  public PlayItem(AudioProgressItem audioProgressItem) {
    this.audioProgressItem = audioProgressItem;
  }

  @Override
  public final AudioProgressItem getAudioProgressItem() {
    return audioProgressItem;
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof PlayItem) {
        PlayItem item = (PlayItem) other;
        if (audioProgressItem.equals(item.audioProgressItem)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Matches the hash of a PlayFromHeader around the same item, though the two are never equal.
    return audioProgressItem.hashCode();
  }

  @Override
  public final String toString() {
    return "PlayItem(audioProgressItem=" + this.audioProgressItem + ")";
  }
}
