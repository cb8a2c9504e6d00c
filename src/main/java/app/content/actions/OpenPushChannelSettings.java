/*
 * Player action that asks to open the push settings of one channel, identified by its id, which
 * alone drives equality, hashing and text output.
 */
package app.content.actions;

import app.text.CachedValueFactory;

public final class OpenPushChannelSettings implements PlayerAction {
   public final String channelId;

   public OpenPushChannelSettings(String channelId) {
      this.channelId = channelId;
   }

   public boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         // Equal only to another OpenPushChannelSettings with an equal channelId, and an identical
         // reference short-circuits to true.
         if (other instanceof OpenPushChannelSettings && this.channelId.equals(((OpenPushChannelSettings)other).channelId)) {
            return result;
         }

         result = false;
      }

      return result;
   }

   public int hashCode() {
      return this.channelId.hashCode();
   }

   public String toString() {
      return CachedValueFactory.wrap("OpenPushChannelSettings(channelId=", this.channelId, ")");
   }
}
