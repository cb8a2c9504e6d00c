/*
 * Moshi adapter factory for one base type whose JSON is read and written as one of several
 * registered subtypes, each tied to a label. labels and subtypes are parallel lists, so index i of
 * one matches index i of the other. withSubtype and withDefaultValue return new factories and
 * leave this one unchanged.
 */
package app.json;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import sh.k0_2;

import checks.Logger2;

public final class PolymorphicJsonAdapterFactory implements JsonAdapter.Factory {
    public final Class type;
    public final List labels;
    public final List subtypes;
    public final JsonAdapter fallbackAdapter;

    public PolymorphicJsonAdapterFactory(Class type, List labels, List subtypes, JsonAdapter fallbackAdapter) {
        this.type = type;
        this.labels = labels;
        this.subtypes = subtypes;
        this.fallbackAdapter = fallbackAdapter;
    }

    @Override // JsonAdapter.Factory
    public final JsonAdapter create(Type type, Set annotations, Moshi moshi) {
        // Returning null tells Moshi that this factory does not handle the request. It accepts
        // only requests whose raw type is exactly the base type and that carry no qualifier
        // annotations.
        if (Types.getRawType(type) != this.type || !annotations.isEmpty()) {
            return null;
        }
        int size = this.subtypes.size();
        ArrayList jsonAdapters = new ArrayList(size);
        // One adapter is built per subtype, in the same order as labels, and passed to k0_2
        // together with the fallback.
        for (int index = 0; index < size; index++) {
            jsonAdapters.add(moshi.adapter((Type) this.subtypes.get(index), Util.NO_ANNOTATIONS, null));
        }
        return new k0_2(this.labels, this.subtypes, jsonAdapters, this.fallbackAdapter).c();
    }

    public final PolymorphicJsonAdapterFactory withDefaultValue(Object value) {
        // The fallback keeps a reference to this factory and names its subtypes when writing a
        // value fails.
        PolymorphicValueAdapter fallbackAdapter2 = new PolymorphicValueAdapter(this, value);
        return new PolymorphicJsonAdapterFactory(this.type, this.labels, this.subtypes, fallbackAdapter2);
    }

    public final PolymorphicJsonAdapterFactory withSubtype(Class subtype, String label) {
        if (!this.labels.contains(label)) {
            // Both lists are copied, so the lists held by this factory are not modified.
            List labels2 = new ArrayList(this.labels);
            labels2.add(label);
            List subtypes2 = new ArrayList(this.subtypes);
            subtypes2.add(subtype);
            return new PolymorphicJsonAdapterFactory(this.type, labels2, subtypes2, this.fallbackAdapter);
        }
        // A duplicate label is reported through Logger2.fail, and the method then returns null.
        Logger2.fail("Labels must be unique.");
        return null;
    }
}
