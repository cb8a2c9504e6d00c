package ui.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.theme.LocalAppColors

/** The line between two items of a list, in the theme's divider colour. */
@Composable
fun ListDivider(modifier: Modifier) {
    HorizontalDivider(modifier = modifier, color = LocalAppColors.current.divider)
}

/** Empty space of [height] below an item. */
@Composable
fun VerticalSpace(height: Dp) {
    Spacer(Modifier.height(height))
}
