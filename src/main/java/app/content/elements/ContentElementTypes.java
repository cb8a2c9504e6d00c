package app.content.elements;

import de.norrazo.functionality.content.element.data.model.ApiContentElement;

import j9.p_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.json.b_2;

import content.ApiContent;
import app.content.model.FallbackContent;

/**
 * Holds labelRegistry, which links each content element class to a label string and ends with
 * FallbackContent.INSTANCE.
 */
public abstract class ContentElementTypes {
    public static final b_2 labelRegistry;

    static {
        // The starting label list is always empty, so the check for "text" always passes and the
        // else branch is never taken.
        List list = Collections.EMPTY_LIST;
        if (!list.contains("text")) {
            // The two lists are parallel: the label at an index belongs to the class at the same
            // index. Here "text" pairs with ApiText.
            ArrayList arrayList = new ArrayList(list);
            arrayList.add("text");
            ArrayList arrayList2 = new ArrayList(list);
            arrayList2.add(ApiContentElement.ApiText.class);
            // Every later element type is passed together with its label, for example ApiVideo
            // with "video". FallbackContent.INSTANCE is passed last. Labels are expected to be
            // unique, as the message in the else branch states.
            labelRegistry = new b_2(ApiContent.class, arrayList, arrayList2, null).c(ApiContentElement.ApiHeadline.class, "headline").c(ApiContentElement.ApiImageGallery.class, "image_gallery").c(ApiContentElement.ApiBox.class, "box").c(ApiContentElement.ApiQuotation.class, "quotation").c(ApiContentElement.ApiHtmlEmbed.class, "htmlEmbed").c(ApiContentElement.ApiVideo.class, "video").c(ApiContentElement.ApiAudio.class, "audio").c(ApiContentElement.ApiWebView.class, "webview").c(ApiContentElement.ApiSocialMedia.class, "socialmedia").c(ApiContentElement.ApiBroadcastReference.class, "broadcastReference").c(ApiContentElement.ApiCorrection.class, "correction").c(ApiContentElement.ApiInfobox.class, "infobox").b(FallbackContent.INSTANCE);
        } else {
            p_2.q("Labels must be unique.");
            throw null;
        }
    }
}
