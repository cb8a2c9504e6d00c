package app.ui.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The app's vertical list: a lazy column over [state]. */
@Composable
fun AppLazyColumn(
    modifier: Modifier,
    state: LazyListState,
    horizontalAlignment: Alignment.Horizontal,
    content: LazyListScope.() -> Unit,
) {
    LazyColumn(modifier = modifier, state = state, horizontalAlignment = horizontalAlignment, content = content)
}

/** Keeps a full-width list clear of the display's cutouts and side bars. */
@Composable
fun Modifier.listInsetsPadding(): Modifier = windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal))

/** The list of a settings screen: a lazy column with [contentPadding] around its items. */
@Composable
fun SettingsList(modifier: Modifier, contentPadding: PaddingValues, content: LazyListScope.() -> Unit) {
    LazyColumn(modifier = modifier, contentPadding = contentPadding, content = content)
}
