/*
 * Sets a JSON builder, passed as the single argument, to ignore unknown keys and accept lenient
 * input, through one shared stateless INSTANCE.
 */
package app.composables;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlinx.serialization.json.JsonBuilder;

public final class FlagSetter implements Function1 {

    public static final FlagSetter INSTANCE = new FlagSetter();

    @Override
    public final Object invoke(Object obj) {
        JsonBuilder config = (JsonBuilder) obj;
        config.setIgnoreUnknownKeys(true);
        config.setLenient(true);
        return Unit.INSTANCE;
    }
}
