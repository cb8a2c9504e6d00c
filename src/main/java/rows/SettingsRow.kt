/*
 * Draws a full-width settings row whose padding, text style and colour come from the app theme's
 * composition locals, read at composition time.
 */
package rows

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.LocalAppColors
import theme.LocalAppDimensions
import theme.LocalAppTypography

/** A row showing [title]; a tap passes [title] to [onClick]. A divider follows when [showDivider]. */
@Composable
fun SettingsRow(title: String, onClick: (String) -> Unit, showDivider: Boolean, modifier: Modifier = Modifier) {
    // The click handler is on the whole column, so a tap on the divider's strip also counts as a
    // tap on the row.
    Column(modifier.fillMaxWidth().clickable { onClick(title) }) {
        Text(
            text = title,
            modifier = Modifier.padding(LocalAppDimensions.current.paddingDefault),
            style = LocalAppTypography.current.body.regular,
            color = LocalAppColors.current.primary,
        )
        // When false, the column holds only the padded text, so consecutive rows show no
        // separator.
        if (showDivider) HorizontalDivider()
    }
}
