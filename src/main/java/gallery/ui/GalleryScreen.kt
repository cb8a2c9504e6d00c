/*
 * Builds the gallery screen in Compose. showGalleryScreen reads the images from GalleryViewModel:
 * an empty list shows an error toast and resets navigation, and any other list goes to
 * showImagePager. The pager keeps its page, a per-page map, control visibility and a coroutine
 * scope across recompositions. It passes these, with the current image, to ImagePagerContent
 * inside an edge-to-edge scaffold with light bar icons. The remaining composables draw a small
 * label, full-width expandable text and a row of page dots.
 */
package gallery.ui

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.components.ExpandableText
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.scaffold.ScaffoldComponent
import app.systembars.BarAppearance
import com.google.android.gms.internal.measurement.c4_2
import de.norrazo.R
import de.norrazo.functionality.common.entities.TeaserImage
import org.koin.androidx.compose.koinViewModel

@Composable
fun showText(text: String) {
    Text(
        text = text,
        color = LocalAppColors.current.textPrimary,
        style = LocalAppTypography.current.label.small,
    )
}

/**
 * Shows altText as full-width ExpandableText in the body style, collapsed to maxLines.
 */
@Composable
fun showImage(altText: String, maxLines: Int) {
    ExpandableText(
        altText,
        Modifier.fillMaxWidth(1.0f),
        LocalAppTypography.current.body.regular,
        LocalAppColors.current.textPrimary,
        maxLines,
    )
}

/**
 * Draws one dot per page; total 0 gives an empty row, and a selectedIndex outside 0 until total
 * leaves every dot unselected. The unselected default derives from selectedColor at 30% alpha, so
 * it follows a custom selected color.
 */
@Composable
fun showPageIndicator(
    total: Int,
    selectedIndex: Int,
    modifier: Modifier,
    dotSize: Dp = 8.dp,
    dotSpacing: Dp = 8.dp,
    selectedColor: Color = Color.White,
    unselectedColor: Color = selectedColor.copy(alpha = 0.3f),
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(dotSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // E.g. total 3 and selectedIndex 1 draw dots 0 and 2 dimmed and dot 1 in selectedColor.
        for (index in 0 until total) {
            Box(
                Modifier
                    .size(dotSize)
                    .clip(CircleShape)
                    .background(if (index == selectedIndex) selectedColor else unselectedColor)
            )
        }
    }
}

@Composable
fun showImagePager(images: List<TeaserImage>, onBack: () -> Unit) {
    // The page count is read through the lambda, so it follows the size of the images list.
    val pagerState = rememberPagerState(initialPage = 0) { images.size }
    // Indexing needs a non-empty list; showGalleryScreen calls this only when images is non-empty.
    val currentImage = images[pagerState.currentPage]
    // A plain map remembered across recompositions; writing to it does not trigger recomposition.
    val pageStates = remember { mutableMapOf<Int, Any>() }
    // Starts true, so the controls are visible on first display.
    val controlsVisible = remember { mutableStateOf(true) }
    val scope = rememberCoroutineScope()
    val isTablet = c4_2.I(LocalContext.current)
    ScaffoldComponent(edgeToEdge = true, barAppearance = BarAppearance.LIGHT_ICONS) {
        ImagePagerContent(
            pagerState,
            onBack,
            isTablet,
            pageStates,
            images,
            scope,
            controlsVisible,
            currentImage,
        )
    }
}

@Composable
fun showGalleryScreen(viewModel: GalleryViewModel = koinViewModel()) {
    if (viewModel.images.isEmpty()) {
        val context = LocalContext.current
        // Resolved during composition because stringResource cannot be called inside the effect's
        // coroutine.
        val errorText = stringResource(R.string.general_error_gallery)
        // Keyed on Unit, so the toast and reset run once when this enters composition, not on
        // every recomposition.
        LaunchedEffect(Unit) {
            Toast.makeText(
                context,
                errorText,
                Toast.LENGTH_LONG,
            ).show()
            viewModel.navigator.reset()
        }
    } else {
        // navigateBack resets the navigator, the same action the empty case takes.
        showImagePager(viewModel.images, viewModel::navigateBack)
    }
}
