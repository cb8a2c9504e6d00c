/*
 * Returns the single shared TeaserShowSerializer instance as the KSerializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class TeaserShowCompanion {

    public final KSerializer serializer() {
      return (KSerializer)TeaserShowSerializer.INSTANCE;
   }
}
