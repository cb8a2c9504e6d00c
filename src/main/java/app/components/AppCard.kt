package app.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import theme.ThemeLocals

/** A clickable Material 3 card in the app's shape and colours; [elevated] lifts it by 2 dp. */
@Composable
fun AppCard(
    onClick: () -> Unit,
    modifier: Modifier,
    elevated: Boolean,
    shape: Shape,
    colors: CardColors,
    border: BorderStroke?,
    content: @Composable ColumnScope.() -> Unit,
) {
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        colors = colors,
        elevation = CardDefaults.cardElevation(defaultElevation = if (elevated) 2.dp else 0.dp),
        border = border,
        content = content,
    )
}

/**
 * Card colours over [containerColor], the content in the palette's onSurface (the theme's Material
 * colours are clear, so Material's pairing would give none).
 */
@Composable
fun appCardColors(containerColor: Color): CardColors =
    CardDefaults.cardColors(containerColor = containerColor, contentColor = Color(ThemeLocals.LocalColors.current.onSurface.toULong()))
