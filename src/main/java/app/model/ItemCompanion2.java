/*
 * Hands out the shared GeoBlockingConfigSerializer instance as the KSerializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class ItemCompanion2 {

    public final KSerializer serializer() {
      return (KSerializer)GeoBlockingConfigSerializer.INSTANCE;
   }
}
