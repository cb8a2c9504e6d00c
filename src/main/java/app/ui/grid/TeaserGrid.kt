/*
 * Lays teasers out in a lazily built vertical grid; callers give the column rule, the spacings and
 * a padding as a plain float that becomes dp.
 */
package app.ui.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A grid of teasers in [columns], [padding] dp around them, spaced by the arrangements. */
@Composable
fun TeaserGrid(
    columns: GridCells,
    modifier: Modifier,
    padding: Float,
    verticalArrangement: Arrangement.Vertical,
    horizontalArrangement: Arrangement.Horizontal,
    content: LazyGridScope.() -> Unit,
) {
    // The one float pads all four sides equally, e.g. 16f gives 16 dp on each side; as content
    // padding it sits inside the scrolling area, so items scroll through it.
    LazyVerticalGrid(
        columns, modifier, contentPadding = PaddingValues(padding.dp),
        verticalArrangement = verticalArrangement, horizontalArrangement = horizontalArrangement, content = content,
    )
}
