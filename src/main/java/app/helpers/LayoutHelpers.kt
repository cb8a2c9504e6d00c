@file:JvmName("AppHelpers")
@file:JvmMultifileClass

package app.helpers

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.LocalAppDimensions
import app.ui.layout.maxContentWidth
import ui.windowsize.FillMode

/**
 * Fills the width or the size given by [fillMode] and centers the content, constrained to the
 * content width, at the top; optionally with the theme's horizontal content padding.
 */
@Composable
fun FillableRow(
    modifier: Modifier = Modifier,
    fillMode: FillMode = FillMode.FillMaxWidth,
    withHorizontalPadding: Boolean = true,
    content: @Composable () -> Unit
) {
    val containerModifier = when (fillMode) {
        FillMode.FillMaxWidth -> modifier.fillMaxWidth()
        FillMode.FillMaxSize -> modifier.fillMaxSize()
    }
    Box(modifier = containerModifier, contentAlignment = Alignment.TopCenter) {
        val contentModifier = if (withHorizontalPadding) {
            Modifier.maxContentWidth().padding(horizontal = LocalAppDimensions.current.contentPadding)
        } else {
            Modifier.maxContentWidth()
        }
        Box(modifier = contentModifier) {
            content()
        }
    }
}

// The screens call the same row under these names too.

@Composable
fun ItemContainer(
    modifier: Modifier = Modifier,
    fillMode: FillMode = FillMode.FillMaxWidth,
    withHorizontalPadding: Boolean = true,
    content: @Composable () -> Unit
) = FillableRow(modifier, fillMode, withHorizontalPadding, content)

@Composable
fun ContentBox(
    modifier: Modifier = Modifier,
    fillMode: FillMode = FillMode.FillMaxWidth,
    withHorizontalPadding: Boolean = true,
    content: @Composable () -> Unit
) = FillableRow(modifier, fillMode, withHorizontalPadding, content)

@Composable
fun EmptyState(
    modifier: Modifier = Modifier,
    fillMode: FillMode = FillMode.FillMaxWidth,
    withHorizontalPadding: Boolean = true,
    content: @Composable () -> Unit
) = FillableRow(modifier, fillMode, withHorizontalPadding, content)

@Composable
fun container(
    modifier: Modifier = Modifier,
    fillMode: FillMode = FillMode.FillMaxWidth,
    withHorizontalPadding: Boolean = true,
    content: @Composable () -> Unit
) = FillableRow(modifier, fillMode, withHorizontalPadding, content)

@Composable
fun c(
    modifier: Modifier = Modifier,
    fillMode: FillMode = FillMode.FillMaxWidth,
    withHorizontalPadding: Boolean = true,
    content: @Composable () -> Unit
) = FillableRow(modifier, fillMode, withHorizontalPadding, content)
