/*
 * Supplies the single shared ButtonSerializer instance whenever a serializer is requested.
 */
package app.checkbox.serial;

import kotlinx.serialization.KSerializer;

public final class ContainerSerializerCompanion {

   public final KSerializer serializer() {
      return ButtonSerializer.INSTANCE;
   }
}
