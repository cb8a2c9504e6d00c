package network.api

import app.content.elements.ContentElementTypes
import app.json.PolymorphicJsonAdapterFactory
import app.registry.TeaserTypeRegistry
import app.registry.TrackingTypeRegistry
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import de.norrazo.functionality.common.data.model.ApiTopMedium
import de.norrazo.functionality.content.element.data.model.ApiContent
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.server.NewsServer

/** The stand-in server for one test, the setting that points the app's hosts at it, and a Retrofit over the app's registries. */
class ServerApis {
    private val server = NewsServer().start().also { System.setProperty(ApiHosts.PROPERTY, it.url) }
    val url: String get() = server.url

    private val moshi: Moshi = Moshi.Builder()
        .add(TeaserTypeRegistry.teaserTypes)
        .add(TrackingTypeRegistry.trackingTypes)
        // the content elements as the app reads them; the stories of the data hold no top medium
        .add(ContentElementTypes.labelRegistry)
        .add(PolymorphicJsonAdapterFactory(ApiTopMedium::class.java, listOf("video"), listOf(ApiTopMedium.ApiVideo::class.java), null).withSubtype(ApiTopMedium.ApiAudio::class.java, "audio"))
        .add(KotlinJsonAdapterFactory())
        .build()

    val retrofit: Retrofit = Retrofit.Builder().baseUrl(ApiHosts.baseUrl("https://news-portal.example/api4/"))
        .addConverterFactory(MoshiConverterFactory.create(moshi)).build()

    fun stop() {
        server.stop()
        System.clearProperty(ApiHosts.PROPERTY)
    }
}
