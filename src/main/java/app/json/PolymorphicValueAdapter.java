package app.json;

import sh.r_2;
import sh.u_2;
import sh.z_2;

/**
 * Fallback adapter: every read returns the single value given at construction, and every write
 * throws.
 */
public final class PolymorphicValueAdapter extends r_2 {
    public final PolymorphicJsonAdapterFactory factory;
    public final Object value;

    public PolymorphicValueAdapter(PolymorphicJsonAdapterFactory factory, Object value) {
        this.factory = factory;
        this.value = value;
    }

    @Override // sh.r_2
    public final Object b(u_2 reader) {
        reader.L();
        return this.value;
    }

    @Override // sh.r_2
    public final void d(z_2 writer, Object value) {
        // A null value throws NullPointerException from getClass() instead of this exception.
        throw new IllegalArgumentException("Expected one of " + this.factory.subtypes + " but found " + value + ", a " + value.getClass() + ". Register this subtype.");
    }
}
