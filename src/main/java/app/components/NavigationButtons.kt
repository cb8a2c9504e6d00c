package app.components

import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import de.norrazo.R
import theme.ThemeLocals

/*
 * The back button of NavigationIcons (NavigationIcons.java recomposes through
 * app.article3.ComposableLambda, a merged class that copies library internals), under
 * the names the screens call it by, with the composer handed in first as NavigationIcons takes it.
 */

/** The back button: the back icon calling [onClick]. */
@Composable
private fun BackIcon(onClick: () -> Unit) {
    ActionButton(painterResource(R.drawable.ic_back), onClick, 0L)
}

object NavigationButtons {
    /** [NavigationIcons]' backButton: the modifier and enabled flag are not applied, as there. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun BackButton(changed: Int, composer: Composer, onClick: Function0<*>, modifier: Modifier?, enabled: Boolean) {
        val content: @Composable () -> Unit = { BackIcon { onClick() } }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/** The name the livestream switch gives the back button. */
object ButtonComponent {
    @JvmStatic
    fun Content(changed: Int, composer: Composer, onClick: Function0<*>, modifier: Modifier?, enabled: Boolean) =
        NavigationButtons.BackButton(changed, composer, onClick, modifier, enabled)
}

/** The podcast page's top bar: the back button, and [title] once [showTitle] (scrolled past the header). */
@Composable
fun PodcastDetailsTopBar(title: String, showTitle: Boolean, onBack: () -> Unit, modifier: Modifier = Modifier) {
    val colors = ThemeLocals.LocalColors.current
    TopAppBar(
        title = { if (showTitle) Text(title, maxLines = 1, overflow = TextOverflow.Ellipsis) },
        modifier = modifier,
        navigationIcon = { BackIcon(onBack) },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = if (showTitle) Color(colors.background.toULong()) else Color.Transparent,
            navigationIconContentColor = Color(colors.accent.toULong()),
            titleContentColor = Color(colors.onBackground.toULong()),
        ),
    )
}
