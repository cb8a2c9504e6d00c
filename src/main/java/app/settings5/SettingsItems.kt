/*
 * Builds the settings tab's lazy list from one MyAreaData. settingsItems adds, in a fixed order,
 * section titles, rows of chips for the choices, a reset row, four switches and the privacy text.
 * Every control reads its current value from the state and reports a change only as a
 * SettingsTabScreenEvent passed to eventHandler, so nothing on screen changes until the view model
 * publishes a new state. The private Choices, Toggle and SectionTitle composables give the rows
 * their shared layout and palette colours.
 */
package app.settings5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.di.rememberViewModelFactory
import app.media2.VideoQuality
import app.pagehost.CallbackRouter
import com.google.android.gms.internal.measurement.f5_2
import de.norrazo.R
import io.AudioItemEvent
import io.ShareItemEvent
import io.TopicItemEvent
import io.VideoItemEvent
import theme.ThemeLocals
import theme.paletteSwitchColors

/** The settings tab's state: [MyAreaData] once the stored settings are read, [InitialState] before. */
typealias MyAreaScreenUiState = PlaybackState2

/** The settings tab's view model. */
typealias SettingsTabViewModel = StateViewModel

/** The settings tab's view model as the component builds it, in the current store owner. */
@Composable
fun settingsTabViewModel(): StateViewModel {
    // checkNotNull throws if no ViewModelStoreOwner is in the composition. The same owner stores
    // the view model and builds its factory, so later recompositions under that owner get the same
    // instance back.
    val owner = checkNotNull(LocalViewModelStoreOwner.current)
    return viewModel(viewModelStoreOwner = owner, factory = rememberViewModelFactory(owner))
}

/**
 * The settings tab's entries: the appearance choices, the reset of the reader's reactions, then the
 * switches and the privacy text, each change or link handed to [eventHandler] as the event that the
 * view model handles.
 */
internal fun LazyListScope.settingsItems(state: MyAreaData, eventHandler: (SettingsTabScreenEvent) -> Unit) {
    item { SectionTitle(stringResource(R.string.my_area_appearance_title)) }
    item {
        // The chips follow the declaration order of VideoItemEvent.entries, and tapping one sends
        // SwitchTheme with that entry. In the label's when, every entry other than LIGHT and
        // SYSTEM gets the dark label.
        Choices(stringResource(R.string.my_area_theme_title), VideoItemEvent.entries, state.theme, { eventHandler(SwitchTheme(it)) }) {
            stringResource(
                when (it) {
                    VideoItemEvent.LIGHT -> R.string.my_area_theme_light
                    VideoItemEvent.SYSTEM -> R.string.my_area_theme_auto
                    else -> R.string.my_area_theme_dark
                },
            )
        }
    }
    item {
        // Every AudioItemEvent entry other than SMALL and MEDIUM is labelled large.
        Choices(stringResource(R.string.my_area_font_title), AudioItemEvent.entries, state.extraFontScale, { eventHandler(SwitchExtraFontScale(it)) }) {
            stringResource(
                when (it) {
                    AudioItemEvent.SMALL -> R.string.my_area_font_s
                    AudioItemEvent.MEDIUM -> R.string.my_area_font_m
                    else -> R.string.my_area_font_l
                },
            )
        }
    }
    item {
        // The start-destination labels reuse the news screen's tab strings. Every TopicItemEvent
        // entry other than TOP and FOR_ME shows the news tab's label.
        Choices(stringResource(R.string.my_area_start_destination_title), TopicItemEvent.entries, state.startDestination, { eventHandler(SwitchStartDestination(it)) }) {
            stringResource(
                when (it) {
                    TopicItemEvent.TOP -> R.string.my_area_start_destination_top
                    TopicItemEvent.FOR_ME -> R.string.news_screen_tab_for_me
                    else -> R.string.news_screen_tab_news
                },
            )
        }
    }
    item { SectionTitle(stringResource(R.string.my_area_miscellaneous)) }
    item {
        // The else branch gives the wifi-only label to every ShareItemEvent entry other than ON
        // and OFF.
        Choices(stringResource(R.string.my_area_other_auto_start), ShareItemEvent.entries, state.autoStart, { eventHandler(SwitchStoryAutoStart(it)) }) {
            stringResource(
                when (it) {
                    ShareItemEvent.ON -> R.string.general_on
                    ShareItemEvent.OFF -> R.string.general_off
                    else -> R.string.my_area_other_only_in_wifi
                },
            )
        }
    }
    // Here the values come from an explicit list rather than from entries. If state.videoQuality
    // holds any other value, no chip matches it by equality, so none is shown as selected.
    item {
        // The qualities that the settings offer (SettingsOptionCallback's kinds 20 to 22).
        Choices(stringResource(R.string.my_area_video_quality_title), listOf(VideoQuality.LOW, VideoQuality.MEDIUM, VideoQuality.HIGH), state.videoQuality, { eventHandler(SwitchVideoQuality(it)) }) {
            stringResource(
                when (it) {
                    VideoQuality.LOW -> R.string.my_area_video_quality_low
                    VideoQuality.MEDIUM -> R.string.my_area_video_quality_medium
                    else -> R.string.my_area_video_quality_high
                },
            )
        }
    }
    // SpaceBetween puts the label at the start and the button at the end of the row.
    item {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(stringResource(R.string.my_area_emotional_reaction_my_reactions), style = MaterialTheme.typography.bodyLarge)
            // The theme's Material colours are clear: the button's words take the app palette's.
            val colors = ThemeLocals.LocalColors.current
            // The first argument is onClick. It sends the SettingsItem object, which carries no
            // data, so every tap produces the same event.
            TextButton(
                { eventHandler(SettingsItem) },
                colors = ButtonDefaults.textButtonColors(contentColor = Color(colors.onBackground.toULong())),
            ) { Text(stringResource(R.string.general_reset)) }
        }
    }
    item {
        // The event carries the negation of the value the state held when this item was composed.
        // So both a row tap and a switch flip ask for the opposite of what is currently shown.
        Toggle(R.string.my_area_tracking_pixel, R.string.my_area_tracking_pixel_description, state.trackingEnabled) {
            eventHandler(SwitchTracking(!state.trackingEnabled))
        }
    }
    item {
        Toggle(R.string.my_area_personalization_title, R.string.my_area_personalization_description, state.personalization) {
            eventHandler(SwitchPersonalization(!state.personalization))
        }
    }
    item {
        Toggle(R.string.my_area_external_content_title, R.string.my_area_external_content_description, state.externalContentEnabled) {
            eventHandler(SwitchExternalContent(!state.externalContentEnabled))
        }
    }
    item {
        Toggle(R.string.my_area_crash_reporting_title, R.string.my_area_crash_reporting_description, state.crashReportingEnabled) {
            eventHandler(SwitchCrashReporting(!state.crashReportingEnabled))
        }
    }
    item {
        // The privacy text's links go to the view model as OnUrlClick (CallbackRouter kind 15).
        @Suppress("UNCHECKED_CAST")
        val onLink = CallbackRouter(eventHandler as (Any?) -> Any?, 15)
        // The annotated text and onLink are rebuilt on every recomposition of this item, with the
        // palette's brand colour read at that moment.
        Text(
            f5_2.c(stringResource(R.string.my_area_privacy_information_text), onLink, Color(ThemeLocals.LocalColors.current.brand.toULong()), false),
            style = MaterialTheme.typography.bodySmall,
            modifier = Modifier.padding(16.dp),
        )
    }
}

