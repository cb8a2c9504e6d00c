/*
 * Builds, once at class load, a polymorphic JSON adapter factory for ApiContent that maps a label
 * in the JSON to a concrete content element class. The label "text" is the first entry, mapped to
 * ApiText. Twelve more labels are chained on with withSubtype, and withDefaultValue is given
 * FallbackContent.INSTANCE.
 */
package app.content.elements;

import de.norrazo.functionality.content.element.data.model.ApiContentElement;

import j9.p_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.json.PolymorphicJsonAdapterFactory;

import de.norrazo.functionality.content.element.data.model.ApiContent;
import app.content.model.FallbackContent;

public abstract class ContentElementTypes {
    public static final PolymorphicJsonAdapterFactory labelRegistry;

    static {
        // The label list and the subtype list are both copied from the same empty list, so index 0
        // of each pairs "text" with ApiText. The two lists must keep the same length and order.
        List list = Collections.EMPTY_LIST;
        if (!list.contains("text")) {
            ArrayList arrayList = new ArrayList(list);
            arrayList.add("text");
            ArrayList arrayList2 = new ArrayList(list);
            arrayList2.add(ApiContentElement.ApiText.class);
            // Each withSubtype call returns the factory used by the next call. labelRegistry
            // therefore holds the result of withDefaultValue at the end of the chain.
            labelRegistry = new PolymorphicJsonAdapterFactory(ApiContent.class, arrayList, arrayList2, null).withSubtype(ApiContentElement.ApiHeadline.class, "headline").withSubtype(ApiContentElement.ApiImageGallery.class, "image_gallery").withSubtype(ApiContentElement.ApiBox.class, "box").withSubtype(ApiContentElement.ApiQuotation.class, "quotation").withSubtype(ApiContentElement.ApiHtmlEmbed.class, "htmlEmbed").withSubtype(ApiContentElement.ApiVideo.class, "video").withSubtype(ApiContentElement.ApiAudio.class, "audio").withSubtype(ApiContentElement.ApiWebView.class, "webview").withSubtype(ApiContentElement.ApiSocialMedia.class, "socialmedia").withSubtype(ApiContentElement.ApiBroadcastReference.class, "broadcastReference").withSubtype(ApiContentElement.ApiCorrection.class, "correction").withSubtype(ApiContentElement.ApiInfobox.class, "infobox").withDefaultValue(FallbackContent.INSTANCE);
        } else {
            p_2.q("Labels must be unique.");
            throw null;
        }
    }
}
