/*
 * Returns VideoTrackKind's serializer, forcing the lazy delegate only on the first call.
 */
package app.model;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class VideoTrackKindCompanion {

    public final KSerializer serializer() {
      return (KSerializer)((Lazy)VideoTrackKind.serializerDelegate).getValue();
   }
}
