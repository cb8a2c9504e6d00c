package app.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import app.theme.AppTheme

/** A text of the app in one of the theme's styles and colours. */
@Composable
fun AppText(text: String, style: TextStyle, color: Color, modifier: Modifier = Modifier, textAlign: TextAlign? = null) {
    Text(text, modifier, color = color, textAlign = textAlign, style = style)
}

/** A text with spans (links, emphasis) in one of the theme's styles and colours. */
@Composable
fun AppText(text: AnnotatedString, style: TextStyle, color: Color, modifier: Modifier = Modifier, textAlign: TextAlign? = null) {
    Text(text, modifier, color = color, textAlign = textAlign, style = style)
}

/** A vertical gap of [height] between the items of a column. */
@Composable
fun Gap(height: Dp) {
    Spacer(Modifier.height(height))
}

/** A horizontal gap of [width] between the items of a row. */
@Composable
fun HorizontalGap(width: Dp, modifier: Modifier?) {
    Spacer((modifier ?: Modifier).width(width))
}

/** A thin line in the theme's divider colour that separates two blocks. */
@Composable
fun AppDivider(modifier: Modifier = Modifier) {
    HorizontalDivider(modifier, color = AppTheme.colors.divider)
}
