/*
 * Hands out the shared LoadingIndicatorSerializer instance for loading indicators.
 */
package app.checkbox.serial;

import kotlinx.serialization.KSerializer;

public final class LoadingIndicatorCompanion {
   public LoadingIndicatorCompanion() {
   }

   public final KSerializer serializer() {
      return LoadingIndicatorSerializer.INSTANCE;
   }
}
