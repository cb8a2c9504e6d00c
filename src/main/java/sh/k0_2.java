package sh;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

/**
 * Moshi's polymorphic adapter (package-private in moshi-adapters), built through the public
 * PolymorphicJsonAdapterFactory from the given labels, subtypes and their adapters. The label is
 * read from the "type" key.
 */
public final class k0_2 {
    private final List labels;
    private final List subtypes;
    private final List jsonAdapters;
    private final JsonAdapter fallbackAdapter;

    public k0_2(List labels, List subtypes, List jsonAdapters, JsonAdapter fallbackAdapter) {
        this.labels = labels;
        this.subtypes = subtypes;
        this.jsonAdapters = jsonAdapters;
        this.fallbackAdapter = fallbackAdapter;
    }

    /** The null-safe adapter. */
    public JsonAdapter c() {
        PolymorphicJsonAdapterFactory<Object> factory = PolymorphicJsonAdapterFactory.of(Object.class, "type");
        Moshi.Builder subtypeAdapters = new Moshi.Builder();
        for (int index = 0; index < subtypes.size(); index++) {
            factory = factory.withSubtype((Class) subtypes.get(index), (String) labels.get(index));
            subtypeAdapters.add((Type) subtypes.get(index), (JsonAdapter) jsonAdapters.get(index));
        }
        factory = factory.withFallbackJsonAdapter(fallbackAdapter);
        return factory.create(Object.class, Collections.emptySet(), subtypeAdapters.build());
    }
}
