/*
 * Immutable player action that carries a channel name and whether to subscribe to it or
 * unsubscribe from it, with value equality over both fields.
 */
package app.content.actions;

public final class ChangeSubscriptionEvent implements PlayerAction {
   public final String channel;
   public final boolean isSubscribe;

   public ChangeSubscriptionEvent(String channel, boolean isSubscribe) {
      this.channel = channel;
      this.isSubscribe = isSubscribe;
   }

   public boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (other instanceof ChangeSubscriptionEvent) {
            ChangeSubscriptionEvent event = (ChangeSubscriptionEvent)other;
            if (this.channel.equals(event.channel) && this.isSubscribe == event.isSubscribe) {
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   public int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false, so a subscribe event for a
      // channel whose hash is 10 hashes to 310 + 1231 = 1541.
      return Boolean.hashCode(this.isSubscribe) + this.channel.hashCode() * 31;
   }

   public String toString() {
      return "ChangeSubscriptionEvent(channel=" + this.channel + ", isSubscribe=" + this.isSubscribe + ")";
   }
}
