@file:JvmName("WindowSizeKt")

package ui.windowsize

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.dp

/*
 * WindowSizeKt as the app calls it (the same class), with the window size read through the
 * library's public LocalWindowInfo where WindowSizeKt.java copies the adaptive library's
 * internals (its window-info state, breakpoint sets and display-feature tracker, whose hinges
 * the result never reads).
 */

/** Caps applied by the tablet branches of the modifiers below. */
@JvmField val expandedWidth: Float = 650f

@JvmField val expandedHeight: Float = 571f

/**
 * Classifies the current window: widths below 600 dp are compact, below 840 medium, otherwise
 * expanded; heights below 480 dp compact, below 900 medium, otherwise expanded. Compact width stays
 * SMARTPHONE_PORTRAIT, medium width or expanded height gives TABLET_PORTRAIT, expanded width or
 * medium height TABLET_LANDSCAPE, and a compact height SMARTPHONE_LANDSCAPE.
 */
@Suppress("UNCHECKED_CAST")
fun computeWindowSize(composer: Composer): WindowSize {
    val readSize: @Composable () -> Pair<Float, Float> = {
        val density = LocalDensity.current
        val size = LocalWindowInfo.current.containerSize
        with(density) { size.width.toDp().value to size.height.toDp().value }
    }
    composer.startReplaceGroup(280825064)
    val (width, height) = (readSize as (Composer, Int) -> Pair<Float, Float>).invoke(composer, 0)
    composer.endReplaceGroup()
    val widthClass = if (width < 600f) 0 else if (width < 840f) 1 else 2
    val heightClass = if (height < 480f) 0 else if (height < 900f) 1 else 2
    // Width is tested before height, as the classes are.
    return when {
        widthClass == 0 -> WindowSize.SMARTPHONE_PORTRAIT
        widthClass == 1 || heightClass == 2 -> WindowSize.TABLET_PORTRAIT
        widthClass == 2 || heightClass == 1 -> WindowSize.TABLET_LANDSCAPE
        else -> WindowSize.SMARTPHONE_LANDSCAPE
    }
}

/** Phone sizes fill the width; tablet sizes are at most [expandedHeight] wide. */
fun windowHeightModifier(composer: Composer): Modifier = when (computeWindowSize(composer)) {
    WindowSize.SMARTPHONE_PORTRAIT, WindowSize.SMARTPHONE_LANDSCAPE -> Modifier.fillMaxWidth(1.0f)
    WindowSize.TABLET_PORTRAIT, WindowSize.TABLET_LANDSCAPE -> Modifier.widthIn(max = expandedHeight.dp)
}

/** As [windowHeightModifier], appended to [modifier], with [expandedWidth] for tablets. */
fun windowWidthModifier(composer: Composer, modifier: Modifier): Modifier = when (computeWindowSize(composer)) {
    WindowSize.SMARTPHONE_PORTRAIT, WindowSize.SMARTPHONE_LANDSCAPE -> modifier.then(Modifier.fillMaxWidth(1.0f))
    WindowSize.TABLET_PORTRAIT, WindowSize.TABLET_LANDSCAPE -> modifier.then(Modifier.widthIn(max = expandedWidth.dp))
}
