/*
 * Returns the enum's lazily created serializer, forcing its creation on the first call.
 */
package app.model;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class AbrModeCompanion {

    public final KSerializer serializer() {
      return (KSerializer)((Lazy)AbrMode.serializerDelegate).getValue();
   }
}
