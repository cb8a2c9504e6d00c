/*
 * Detail content naming a push channel by id; equality and hash follow the channelId string, so
 * two instances with the same id compare equal.
 */
package app.link;

import app.text.CachedValueFactory;

public final class PushChannel implements DetailContent {
  public final String channelId;

  /**
   * The id is stored as given; a null id would make equals and hashCode throw.
   */
  public PushChannel(String channelId) {
    this.channelId = channelId;
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof PushChannel) {
        PushChannel chan = (PushChannel) other;
        if (this.channelId.equals(chan.channelId)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return this.channelId.hashCode();
  }

  @Override
  public final String toString() {
    // The text form is built from the label, the channel id and a closing bracket.
    return CachedValueFactory.format("PushChannel(channelId=", this.channelId, ")");
  }
}