@Composable
private fun SectionTitle(title: String) {
    // The padding is given as start, top, end and bottom. With 4 dp below, a title sits closer to
    // the row under it than to the one above.
    Text(title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(16.dp, 16.dp, 16.dp, 4.dp))
}

/**
 * Lays out one chip for each value, in the list's order. A chip is selected when its value equals
 * selected, and a tap calls onSelect with that value even if it is already selected. label is
 * called once for each chip.
 */
@Composable
private fun <T> Choices(title: String, values: List<T>, selected: T, onSelect: (T) -> Unit, label: @Composable (T) -> String) {
    // The theme's Material colours are clear: the chips take the app palette's.
    val colors = ThemeLocals.LocalColors.current
    // The chip colours are built once for each composition of the row and shared by all its chips.
    // Only the borders differ, taking the divider colour when a chip is unselected and the brand
    // colour when it is selected.
    val chipColors = FilterChipDefaults.filterChipColors(
        labelColor = Color(colors.onBackground.toULong()),
        selectedContainerColor = Color(colors.brand.toULong()),
        selectedLabelColor = Color(colors.onBrand.toULong()),
    )
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
        Text(title, style = MaterialTheme.typography.bodyLarge)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            values.forEach { value ->
                FilterChip(
                    selected = value == selected,
                    onClick = { onSelect(value) },
                    label = { Text(label(value)) },
                    colors = chipColors,
                    border = FilterChipDefaults.filterChipBorder(
                        enabled = true,
                        selected = value == selected,
                        borderColor = Color(colors.divider.toULong()),
                        selectedBorderColor = Color(colors.brand.toULong()),
                    ),
                )
            }
        }
    }
}

@Composable
private fun Toggle(title: Int, description: Int, checked: Boolean, onToggle: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onToggle).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the two texts all the width the switch leaves over, which keeps the
        // switch at the row's end.
        Column(Modifier.weight(1f)) {
            Text(stringResource(title), style = MaterialTheme.typography.bodyLarge)
            Text(stringResource(description), style = MaterialTheme.typography.bodySmall)
        }
        // The theme's Material colours are clear: the switch takes the app palette's.
        Switch(
            checked = checked,
            onCheckedChange = { onToggle() },
            colors = paletteSwitchColors(),
        )
    }
}
