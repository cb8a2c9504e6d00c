package app.model;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

/**
 * Each call reads PlayerCommand's lazy holder, building on first use, and casts the held value to
 * KSerializer.
 */
public final class PlayerCommandCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) PlayerCommand.serializerLazy).getValue();
    }
}
