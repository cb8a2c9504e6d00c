package app.model;

import app.tracking2.DependencyFactory;
import at.a_2;
import at.c_2;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@c_2
@Serializable
public enum AbrMode {
    QUALITY,
    SMOOTHEST,
    RESPONSIVE;

    public static final AbrModeCompanion Companion = new AbrModeCompanion();
    /**
     * Read through AbrModeCompanion as a Lazy. Any other type here makes serializer() fail with a
     * ClassCastException.
     */
    public static final Object serializerDelegate = a_2.c(LazyThreadSafetyMode.PUBLICATION, new DependencyFactory(25));

    AbrMode() {
    }
}
