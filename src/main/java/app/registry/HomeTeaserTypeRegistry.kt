package app.registry

import app.json.PolymorphicJsonAdapterFactory
import de.norrazo.functionality.teaser.data.model.ApiTeaserType
import teaser.TeaserFallback

/**
 * The teaser kinds of the home page (home.api.HomeApi) as TopNewsMapper maps them: "story" reads as
 * the home's own story teaser, beside web views, livestreams and HTML embeds; any other kind reads
 * as TeaserFallback, which the page leaves out.
 */
object HomeTeaserTypeRegistry {
    @JvmField
    val teaserTypes: PolymorphicJsonAdapterFactory =
        PolymorphicJsonAdapterFactory(ApiTeaserType::class.java, listOf("story"), listOf(ApiTeaserType.ApiTopNewsStoryTeaser::class.java), null)
            .withSubtype(ApiTeaserType.ApiEmbedTeaser::class.java, "webview")
            .withSubtype(ApiTeaserType.ApiVideoLivestream::class.java, "video-livestream")
            .withSubtype(ApiTeaserType.ApiHtmlEmbeds::class.java, "htmlEmbeds")
            .withDefaultValue(TeaserFallback.instance)
}
