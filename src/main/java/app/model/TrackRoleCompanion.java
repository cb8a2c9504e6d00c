/*
 * Returns TrackRole's lazily created serializer, creating it on the first call and casting it to
 * KSerializer.
 */
package app.model;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class TrackRoleCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) TrackRole.serializer).getValue();
    }
}
