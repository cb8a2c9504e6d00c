package app.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.web.WebPageComposables
import app.theme.AppAlpha
import app.theme.AppColors
import app.theme.AppDimensions
import app.theme.AppShapes
import app.theme.AppTypography
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import theme.ThemeLocals
import theme.paletteTopAppBarColors

/**
 * The helpers that the screens and parsers call on AppUtils:
 * the theme's current values, read from ThemeLocals through the caller's composer, rounding, and
 * the system back handler.
 */
@OptIn(InternalComposeApi::class)
object AppUtils {
    @JvmStatic fun getLocalColors(composer: Composer): AppColors = composer.consume(ThemeLocals.LocalColors)
    @JvmStatic fun colors(composer: Composer): AppColors = getLocalColors(composer)
    @JvmStatic fun getLocalSpacing(composer: Composer): AppColors = getLocalColors(composer)
    @JvmStatic fun getLocalColorScheme(composer: Composer): AppColors = getLocalColors(composer)
    @JvmStatic fun colorScheme(composer: Composer): AppColors = getLocalColors(composer)
    @JvmStatic fun getLocalTypography(composer: Composer): AppTypography = composer.consume(ThemeLocals.LocalTypography)
    @JvmStatic fun typography(composer: Composer): AppTypography = getLocalTypography(composer)
    @JvmStatic fun getLocalDimensions(composer: Composer): AppDimensions = composer.consume(ThemeLocals.LocalSpacing)
    @JvmStatic fun dimensions(composer: Composer): AppDimensions = getLocalDimensions(composer)
    @JvmStatic fun getLocalElevations(composer: Composer): AppDimensions = getLocalDimensions(composer)
    @JvmStatic fun getLocalShapes(composer: Composer): AppShapes = composer.consume(ThemeLocals.LocalShapes)
    @JvmStatic fun shapes(composer: Composer): AppShapes = getLocalShapes(composer)
    @JvmStatic fun getLocalAlphas(composer: Composer): AppAlpha = composer.consume(ThemeLocals.LocalAlphas)

    @JvmStatic fun roundToInt(d: Double): Int = d.roundToInt()
    @JvmStatic fun roundToLong(d: Double): Long = d.roundToLong()
    @JvmStatic fun roundFloat(f: Float): Int = f.roundToInt()

    /** The system back press calls [onBack] while [enabled]. */
    @Composable @JvmStatic
    fun BackHandler(enabled: Boolean, onBack: Function0<*>) {
        androidx.activity.compose.BackHandler(enabled) { onBack() }
    }

    @Composable @JvmStatic
    fun handleBack(enabled: Boolean, onBack: Function0<*>) = BackHandler(enabled, onBack)

    /**
     * The web view screen over [viewModel] (route kind 10): the page's title, which starts empty
     * and follows the page, and the way back on top; the page at the route's address below.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable @JvmStatic
    fun ScreenWithViewModel(viewModel: es.d_2) {
        val title = remember { mutableStateOf("") }
        // The theme's Material colours are not the palette: the screen and its bar take the palette's.
        val colors = ThemeLocals.LocalColors.current
        val background = Color(colors.background.toULong())
        val content = Color(colors.onBackground.toULong())
        Scaffold(
            containerColor = background,
            contentColor = content,
            topBar = {
                TopAppBar(
                    title = { Text(title.value, maxLines = 1) },
                    navigationIcon = { IconButton(onClick = viewModel::navigateBack) { Text("←") } },
                    colors = paletteTopAppBarColors(background, content),
                )
            },
        ) { padding ->
            WebPageComposables.WebViewContent(viewModel.url, Modifier.padding(padding), { title.value = it }, viewModel::navigateBack)
        }
    }
}
