package app.audio

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.playback4.ListScrollState
import app.podcast.AudioMenuAction
import app.podcast.Bookmark
import app.podcast.ResetProgress
import app.podcast.Share
import de.norrazo.R
import theme.ThemeLocals

/**
 * The audio item's "more" icon, which opens the menu of [actions]: bookmark ("Merken", or "Gemerkt"
 * while bookmarked), share and reset progress. Picking one closes the menu, then hands the action
 * to [onClick]. [scrollState] is the list's blur state; the rows pass none.
 */
@Composable
fun AudioMenu(
    actions: List<AudioMenuAction>,
    onClick: (AudioMenuAction) -> Unit,
    scrollState: ListScrollState?,
    modifier: Modifier = Modifier,
    tint: Color,
) {
    val expanded = remember { mutableStateOf(false) }
    // The theme's Material colours are not the palette: the menu takes the palette's.
    val colors = ThemeLocals.LocalColors.current
    Box(modifier = modifier) {
        IconButton(onClick = { expanded.value = true }, modifier = Modifier.size(24.dp)) {
            Icon(painter = painterResource(R.drawable.ic_more), contentDescription = null, tint = tint)
        }
        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
            containerColor = Color(colors.surface.toULong()),
        ) {
            for (action in actions) {
                val label = when (action) {
                    is Bookmark -> if (action.isBookmarked) R.string.context_menu_bookmarked else R.string.context_menu_bookmark
                    is Share -> R.string.context_menu_share
                    is ResetProgress -> R.string.context_menu_reset_progress
                    else -> continue
                }
                DropdownMenuItem(
                    text = { Text(stringResource(label)) },
                    colors = MenuDefaults.itemColors(textColor = Color(colors.onSurface.toULong())),
                    onClick = {
                        expanded.value = false
                        onClick(action)
                    },
                )
            }
        }
    }
}
