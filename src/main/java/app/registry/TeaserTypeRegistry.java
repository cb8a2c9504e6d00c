/*
 * Builds the polymorphic JSON adapter factory for ApiTeaserType. It maps the labels story, image,
 * video and webview to their subclasses, with TeaserFallback.instance as the default value.
 */
package app.registry;

import de.norrazo.functionality.teaser.data.model.ApiTeaserType;

import app.json.PolymorphicJsonAdapterFactory;

import checks.Logger2;

import teaser.TeaserFallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class TeaserTypeRegistry {

    public static final PolymorphicJsonAdapterFactory teaserTypes;

    static {
        // Labels and classes start as empty lists, so the uniqueness check on "story" finds
        // nothing.
        List<String> subtypes = Collections.EMPTY_LIST;
        if (!subtypes.contains("story")) {
            // The label list and the class list are kept index-aligned, so "story" pairs with
            // ApiNewsStoryTeaser.
            ArrayList subtypes2 = new ArrayList<>(subtypes);
            subtypes2.add("story");
            ArrayList instances = new ArrayList<>(subtypes);
            instances.add(ApiTeaserType.ApiNewsStoryTeaser.class);
            PolymorphicJsonAdapterFactory factory = new PolymorphicJsonAdapterFactory(ApiTeaserType.class, subtypes2, instances, null)
                    .withSubtype(ApiTeaserType.ApiImageTeaser.class, "image")
                    .withSubtype(ApiTeaserType.ApiVideoTeaser.class, "video")
                    .withSubtype(ApiTeaserType.ApiEmbedTeaser.class, "webview")
                    .withDefaultValue(TeaserFallback.instance);

            teaserTypes = factory;

        } else {
            // On a duplicate label, the failure is reported and the field is left null.
            Logger2.fail("Labels must be unique.");
            teaserTypes = null;
        }
    }
}
