package network.api

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performScrollToNode
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.config3.EmotionalReactionApi
import app.content.elements.ContentElementTypes
import app.dependency.AppComponent
import app.events.EventBus
import app.json.PolymorphicJsonAdapterFactory
import app.registry.TeaserTypeRegistry
import app.registry.TrackingTypeRegistry
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import de.norrazo.App
import de.norrazo.functionality.common.data.model.ApiTopMedium
import de.norrazo.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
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
        // The content elements as the app reads them; the stories of the data hold no top medium.
        .add(ContentElementTypes.labelRegistry)
        .add(PolymorphicJsonAdapterFactory(ApiTopMedium::class.java, listOf("video"), listOf(ApiTopMedium.ApiVideo::class.java), null).withSubtype(ApiTopMedium.ApiAudio::class.java, "audio"))
        .add(KotlinJsonAdapterFactory())
        .build()

    val retrofit: Retrofit = Retrofit.Builder().baseUrl(ApiHosts.baseUrl("https://news-portal.example/api4/"))
        .addConverterFactory(MoshiConverterFactory.create(moshi)).build()

    /** The reaction server's API, whose host points at the same server. */
    val reactions: EmotionalReactionApi by lazy {
        retrofit.newBuilder().baseUrl(ApiHosts.baseUrl("https://live.api-host.example/api/v1/")).build().create(EmotionalReactionApi::class.java)
    }

    fun stop() {
        server.stop()
        System.clearProperty(ApiHosts.PROPERTY)
    }
}

/**
 * Android starts the manifest's providers before the app; Robolectric leaves them to the test. Firebase's provider makes
 * the default app (one that an earlier test left goes first), whose remote config gets [defaults].
 */
fun startFirebase(defaults: Map<String, Any> = emptyMap()) {
    stopFirebase()
    Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "de.norrazo.firebaseinitprovider")
    if (defaults.isEmpty()) return
    val task = FirebaseRemoteConfig.getInstance().setDefaultsAsync(defaults)
    val end = System.currentTimeMillis() + 60_000
    while (!task.isComplete && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** The Firebase apps go with the test, so later tests start from Firebase's defaults. */
fun stopFirebase() = FirebaseApp.getApps(RuntimeEnvironment.getApplication()).forEach { it.delete() }

/** Posts [route] on the running app's event bus, as its screens post it. */
fun postRoute(route: Any) = (((RuntimeEnvironment.getApplication() as App).component() as AppComponent).eventBus.get() as EventBus).post(route)

/** Starts the app and posts [route]. */
fun ComposeTestRule.startWith(route: Any): ActivityController<MainActivity> {
    val started = Robolectric.buildActivity(MainActivity::class.java).setup()
    waitForIdle()
    postRoute(route)
    return started
}

/**
 * Edits the settings [store] while the app runs: off the main thread, waited for while the main looper runs. The app's
 * own edits of the store run their change on the main thread, so an edit that held it would wait for one queued before it.
 */
fun ComposeTestRule.editWhileRunning(store: DataStore<Preferences>, change: (MutablePreferences) -> Unit) {
    val edit = GlobalScope.launch { store.edit { change(it) } }
    waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); edit.isCompleted }
}

/** Scrolls the screen's vertical list that holds [matcher]'s node to it. */
fun ComposeTestRule.scrollTo(matcher: SemanticsMatcher) {
    val lists = onAllNodes(hasScrollToIndexAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
    for (index in lists.fetchSemanticsNodes().indices) {
        if (runCatching { lists[index].performScrollToNode(matcher) }.isSuccess) return
    }
    throw AssertionError("no list holds " + matcher.description)
}
