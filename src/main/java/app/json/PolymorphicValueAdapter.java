/*
 * Fallback adapter created by PolymorphicJsonAdapterFactory.withDefaultValue. Every value it reads
 * is replaced by one fixed object, and every write is refused.
 */
package app.json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

public final class PolymorphicValueAdapter extends JsonAdapter {
    public final PolymorphicJsonAdapterFactory factory;
    public final Object value;

    public PolymorphicValueAdapter(PolymorphicJsonAdapterFactory factory, Object value) {
        this.factory = factory;
        this.value = value;
    }

    @Override // JsonAdapter
    public final Object fromJson(JsonReader reader) throws IOException {
        // skipValue consumes the whole value, including nested arrays and objects, so the reader
        // is left at the next token.
        reader.skipValue();
        return this.value;
    }

    @Override // JsonAdapter
    public final void toJson(JsonWriter writer, Object value) {
        // Writing always throws, and the message names the factory's registered subtypes and the
        // offending value's class.
        throw new IllegalArgumentException("Expected one of " + this.factory.subtypes + " but found " + value + ", a " + value.getClass() + ". Register this subtype.");
    }
}
