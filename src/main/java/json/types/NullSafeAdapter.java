/*
 * Wraps another adapter so that nulls pass through as explicit nulls in both directions, while
 * each non-null value is handled by the delegate.
 */
package json.types;

import json.ValueAdapter;
import json.ValueReader;
import json.ValueWriter;

public final class NullSafeAdapter extends ValueAdapter {

    public final ValueAdapter delegate;

    public NullSafeAdapter(ValueAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object read(ValueReader reader) {
        // token 9 marks a null value
        if (reader.peekToken() != 9) {
            return this.delegate.read(reader);
        }
        // The null token must be consumed so that the reader moves past it before null is
        // returned.
        reader.readNull();
        return null;
    }

    @Override
    public final void write(ValueWriter writer, Object value) {
        if (value != null) {
            this.delegate.write(writer, value);
        } else {
            // Null is written here directly, so the delegate never receives a null value to write.
            writer.writeNull();
        }
    }

    @Override
    public final String toString() {
        return this.delegate + ".nullSafe()";
    }
}
