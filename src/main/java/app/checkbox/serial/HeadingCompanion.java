/*
 * Supplies the single shared HeadingSerializer instance whenever a serializer is requested.
 */
package app.checkbox.serial;

import kotlinx.serialization.KSerializer;

public final class HeadingCompanion {

   public final KSerializer serializer() {
      return HeadingSerializer.INSTANCE;
   }
}
