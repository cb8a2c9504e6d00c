package app.model;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumsKt;

/** Lazy initializer of the player model's enum serializers that MediaType and VideoTrackKind hold; the selector picks the enum. */
public final class LazySerializerInitializer implements Function0 {
    public final int selector;

    public LazySerializerInitializer(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 2:
                return EnumsKt.createSimpleEnumSerializer("de.briritra.elderio.lib.model.MediaType", MediaType.values());
            case 25:
                return EnumsKt.createSimpleEnumSerializer("de.briritra.elderio.lib.model.VideoTrackKind", VideoTrackKind.values());
            default:
                throw new IllegalArgumentException("no serializer for selector " + this.selector);
        }
    }
}
