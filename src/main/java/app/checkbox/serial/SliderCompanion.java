/*
 * Hands out the shared SliderSerializer instance for sliders.
 */
package app.checkbox.serial;

import kotlinx.serialization.KSerializer;

public final class SliderCompanion {
   public SliderCompanion() {
   }

   public final KSerializer serializer() {
      return SliderSerializer.INSTANCE;
   }
}
