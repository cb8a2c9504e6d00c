package gallery.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import app.events.EventBus
import app.events.ResetEvent
import de.norrazo.functionality.common.entities.ImageAspectRatio
import de.norrazo.functionality.common.entities.TeaserImage
import de.norrazo.ui.image.gallery.navigation.ImageGalleryRoute
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The gallery shows the images that its route carries, and back goes one step back. */
@RunWith(RobolectricTestRunner::class)
class GalleryViewModelTest {
    @Test
    fun showsTheRoutesImagesAndGoesBackOneStep() = runBlocking {
        val images = listOf(
            TeaserImage("Hafen", "Foto: A", "Der Hafen am Abend", mapOf(ImageAspectRatio._16x9.small to "https://img.example/hafen.jpg")),
            TeaserImage(null, null, null, mapOf(ImageAspectRatio._1x1.small to "https://img.example/markt.jpg")),
        )
        // the route argument as navigation stores it on the back stack
        @Suppress("UNCHECKED_CAST")
        val type = ImageGalleryRoute.typeMap.values.single() as NavType<Any?>
        val args = Bundle().also { type.put(it, "images", images) }
        val bus = EventBus()
        val viewModel = GalleryViewModel(bus, SavedStateHandle(mapOf("images" to args.get("images"))))

        assertEquals(images, viewModel.images)
        viewModel.navigateBack()
        assertSame(ResetEvent.INSTANCE, bus.events.receive())
    }
}
