package l0

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.dp

/** A corner of [size] dp. */
class d_2(size: Float) : CornerSize by CornerSize(size.dp)
