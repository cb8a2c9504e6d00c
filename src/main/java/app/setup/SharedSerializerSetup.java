package app.setup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

/**
 * Sets up the app's shared Json (app.model.SharedSerializers): values equal to their defaults are
 * written too, so every message carries its "type".
 */
public final class SharedSerializerSetup implements Function1<JsonBuilder, Unit> {
    public final int kind;

    public SharedSerializerSetup(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(JsonBuilder builder) {
        builder.setEncodeDefaults(true);
        return Unit.INSTANCE;
    }
}
