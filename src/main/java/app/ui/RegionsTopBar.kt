/*
 * Names the regions screen for screen tracking and draws its top app bar, with the plural regions
 * title and a back button. Text, icon and bar colours all come from the app's theme locals. The
 * caller's scroll behavior drives how the bar reacts to scrolling.
 */
package app.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.region.RegionsScreenEvent
import app.tracking2.ChangeRegionScreen
import app.tracking2.ContentId
import app.theme.LocalColors
import app.theme.LocalTypography
import de.norrazo.R

/** The regions screen's name in the screen tracking. */
val RegionsTitle: ContentId = ChangeRegionScreen

/** The regions screen's top bar: its title and a back button that sends [RegionsScreenEvent.Back]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RegionsTopBar(scrollBehavior: TopAppBarScrollBehavior, onEvent: (RegionsScreenEvent) -> Unit) {
    // Both container colours are set to the theme background, so the bar keeps the same colour
    // while content scrolls beneath it.
    TopAppBar(
        title = {
            Text(
                text = stringResource(R.string.my_area_regions_plural_title),
                style = LocalTypography.current.headline.small,
                color = LocalColors.current.textPrimary,
            )
        },
        navigationIcon = {
            IconButton(onClick = { onEvent(RegionsScreenEvent.Back) }) {
                // The content description gives the back button its accessible label. A click only
                // sends Back through onEvent, so the caller decides how to navigate.
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_back_24dp),
                    contentDescription = stringResource(R.string.content_description_back),
                    tint = LocalColors.current.textPrimary,
                )
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = LocalColors.current.background,
            scrolledContainerColor = LocalColors.current.background,
        ),
        scrollBehavior = scrollBehavior,
    )
}
