package app.json;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import sh.g0_2;
import sh.k0_2;
import sh.l0_2;
import sh.q_2;
import sh.r_2;

import json.types.e_2;

import app.validation.Requirements;

/**
 * Immutable builder: withSubtype and withDefaultValue return new factories and leave this one
 * unchanged.
 */
public final class PolymorphicJsonAdapterFactory implements q_2 {
    public final Class type;
    public final List labels;
    public final List subtypes;
    public final r_2 fallbackAdapter;

    public PolymorphicJsonAdapterFactory(Class type, List labels, List subtypes, r_2 fallbackAdapter) {
        this.type = type;
        this.labels = labels;
        this.subtypes = subtypes;
        this.fallbackAdapter = fallbackAdapter;
    }

    @Override // sh.q_2
    public final r_2 a(Type type, Set annotations, g0_2 moshi) {
        // Returns null for any other raw type and for any request that carries annotations.
        if (l0_2.d(type) != this.type || !annotations.isEmpty()) {
            return null;
        }
        int size = this.subtypes.size();
        ArrayList jsonAdapters = new ArrayList(size);
        // Adapters are built in subtypes order, so index i lines up with labels index i.
        for (int index = 0; index < size; index++) {
            jsonAdapters.add(moshi.a((Type) this.subtypes.get(index), e_2.a, null));
        }
        return new k0_2(this.labels, this.subtypes, jsonAdapters, this.fallbackAdapter).c();
    }

    public final PolymorphicJsonAdapterFactory withDefaultValue(Object value) {
        // The new adapter keeps a reference to this factory, so its error message lists only the
        // subtypes registered up to now. Subtypes added later through withSubtype do not appear in
        // it.
        PolymorphicValueAdapter fallbackAdapter2 = new PolymorphicValueAdapter(this, value);
        return new PolymorphicJsonAdapterFactory(this.type, this.labels, this.subtypes, fallbackAdapter2);
    }

    public final PolymorphicJsonAdapterFactory withSubtype(Class subtype, String label) {
        if (!this.labels.contains(label)) {
            List labels2 = new ArrayList(this.labels);
            labels2.add(label);
            List subtypes2 = new ArrayList(this.subtypes);
            subtypes2.add(subtype);
            return new PolymorphicJsonAdapterFactory(this.type, labels2, subtypes2, this.fallbackAdapter);
        }
        // If fail returns normally, the caller gets null.
        Requirements.fail("Labels must be unique.");
        return null;
    }
}
