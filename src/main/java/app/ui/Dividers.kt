@file:JvmName("Dividers")

package app.ui

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A horizontal divider of [thickness] dp in the packed [color] (material's defaults unless given). */
@Composable
fun HorizontalRule(
    modifier: Modifier = Modifier,
    thickness: Float = DividerDefaults.Thickness.value,
    color: Long = DividerDefaults.color.value.toLong(),
) {
    HorizontalDivider(modifier, thickness.dp, Color(color.toULong()))
}

/** A vertical divider of [thickness] dp in the packed [color] (material's defaults unless given). */
@Composable
fun VerticalRule(
    modifier: Modifier = Modifier,
    thickness: Float = DividerDefaults.Thickness.value,
    color: Long = DividerDefaults.color.value.toLong(),
) {
    VerticalDivider(modifier, thickness.dp, Color(color.toULong()))
}
