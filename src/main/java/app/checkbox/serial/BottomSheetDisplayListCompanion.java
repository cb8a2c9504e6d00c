/*
 * Returns the single shared BottomSheetDisplayListSerializer instance to callers that need this
 * serializer.
 */
package app.checkbox.serial;

import kotlinx.serialization.KSerializer;

public final class BottomSheetDisplayListCompanion {

    public final KSerializer serializer() {
        return BottomSheetDisplayListSerializer.instance;
    }
}
