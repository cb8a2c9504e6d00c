/*
 * Renders settings nodes as Compose UI: buttons, dropdown selects, toggle lists, tabbed or
 * side-by-side sections, sliders, and placeholder text for checkboxes and text inputs. The
 * interactive composables read their node's fields on each recomposition and report user actions
 * back through the node's own callbacks (onClick, select, toggle, onValueChanged), so the node,
 * not the composable, holds the stored value. SectionList is built from ChoiceList and picks its
 * layout from the TV flag in LocalSystemConfig. Short-lived UI state, such as whether a menu is
 * open, the current tab or a slider's drag position, lives in remember blocks.
 */
package app.myarea.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.checkbox.serial.DisplayNodeButton
import app.checkbox.serial.DisplayNodeCheckbox
import app.checkbox.serial.DisplayNodeSelect
import app.checkbox.serial.DisplayNodeTextInput
import app.checkbox.serial.FieldItem
import app.checkbox.serial.ItemHolder
import app.player.ui.ItemIcon
import app.player.ui.LocalAppStyle
import app.player.ui.LocalSystemConfig
import app.ui.buttons.FilledButton
import app.ui.buttons.FlatButton
import app.ui.focus.focusHighlight
import de.norrazo.R

/**
 * Picks one of three button forms. With an icon, no end icon and a blank label it draws a bare
 * IconButton. A primary pill becomes a FilledButton. Everything else is a FlatButton, with a 2dp
 * border if it is a pill or a 2dp underline if it is primary. For example, primary=true,
 * pill=false with an end icon gives a full-width flat button with an underline.
 */
@Composable
fun TextFieldComponent(button: DisplayNodeButton, modifier: Modifier = Modifier) {
    val primary = button.primary
    val pill = button.pill
    val isDisabled = button.disabled
    val icon = button.icon
    val endIcon = button.endIcon
    val label = button.label
    val hasIcon = !icon.isNullOrBlank()
    val hasEndIcon = !endIcon.isNullOrBlank()
    // Icon only, without any text
    if (hasIcon && !hasEndIcon && label.isBlank()) {
        val enabled = !isDisabled
        IconButton(
            onClick = { button.onClick() },
            modifier = modifier.focusHighlight(),
            enabled = enabled
        ) {
            ButtonIcon(icon)
        }
        // Returning here keeps the general path below from drawing a second button for the same
        // node.
        return
    }
    // Shared by both button branches. When either icon is present the label Text is still emitted
    // even if it is blank, so icon plus end icon with no label shows an empty text between them.
    val buttonContent: @Composable RowScope.() -> Unit = if (!hasIcon && !hasEndIcon) {
        { Text(text = label) }
    } else {
        {
            if (hasIcon) ButtonIcon(icon)
            Text(text = label)
            if (hasEndIcon) ButtonIcon(endIcon)
        }
    }
    // RoundedCornerShape(50) is a percentage, so the ends become full semicircles. The same shape
    // is also passed to focusHighlight so the focus outline follows the button outline.
    val shape = if (pill) RoundedCornerShape(50) else RoundedCornerShape(0)
    // Only non-pill buttons with an end icon stretch to the full width; every other button keeps
    // its natural width plus an 8dp trailing gap.
    val shapeModifier = if (!pill && hasEndIcon) modifier.fillMaxWidth() else modifier.padding(end = 8.dp)
    if (primary && pill) {
        // A side that holds an icon gets just 2dp so the icon sits close to the edge; a side
        // without one gets half the style's buttonPadding, e.g. 8dp when buttonPadding is 16dp.
        val startPadding = if (hasIcon) 2.dp else LocalAppStyle.current.buttonPadding / 2
        val endPadding = if (hasEndIcon) 2.dp else LocalAppStyle.current.buttonPadding / 2
        FilledButton(
            onClick = { button.onClick() },
            modifier = shapeModifier.focusHighlight(shape = shape),
            enabled = !isDisabled,
            shape = shape,
            contentPadding = PaddingValues(start = startPadding, top = 0.dp, end = endPadding, bottom = 0.dp),
            content = buttonContent
        )
    } else {
        val colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onSurface)
        val lineColor = MaterialTheme.colorScheme.primary
        var buttonModifier = shapeModifier
        if (pill) {
            // The border color switches between the normal and the disabled content color as the
            // disabled flag changes.
            val borderColor by rememberUpdatedState(
                if (!isDisabled) colors.contentColor else colors.disabledContentColor
            )
            buttonModifier = buttonModifier.border(2.dp, borderColor, RoundedCornerShape(50))
        } else if (primary) {
            // lineColor is read from the theme outside this lambda because drawBehind runs at draw
            // time, where composable reads such as MaterialTheme are not allowed. The line runs
            // along the bottom edge at 2dp thickness.
            buttonModifier = buttonModifier.drawBehind {
                drawLine(lineColor, Offset(0f, size.height), Offset(size.width, size.height), 2.dp.toPx())
            }
        }
        // Text-only buttons use Material's default text-button padding; buttons with an icon reuse
        // the asymmetric padding rule of the filled branch.
        val contentPadding = if (!hasIcon && !hasEndIcon) {
            ButtonDefaults.TextButtonContentPadding
        } else {
            val startPadding = if (hasIcon) 2.dp else LocalAppStyle.current.buttonPadding / 2
            val endPadding = if (hasEndIcon) 2.dp else LocalAppStyle.current.buttonPadding / 2
            PaddingValues(start = startPadding, top = 0.dp, end = endPadding, bottom = 0.dp)
        }
        FlatButton(
            onClick = { button.onClick() },
            modifier = buttonModifier
                .defaultMinSize(minWidth = 1.dp)
                .focusHighlight(shape = shape),
            enabled = !isDisabled,
            colors = colors,
            contentPadding = contentPadding,
            content = buttonContent
        )
    }
}

