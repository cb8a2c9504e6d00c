/*
 * Event that carries an AudioProgressItem; PlayItem and PlayFromHeader both implement it.
 */
package app.home2;

import app.audioprogress.AudioProgressItem;

public abstract interface PlayableItem extends ItemEvent {
  public abstract AudioProgressItem getAudioProgressItem();
}
