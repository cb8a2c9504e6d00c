/*
 * Returns FskCategory's lazily created serializer, creating it on the first call.
 */
package app.model;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class FskCategoryCompanion {

    public final KSerializer serializer() {
      return (KSerializer)((Lazy)FskCategory.serializerDelegate).getValue();
   }
}