/**
 * Shows only the checkbox id as plain text and offers no interaction.
 */
@Composable
fun CheckboxItem(checkbox: DisplayNodeCheckbox, modifier: Modifier = Modifier) {
    Text(text = "Checkbox(${checkbox.id})", modifier = modifier)
}

/**
 * Lays out the title on the left and, on the right, a clickable box showing the current option
 * underlined with a trailing arrow. Tapping the box sets expanded, which opens a DropdownMenu
 * anchored to that box. Choosing an entry calls select.select with its index and closes the menu.
 */
@Composable
fun ChoiceItem(select: DisplayNodeSelect, modifier: Modifier = Modifier) {
    var expanded by remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title's own semantics are cleared because the clickable box below carries the same
        // title as its content description, so a screen reader announces it only once.
        Text(
            text = select.title,
            modifier = Modifier.clearAndSetSemantics {},
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
        Box(
            modifier = Modifier
                .wrapContentSize()
                .focusHighlight()
                .clickable { expanded = true }
                .semantics { contentDescription = select.title }
        ) {
            Row(
                modifier = Modifier.padding(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val lineColor = MaterialTheme.colorScheme.primary
                val options = select.options
                val index = select.selectedIndex
                // "-" when no valid option is selected
                val current = if (index >= 0 && index < options.size) options[index] else "-"
                Text(
                    text = current,
                    modifier = Modifier
                        .padding(start = 6.dp, bottom = 3.dp)
                        .drawBehind {
                            drawLine(lineColor, Offset(0f, size.height), Offset(size.width, size.height), 1.dp.toPx())
                        },
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1
                )
                // Declared inside the box so the menu is positioned against the box rather than
                // the whole row.
                DropdownMenu(
                    expanded = expanded,
                    onDismissRequest = { expanded = false },
                    modifier = Modifier.background(MaterialTheme.colorScheme.surface, RectangleShape)
                ) {
                    options.forEachIndexed { optionIndex, option ->
                        DropdownMenuItem(
                            text = { Text(text = option) },
                            onClick = {
                                select.select(optionIndex)
                                expanded = false
                            },
                            modifier = if (optionIndex == index) Modifier.focusRequester(focusRequester) else Modifier
                        )
                    }
                }
                Icon(
                    painter = painterResource(R.drawable.elderio_icon_arrowright),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
            }
        }
    }
}

/**
 * Draws one FlatButton per option and calls select.toggle(index) when it is pressed. An option is
 * shown when showAll is set or its flag in select.selected is true, and its button is enabled only
 * when that flag is true. Indexes past the end of selected count as false. Example:
 * selected=[true,false] with showAll=false shows only option 0; with showAll=true both appear, and
 * option 1's button is disabled.
 */
@Composable
fun ChoiceList(select: DisplayNodeSelect, modifier: Modifier) {
    val enabledList = select.selected
    val lineColor = MaterialTheme.colorScheme.primary
    val colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onSurface)
    // Marking the column as a traversal group makes accessibility services move through all of its
    // options before leaving the list.
    Column(modifier.semantics { isTraversalGroup = true }) {
        select.options.forEachIndexed { index, value ->
            val enabled = select.showAll || (index >= 0 && index < enabledList.size && enabledList[index])
            if (enabled) {
                val checked = index >= 0 && index < enabledList.size && enabledList[index]
                FlatButton(
                    onClick = { select.toggle(index) },
                    modifier = Modifier
                        .focusHighlight()
                        .semantics { selected = checked },
                    enabled = checked,
                    colors = colors,
                    content = { Text(text = value, color = lineColor) }
                )
            }
        }
    }
}

/**
 * On TV every select appears at once as an equal-width column. Elsewhere there is one tab per
 * select above a HorizontalPager, with one page per select. Tab taps and swipes are kept in sync
 * in both directions by the two LaunchedEffects.
 */
@Composable
fun SectionList(holder: ItemHolder, modifier: Modifier = Modifier) {
    val tv = LocalSystemConfig.current.isTV

    // TV: all selects side by side; otherwise one tab and page per select
    if (tv) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Each select takes an equal share of the row; inside, the title sits on top and the
            // list fills the remaining height and scrolls on its own.
            for (select in holder.items) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .semantics { contentDescription = select.title }
                ) {
                    Text(
                        text = select.title,
                        modifier = Modifier.clearAndSetSemantics {},
                        fontSize = LocalAppStyle.current.textSizes[0],
                        fontWeight = FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1
                    )
                    ChoiceList(
                        select,
                        Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .verticalScroll(rememberScrollState())
                    )
                }
            }
        }
    } else {
        // The page-count lambda reads holder.items.size each time it is called, so the pager
        // follows changes to the list.
        val pagerState = rememberPagerState(pageCount = { holder.items.size })
        // Kept separate from pagerState so a tap can start an animated scroll while the
        // highlighted tab updates at once.
        val selectedTab = remember { mutableIntStateOf(0) }
        TabRow(
            selectedTabIndex = selectedTab.intValue,
            modifier = modifier.padding(bottom = LocalAppStyle.current.bottomPadding),
            containerColor = Color.Transparent,
            contentColor = MaterialTheme.colorScheme.onSurface,
            indicator = { tabPositions ->
                if (selectedTab.intValue < tabPositions.size) {
                    with(TabRowDefaults) {
                        SecondaryIndicator(Modifier.tabIndicatorOffset(tabPositions[selectedTab.intValue]))
                    }
                }
            },
            divider = {},
            tabs = {
                holder.items.forEachIndexed { index, select ->
                    Tab(
                        selected = selectedTab.intValue == index,
                        onClick = { selectedTab.intValue = index },
                        text = { Text(text = select.title) }
                    )
                }
            }
        )
        // A tab tap changes the key, which restarts this effect and animates the pager to the
        // chosen page.
        LaunchedEffect(selectedTab.intValue) {
            pagerState.animateScrollToPage(selectedTab.intValue)
        }
        // Copies the settled page back into the tab once a swipe ends. Waiting for the scroll to
        // stop matters: updating the tab mid-animation would restart the effect above toward an
        // in-between page and cut the animation short.
        LaunchedEffect(pagerState.currentPage, pagerState.isScrollInProgress) {
            if (!pagerState.isScrollInProgress) {
                selectedTab.intValue = pagerState.currentPage
            }
        }
        HorizontalPager(
            state = pagerState,
            modifier = modifier
        ) { page ->
            ChoiceList(holder.items[page], Modifier.fillMaxSize())
        }
    }
}

