/*
 * Immutable value of a config version and two flags, with field-by-field equals, a matching
 * hashCode and a readable toString.
 */
package app.net2;

public final class RemoteConfig {
   public final boolean countMessageOpened;
   public final boolean countMessageDelivered;
   public final long configVersion;

   /**
    * configVersion comes first here, unlike the field order, so a positional call must pass the
    * long before the two flags.
    */
   public RemoteConfig(long configVersion, boolean countMessageOpened, boolean countMessageDelivered) {
      this.countMessageOpened = countMessageOpened;
      this.countMessageDelivered = countMessageDelivered;
      this.configVersion = configVersion;
   }

   public String toString() {
      return "RemoteConfig(countMessageOpened=" + this.countMessageOpened + ", countMessageDelivered=" + this.countMessageDelivered + ", configVersion=" + this.configVersion + ")";
   }

   /**
    * Mixes all three fields with the multiplier 31. These are the same fields equals compares, so
    * equal configs always hash alike.
    */
   public int hashCode() {
      int result = Boolean.hashCode(this.countMessageOpened);
      result = result * 31 + Boolean.hashCode(this.countMessageDelivered);
      result = result * 31 + Long.hashCode(this.configVersion);
      return result;
   }

   /**
    * Equal only when both flags and the version match; null or any other type gives false.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RemoteConfig)) {
         return false;
      } else {
         RemoteConfig that = (RemoteConfig)other;
         if (this.countMessageOpened != that.countMessageOpened) {
            return false;
         } else if (this.countMessageDelivered != that.countMessageDelivered) {
            return false;
         } else {
            return this.configVersion == that.configVersion;
         }
      }
   }
}
