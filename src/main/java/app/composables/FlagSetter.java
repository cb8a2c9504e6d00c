package app.composables;

import functions.Function1;

import lang.Unit;

import serialization.ParserConfig;

/**
 * Stateless, so one shared INSTANCE is enough. It mutates the given ParserConfig in place and
 * returns Unit.
 */
public final class FlagSetter implements Function1 {

    public static final FlagSetter INSTANCE = new FlagSetter();

    @Override
    public final Object invoke(Object obj) {
        ParserConfig config = (ParserConfig) obj;
        // Enables both ignoreUnknownKeys and lenient on the same config.
        config.ignoreUnknownKeys = true;
        config.lenient = true;
        return Unit.INSTANCE;
    }
}
