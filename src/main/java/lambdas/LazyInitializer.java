package lambdas;

import app.elderio.ClickType;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumsKt;

/**
 * Lazy initializer of a serializer that a class creates on first use; the selector picks it:
 * 22 is the serializer of the web player's click types, whose names are the constants' own.
 */
public final class LazyInitializer implements Function0 {
    public final int selector;

    public LazyInitializer(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        if (this.selector == 22) {
            return EnumsKt.createSimpleEnumSerializer("app.elderio.ClickType", ClickType.values());
        }
        throw new IllegalArgumentException("no serializer for selector " + this.selector);
    }
}
