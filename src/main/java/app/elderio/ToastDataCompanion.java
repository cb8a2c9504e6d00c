/*
 * Returns the single shared ToastData serializer; nothing is created per call.
 */
package app.elderio;

import kotlinx.serialization.KSerializer;

public final class ToastDataCompanion {
    public final KSerializer serializer() {
        return ToastDataSerializer.INSTANCE;
    }
}
