package app.model;

import kotlinx.serialization.KSerializer;

/**
 * Always returns one shared serializer INSTANCE, typed as this companion's KSerializer.
 */
public final class TemplateCompanion {
    public final KSerializer serializer() {
        return PianoEventSerializer.INSTANCE;
    }
}
