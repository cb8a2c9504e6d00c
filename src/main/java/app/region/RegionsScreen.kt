/*
 * Renders the region picker. RegionsScreen collects the view model's state flow with lifecycle
 * awareness and passes it to RegionsContent. RegionsContent shows an empty content area while
 * loading; once loaded, it shows a lazy list of RegionItem rows. Each row derives its icon from
 * the numeric id, and its text style and check mark from whether the id equals the selected
 * region. Taps go back up as RegionSelected events through onEvent, and the top bar gets the same
 * callback, so the state itself is only changed by the view model.
 */
package app.region

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.text.regionName
import app.theme.LocalColors
import app.theme.LocalDimensions
import app.theme.LocalTypography
import app.ui.AppScaffold
import app.ui.ContentContainer
import app.ui.RegionsTitle
import app.ui.RegionsTopBar
import de.norrazo.R
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun RegionItem(
    regionId: Int,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    // clickable is applied before padding, so the padded area is part of the touch target;
    // fillMaxWidth lets a tap anywhere across the row's width count.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(
                horizontal = LocalDimensions.current.listItemHorizontalPadding,
                vertical = LocalDimensions.current.listItemVerticalPadding,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Region ids 1..16 map to the federal states, anything else to the default logo
        val icon = when (regionId) {
            1 -> painterResource(R.drawable.ic_baden_wurttemberg)
            2 -> painterResource(R.drawable.ic_bavaria)
            3 -> painterResource(R.drawable.ic_berlin)
            4 -> painterResource(R.drawable.ic_brandenburg)
            5 -> painterResource(R.drawable.ic_bremen)
            6 -> painterResource(R.drawable.ic_hamburg)
            7 -> painterResource(R.drawable.ic_hessen)
            8 -> painterResource(R.drawable.ic_mecklenburg_vorpommern)
            9 -> painterResource(R.drawable.ic_lower_saxony)
            10 -> painterResource(R.drawable.ic_north_rhine_westphalia)
            11 -> painterResource(R.drawable.ic_rhineland_palatinate)
            12 -> painterResource(R.drawable.ic_saarland)
            13 -> painterResource(R.drawable.ic_sayxony)
            14 -> painterResource(R.drawable.ic_saxony_anhalt)
            15 -> painterResource(R.drawable.ic_schleswig_holstein)
            16 -> painterResource(R.drawable.ic_thuringia)
            else -> painterResource(R.drawable.ic_norrazo_selected)
        }
        // The icon is decorative, so contentDescription is null and only the region name is read
        // out; the end padding sits inside the fixed 24 dp size, so it takes 10 dp off the drawn
        // width instead of adding space after it.
        Image(
            painter = icon,
            contentDescription = null,
            modifier = Modifier.size(24.dp).padding(end = 10.dp),
        )
        val style = if (isSelected) {
            LocalTypography.current.list.selected
        } else {
            LocalTypography.current.list.regular
        }
        // weight(1f) makes the name take all space left between icon and check mark, keeping the
        // check mark at the row's end.
        Text(
            text = regionName(regionId),
            modifier = Modifier.weight(1f),
            color = LocalColors.current.textPrimary,
            style = style,
        )
        // Only a row whose id equals selectedRegion gets the check; if the selected value matches
        // no listed id, no row is marked.
        if (isSelected) {
            Icon(
                painter = painterResource(R.drawable.ic_check),
                contentDescription = null,
                tint = LocalColors.current.accent,
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RegionsContent(
    state: RegionsScreenState,
    onEvent: (RegionsScreenEvent) -> Unit,
) {
    // The pinned behaviour keeps the bar in place; its nestedScrollConnection is attached to the
    // list below so the bar can react to the list being scrolled.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    AppScaffold(
        containerColor = LocalColors.current.background,
        showBottomBar = false,
        title = RegionsTitle,
        topBar = { RegionsTopBar(scrollBehavior = scrollBehavior, onEvent = onEvent) },
        content = {
            when (state) {
                is RegionsScreenState.Loaded -> {
                    ContentContainer {
                        LazyColumn(
                            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // Items are keyed by position, and each click lambda captures its own
                            // id, so tapping the row for id 3 sends RegionSelected(3).
                            items(state.regions) { regionId ->
                                RegionItem(
                                    regionId = regionId,
                                    isSelected = regionId == state.selectedRegion,
                                    onClick = { onEvent(RegionsScreenEvent.RegionSelected(regionId)) },
                                )
                            }
                        }
                    }
                }
                // Nothing is drawn inside the scaffold until the first Loaded state arrives.
                RegionsScreenState.Loading -> Unit
            }
        },
    )
}

@Composable
fun RegionsScreen(viewModel: RegionsViewModel = hiltViewModel()) {
    // Collection pauses when the lifecycle falls below STARTED, which lets the WhileSubscribed
    // flow in the view model stop observing while the screen is in the background.
    val state by viewModel.state.collectAsStateWithLifecycle()
    RegionsContent(state = state, onEvent = viewModel::onEvent)
}
