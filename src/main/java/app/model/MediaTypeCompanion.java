/*
 * Returns MediaType's serializer, forcing the lazy delegate on the first call only.
 */
package app.model;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class MediaTypeCompanion {

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) MediaType.serializerDelegate).getValue();
    }
}
