package x

import android.content.res.Configuration
import androidx.compose.foundation.Indication
import androidx.compose.foundation.Image
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import app.ui.compose
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.Role

/**
 * Short-named facade of the foundation background and clickable modifiers for Java callers;
 * colours are packed Color longs, and `mask` marks (bit i for the i-th optional setting) the
 * settings left at their defaults.
 */
object m_2 {
    /** An image of [painter]: mask bits modifier (4), alignment (8), alpha (32), colour filter (64) at their defaults. */
    @JvmStatic fun b(painter: Painter, modifier: Modifier?, contentDescription: String?, contentScale: ContentScale, alpha: Float, composer: Composer, changed: Int, mask: Int) =
        composer.compose {
            Image(
                painter, contentDescription, if (mask and 4 != 0) Modifier else modifier!!, Alignment.Center, contentScale,
                if (mask and 32 != 0) DefaultAlpha else alpha,
            )
        }

    /** A background of [color] in [shape]. */
    @JvmStatic fun e(modifier: Modifier, color: Long, shape: Shape) = modifier.background(Color(color.toULong()), shape)

    /** Clickable: mask bits enabled (1), label (2), role (4). */
    @JvmStatic fun i(mask: Int, onClickLabel: String?, onClick: () -> Unit, modifier: Modifier, enabled: Boolean) =
        modifier.clickable(
            enabled = mask and 1 != 0 || enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            onClick = onClick,
        )

    /** Clickable with an interaction source and indication: mask bits enabled (4), label (8), role (16); role is a boxed Role. */
    @JvmStatic fun h(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        onClickLabel: String?,
        role: Any?,
        onClick: () -> Unit,
        mask: Int,
    ) = modifier.clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = mask and 4 != 0 || enabled,
        onClickLabel = if (mask and 8 != 0) null else onClickLabel,
        role = if (mask and 16 != 0) null else role as Role?,
        onClick = onClick,
    )

    /** Whether the system is in dark mode, as foundation's isSystemInDarkTheme reads it. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic fun n(composer: Composer): Boolean =
        composer.consume(LocalConfiguration).uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    /** The remembered scroll state, starting at 0. */
    @JvmStatic
    fun o(composer: Composer): androidx.compose.foundation.ScrollState {
        val remembered: @androidx.compose.runtime.Composable () -> androidx.compose.foundation.ScrollState = {
            androidx.compose.foundation.rememberScrollState(0)
        }
        @Suppress("UNCHECKED_CAST")
        return (remembered as (Composer, Int) -> androidx.compose.foundation.ScrollState).invoke(composer, 0)
    }

    /** The modifier scrolling its content vertically with state, while enabled. */
    @JvmStatic
    fun p(modifier: Modifier, state: androidx.compose.foundation.ScrollState, enabled: Boolean): Modifier =
        modifier.verticalScroll(state, enabled)
}
