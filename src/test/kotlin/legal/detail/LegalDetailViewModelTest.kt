package legal.detail

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.article.ArticleDetailSource
import app.content.ContentHolder
import app.events.EventBus
import app.holder2.PlayerHolder
import app.json.PolymorphicJsonAdapterFactory
import app.links.LinkError
import app.links.ScreenContent
import app.registry.TeaserTypeRegistry
import app.registry.TrackingTypeRegistry
import app.sync2.EmptyPlayerTracking
import com.squareup.moshi.Moshi
import de.norrazo.functionality.common.data.model.ApiTopMedium
import de.norrazo.functionality.content.element.data.model.ApiContent
import interactor.DataInteractor
import kotlinx.coroutines.launch
import loaders.LoadFailure
import network.api.ApiHosts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.server.NewsServer

/**
 * A legal page loads from the stand-in server into the page's content; a page that the server
 * doesn't have (404) gives the page's error.
 */
@RunWith(RobolectricTestRunner::class)
class LegalDetailViewModelTest {
    private val server = NewsServer().start().also { System.setProperty(ApiHosts.PROPERTY, it.url) }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(ApiHosts.PROPERTY)
    }

    private val moshi = Moshi.Builder()
        .add(TeaserTypeRegistry.teaserTypes)
        .add(TrackingTypeRegistry.trackingTypes)
        .add(PolymorphicJsonAdapterFactory(ApiContent::class.java, emptyList<String>(), emptyList<Class<*>>(), null))
        .add(PolymorphicJsonAdapterFactory(ApiTopMedium::class.java, emptyList<String>(), emptyList<Class<*>>(), null))
        .build()

    private val source = Retrofit.Builder().baseUrl(ApiHosts.baseUrl("https://news-portal.example/api4/"))
        .addConverterFactory(MoshiConverterFactory.create(moshi)).build().create(ArticleDetailSource::class.java)

    private fun page(name: String): LegalDetailViewModel {
        val url = server.url + "/news-portal.example/api4/article/$name.json"
        val viewModel = LegalDetailViewModel(
            SavedStateHandle(mapOf("detailUrl" to url)),
            DataInteractor(PlayerHolder(ContentHolder(source))),
            EventBus(),
            EmptyPlayerTracking(),
            null,
        )
        viewModel.viewModelScope.launch { viewModel.uiState.collect {} }
        return viewModel
    }

    private fun LegalDetailViewModel.awaitState(wanted: (Any?) -> Boolean): Any? {
        val end = System.currentTimeMillis() + 10_000
        while (!wanted(uiState.value) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return uiState.value
    }

    @Test
    fun aPageOnTheServerShowsItsTitle() {
        val state = page("hafen-105").awaitState { it is ScreenContent && !it.isLoading } as ScreenContent
        assertEquals("Hafen meldet Rekordumschlag", state.title)
        assertEquals(null, state.error)
    }

    @Test
    fun aPageThatTheServerDoesNotHaveIsThePagesError() {
        val viewModel = page("abgesagt-999")
        val error = viewModel.awaitState { it is LinkError } as LinkError
        assertEquals(404, ((error.reason as LoadFailure).cause as HttpException).code())
    }
}
