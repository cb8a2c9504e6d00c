package app.libraries

import android.os.Looper
import app.events.EventBus
import app.flow4.ClientHolder
import app.flow4.FeedRepository
import device.DeviceInfoProvider
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import share.ShareHandler

/**
 * The licences screen lists the app's libraries from its licence data (res/raw/aboutlibraries),
 * as the component builds its view model: each name once, the developers' names or else the
 * organisation's as the author, and the first licence.
 */
@RunWith(RobolectricTestRunner::class)
class LibrariesViewModelTest {
    @Test
    fun listsEachLibraryOnceWithItsAuthorAndLicence() {
        val viewModel = LibrariesViewModel(
            DeviceInfoProvider(FeedRepository(RuntimeEnvironment.getApplication(), Dispatchers.Unconfined)),
            ShareHandler(ClientHolder()),
            EventBus(),
        )
        var state = viewModel.state.value
        for (i in 0 until 20) {
            if (state is LoadedState) break
            shadowOf(Looper.getMainLooper()).idle()
            state = viewModel.state.value
        }
        val libraries = (state as LoadedState).libraries
        val names = libraries.map { it.name }
        assertEquals(names.distinct(), names)
        assertEquals(1, names.count { it == "kotlinx-coroutines-core" })
        val glide = libraries.single { it.name == "Glide" }
        assertEquals("Sam Judd", glide.author)
        assertEquals("BSD 2-Clause \"Simplified\" License", glide.license?.name)
        assertEquals("Square, Inc.", libraries.single { it.name == "OkHttp" }.author)
    }
}
