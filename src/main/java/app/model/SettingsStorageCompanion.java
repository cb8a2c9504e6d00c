/*
 * Each serializer() call returns the one shared SettingsStorageSerializer instance.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class SettingsStorageCompanion {
    public final KSerializer serializer() {
        return SettingsStorageSerializer.INSTANCE;
    }
}