/**
 * Keeps the thumb position locally while the user drags, and reports it only on release through
 * onValueChanged as a Double. The position is reset only when id, min or max change, so a new
 * field.value arriving with the same id and bounds does not move the thumb.
 */
@Composable
fun SliderSetting(field: FieldItem, modifier: Modifier = Modifier) {
    val items = field.items
    val max = field.max
    val min = field.min
    val sliderPosition = remember(field.id, min, max) { mutableFloatStateOf(field.value.toFloat()) }
    // For example, min 0 and max 10 give the range 0f..10f.
    val valueRange = remember(min, max) { min.toFloat()..max.toFloat() }
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Labels are drawn only when non-blank. Their text semantics are cleared because the
        // slider itself carries the start label as its description.
        field.startLabel?.takeIf { it.isNotBlank() }?.let { label ->
            Text(text = label, modifier = Modifier.clearAndSetSemantics {})
        }
        Slider(
            value = sliderPosition.floatValue,
            onValueChange = { sliderPosition.floatValue = it },
            modifier = Modifier
                .weight(2f)
                .fillMaxWidth()
                .semantics { contentDescription = field.startLabel.orEmpty() },
            enabled = !field.disabled,
            valueRange = valueRange,
            onValueChangeFinished = { field.onValueChanged(sliderPosition.floatValue.toDouble()) }
        )
        field.endLabel?.takeIf { it.isNotBlank() }?.let { label ->
            Text(text = label, modifier = Modifier.clearAndSetSemantics {})
        }
        // Each icon takes weight 1.5 against the slider's 2, after the unweighted labels are
        // measured. With two icons the total weight is 5, so the slider gets 40% of the leftover
        // width.
        for (item in items) {
            ItemIcon(item, false, Modifier.weight(1.5f))
        }
    }
}

/**
 * Shows only the input's id as plain text and offers no editing.
 */
@Composable
fun TextInputItem(input: DisplayNodeTextInput, modifier: Modifier = Modifier) {
    Text(text = "TextInput(${input.id})", modifier = modifier)
}
