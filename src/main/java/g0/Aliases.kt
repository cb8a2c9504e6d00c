package g0

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.dp

/** A lazy grid's columns. */
typealias a_2 = GridCells

/** As many columns as fit, each at least [minSize] dp wide. */
fun a_2(minSize: Int): GridCells = GridCells.Adaptive(minSize.dp)
