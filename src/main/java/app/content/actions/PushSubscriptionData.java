/*
 * Immutable snapshot of the push notification settings that screens read. It records whether the
 * settings can be changed and whether the push channel is set up. It also records which of the
 * breaking news, premium and recommendation pushes are on, whether personalization is allowed, and
 * the state of the recommendations channel. MapStateSuspend builds it from a PushState plus a
 * separate personalization flag, and value equality over all eight flags lets identical snapshots
 * compare equal.
 */
package app.content.actions;

import app.menu.HashMixer;

public final class PushSubscriptionData {
   public final boolean canModify;
   public final boolean pushChannelInitialized;
   public final boolean isBreakingNewsSubscribed;
   public final boolean isPremiumPushSubscribed;
   public final boolean isRecommendationsSubscribed;
   public final boolean isPersonalizationAllowed;
   public final boolean hasEverInteractedWithRecommendations;
   public final boolean isRecommendationsChannelCreated;

   /**
    * MapStateSuspend passes the PushState fields by position in this order, so reordering these
    * parameters would silently swap flags.
    */
   public PushSubscriptionData(boolean canModify, boolean pushChannelInitialized, boolean isBreakingNewsSubscribed, boolean isPremiumPushSubscribed, boolean isRecommendationsSubscribed, boolean isPersonalizationAllowed, boolean hasEverInteractedWithRecommendations, boolean isRecommendationsChannelCreated) {
      this.canModify = canModify;
      this.pushChannelInitialized = pushChannelInitialized;
      this.isBreakingNewsSubscribed = isBreakingNewsSubscribed;
      this.isPremiumPushSubscribed = isPremiumPushSubscribed;
      this.isRecommendationsSubscribed = isRecommendationsSubscribed;
      this.isPersonalizationAllowed = isPersonalizationAllowed;
      this.hasEverInteractedWithRecommendations = hasEverInteractedWithRecommendations;
      this.isRecommendationsChannelCreated = isRecommendationsChannelCreated;
   }

   /**
    * Compares the eight flags in declaration order and returns false at the first difference; an
    * argument that is not a PushSubscriptionData, including null, is never equal.
    */
   public boolean equals(Object other) {
      boolean result = false;
      if (this == other) {
         return true;
      } else if (!(other instanceof PushSubscriptionData)) {
         return false;
      } else {
         PushSubscriptionData data = (PushSubscriptionData)other;
         if (this.canModify != data.canModify) {
            return false;
         } else if (this.pushChannelInitialized != data.pushChannelInitialized) {
            return false;
         } else if (this.isBreakingNewsSubscribed != data.isBreakingNewsSubscribed) {
            return false;
         } else if (this.isPremiumPushSubscribed != data.isPremiumPushSubscribed) {
            return false;
         } else if (this.isRecommendationsSubscribed != data.isRecommendationsSubscribed) {
            return false;
         } else if (this.isPersonalizationAllowed != data.isPersonalizationAllowed) {
            return false;
         } else if (this.hasEverInteractedWithRecommendations != data.hasEverInteractedWithRecommendations) {
            return false;
         } else {
            boolean sameChannelCreated;
            if (this.isRecommendationsChannelCreated == data.isRecommendationsChannelCreated) {
               sameChannelCreated = true;
            } else {
               sameChannelCreated = false;
            }

            if (sameChannelCreated) {
               result = true;
            }

            return result;
         }
      }
   }

   public int hashCode() {
      // Starts from canModify's hash times 31, then passes the running value, 31 and each next
      // flag to HashMixer.combine in declaration order, and adds the last flag's hash at the end.
      // Every field that equals compares takes part, so equal snapshots hash alike.
      return Boolean.hashCode(this.isRecommendationsChannelCreated) + HashMixer.combine(HashMixer.combine(HashMixer.combine(HashMixer.combine(HashMixer.combine(HashMixer.combine(Boolean.hashCode(this.canModify) * 31, 31, this.pushChannelInitialized), 31, this.isBreakingNewsSubscribed), 31, this.isPremiumPushSubscribed), 31, this.isRecommendationsSubscribed), 31, this.isPersonalizationAllowed), 31, this.hasEverInteractedWithRecommendations);
   }

   public String toString() {
      // The output lists all eight flags in declaration order under the label
      // WelteRoSubscriptionData rather than the class name.
      return "WelteRoSubscriptionData(canModify=" + this.canModify + ", pushChannelInitialized=" + this.pushChannelInitialized + ", isBreakingNewsSubscribed=" + this.isBreakingNewsSubscribed + ", isPremiumPushSubscribed=" + this.isPremiumPushSubscribed + ", isRecommendationsSubscribed=" + this.isRecommendationsSubscribed + ", isPersonalizationAllowed=" + this.isPersonalizationAllowed + ", hasEverInteractedWithRecommendations=" + this.hasEverInteractedWithRecommendations + ", isRecommendationsChannelCreated=" + this.isRecommendationsChannelCreated + ")";
   }
}
