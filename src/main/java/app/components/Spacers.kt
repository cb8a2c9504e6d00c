package app.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Spacing composables for Java callers: sizes in dp, a null modifier meaning none. */
object Spacers {
    /** A horizontal gap of [width] dp, as between the items of a row. */
    @JvmStatic @Composable
    fun Gap(width: Float, modifier: Modifier? = Modifier) {
        Spacer((modifier ?: Modifier).width(width.dp))
    }

    /** A vertical gap of [height] dp, as between the items of a column. */
    @JvmStatic @Composable
    fun VerticalSpacer(height: Float, modifier: Modifier? = Modifier) {
        Spacer((modifier ?: Modifier).height(height.dp))
    }

    /** A thin horizontal line that separates two sections. */
    @JvmStatic @Composable
    fun Separator(modifier: Modifier = Modifier) {
        HorizontalDivider(modifier)
    }
}
