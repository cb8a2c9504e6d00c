/*
 * Builds the polymorphic JSON adapter factory for ApiTracking. It maps av-agf, piano and av-piano
 * to their subclasses, with TrackingFallback.instance as the default value.
 */
package app.registry;

import de.norrazo.functionality.common.data.model.ApiTracking;

import app.json.PolymorphicJsonAdapterFactory;

import app.tabs2.TrackingFallback;

import checks.Logger2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class TrackingTypeRegistry {

    public static final PolymorphicJsonAdapterFactory trackingTypes;

    static {
        List<String> subtypes = Collections.EMPTY_LIST;
        // The starting label list is empty, so "av-agf" cannot already be present.
        if (!subtypes.contains("av-agf")) {
            // The label and class lists stay index-aligned; later withSubtype calls append further
            // pairs.
            ArrayList subtypes2 = new ArrayList<>(subtypes);
            subtypes2.add("av-agf");
            ArrayList instances = new ArrayList<>(subtypes);
            instances.add(ApiTracking.ApiAgf.class);
            PolymorphicJsonAdapterFactory factory = new PolymorphicJsonAdapterFactory(ApiTracking.class, subtypes2, instances, null)
                    .withSubtype(ApiTracking.ApiPiano.class, "piano")
                    .withSubtype(ApiTracking.ApiAVPiano.class, "av-piano").withDefaultValue(TrackingFallback.instance);

            trackingTypes = factory;
        } else {
            // If the labels clash, the failure is reported and trackingTypes is set to null.
            Logger2.fail("Labels must be unique.");
            trackingTypes = null;
        }
    }
}
