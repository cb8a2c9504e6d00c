/*
 * Builds an enum serializer lazily, on the first invoke: selector 6 gives AssetType and 22 gives
 * AspectRatio2, the latter under the serial name of AspectRatio.
 */
package app.model;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumsKt;

/** Lazy initializer of the player model's enum serializers; the selector picks the enum. */
public final class SerializerProvider2 implements Function0 {
    public final int selector;

    public SerializerProvider2(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 6:
                return EnumsKt.createSimpleEnumSerializer("de.briritra.elderio.lib.model.AssetType", AssetType.values());
            case 22:
                return EnumsKt.createSimpleEnumSerializer("de.briritra.elderio.lib.model.AspectRatio", AspectRatio2.values());
            // Any other selector fails only when the serializer is first asked for, not when this
            // initializer is constructed.
            default:
                throw new IllegalArgumentException("no serializer for selector " + this.selector);
        }
    }
}
