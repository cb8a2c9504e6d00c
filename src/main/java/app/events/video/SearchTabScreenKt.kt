/*
 * Renders the search tab in Compose. SearchTabScreen collects the view model's paged results and
 * UI state and hands them to a lazy list built by searchTabContent, with the view model's onEvent
 * as the action callback. The other composables are building blocks: a list of recent search
 * terms, a centered progress spinner, a no-results message and a search field with voice input.
 * The field keeps its own TextFieldValue for cursor and selection but treats the query parameter
 * as the source of truth. It reports typed, cleared or spoken text upward through onValueChange
 * and resyncs when a new query comes back.
 */
@file:JvmName("SearchTabScreenKt")

package app.events.video

import android.content.ActivityNotFoundException
import android.content.Intent
import android.speech.RecognizerIntent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntOffset
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import de.norrazo.R
import app.components.HeadlineWithSubtitle
import modifiers.screenContainer
import org.koin.androidx.compose.koinViewModel
import rows.SettingsRow
import theme.LocalAppColors
import theme.LocalAppDimensions
import theme.LocalAppShapes
import theme.LocalAppTypography
import themeutil.currentColors
import themeutil.currentShapes

/**
 * Shows a headline above a card-shaped block with one row per recent search term, in list order;
 * an empty list leaves only the headline.
 */
@Composable
fun showLatestSearches(
    latestSearchRemoteData: List<String>,
    action: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(top = LocalAppDimensions.current.paddingDefault)
    ) {
        HeadlineWithSubtitle(
            stringResource(R.string.my_area_latest_search_result_title),
            modifier = Modifier.padding(vertical = LocalAppDimensions.current.paddingDefault)
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(LocalAppShapes.current.card)
                .background(LocalAppColors.current.background)
        ) {
            // Every row except the last gets a divider: with three terms, indices 0 and 1 show one
            // and index 2 (size - 1) does not. Each row gets the same action as its click handler.
            latestSearchRemoteData.forEachIndexed { index, latestSearch ->
                SettingsRow(
                    title = latestSearch,
                    onClick = action,
                    showDivider = index != latestSearchRemoteData.size - 1
                )
            }
        }
    }
}

/**
 * Its only content is a circular progress indicator in the primary color, centered horizontally
 * and pushed down by the default spacing.
 */
@Composable
fun showDivider(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = LocalAppDimensions.current.spacingDefault),
        horizontalArrangement = Arrangement.Center
    ) {
        CircularProgressIndicator(color = LocalAppColors.current.primary)
    }
}

/**
 * Fills the available space and centers the no-results message in the secondary text color.
 */
@Composable
fun showNoResults(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(R.string.no_results_text),
            modifier = Modifier.align(Alignment.Center),
            style = LocalAppTypography.current.body.regular,
            color = LocalAppColors.current.secondaryText
        )
    }
}

@Composable
fun showSearchField(
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    query: String = "",
    activeSearchField: Boolean = false,
    isSearching: Boolean = false,
    clearFocus: Boolean = false
) {
    val focusManager = LocalFocusManager.current
    // Keeps cursor and selection across recompositions and starts with the cursor after the last
    // character, so a query of "abc" opens with TextRange(3). remember has no key, so later query
    // changes reach this state only through the effect below.
    var textFieldValue by remember {
        mutableStateOf(TextFieldValue(query, TextRange(query.length)))
    }

    // Keeps the field in sync when the query is changed from outside.
    LaunchedEffect(query) {
        if (textFieldValue.text != query) {
            textFieldValue = TextFieldValue(query, TextRange(query.length))
        }
    }

    val prompt = stringResource(id = R.string.my_area_search_voice_to_text_prompt)

    // Takes the first recognition result, if any, and passes it to onValueChange like typed text.
    // A cancelled recognition or an empty result list gives null along the chain and changes
    // nothing.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        result.data
            ?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            ?.firstOrNull()
            ?.let(onValueChange)
    }

    // Asks for recognition tuned to web-search phrases in German (Germany), and shows the same
    // prompt string the field uses as its placeholder.
    val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
        putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH
        )
        putExtra(RecognizerIntent.EXTRA_LANGUAGE, "de-DE")
        putExtra(RecognizerIntent.EXTRA_PROMPT, prompt)
    }

    // Without a speech recognition activity on the device, the tap leaves the query as it is.
    val startVoiceInput = {
        try {
            launcher.launch(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    Column(modifier = modifier.fillMaxSize()) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            val value = textFieldValue
            // This runs during composition, so focus is cleared on every recomposition while
            // clearFocus stays true, not just once.
            if (clearFocus) {
                focusManager.clearFocus()
            }
            // The keyboard's Search action re-sends the query parameter rather than the local text
            // and then drops focus. All container and indicator colors equal the background, so no
            // underline is visible.
            TextField(
                value = value,
                keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = {
                    onValueChange(query)
                    focusManager.clearFocus()
                }),
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(currentShapes().input)
                    .background(currentColors().background),
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = currentColors().background,
                    unfocusedContainerColor = currentColors().background,
                    focusedIndicatorColor = currentColors().background,
                    unfocusedIndicatorColor = currentColors().background,
                    focusedTextColor = currentColors().primary,
                    unfocusedTextColor = currentColors().secondaryText,
                    focusedTrailingIconColor = currentColors().primary,
                    unfocusedTrailingIconColor = currentColors().secondaryText,
                    cursorColor = currentColors().highlight,
                    selectionColors = TextSelectionColors(
                        handleColor = currentColors().highlight,
                        backgroundColor = currentColors().highlight.copy(alpha = 0.4f)
                    )
                ),
                onValueChange = { newValue ->
                    textFieldValue = newValue
                    if (newValue.text != query) {
                        // The local value is always stored so cursor moves survive, but the caller
                        // hears only of text that differs from query. Moving the cursor inside
                        // "abc" keeps the text "abc" and triggers no callback.
                        onValueChange(newValue.text)
                    }
                },
                placeholder = {
                    Text(text = stringResource(R.string.my_area_search_voice_to_text_prompt))
                },
                leadingIcon = {
                    Icon(imageVector = Icons.Filled.Search, contentDescription = null)
                },
                trailingIcon = {
                    if (query.isNotEmpty()) {
                        // Clearing goes through the caller. The field empties only once the caller
                        // passes back an empty query and the effect above resyncs the local value.
                        IconButton(onClick = { onValueChange("") }) {
                            Icon(imageVector = Icons.Filled.Clear, contentDescription = null)
                        }
                    } else {
                        // With an empty query, the trailing slot offers voice input instead of the
                        // clear button.
                        IconButton(onClick = startVoiceInput) {
                            Icon(imageVector = Icons.Filled.Mic, contentDescription = null)
                        }
                    }
                },
                singleLine = true
            )
        }
        // While a search runs and the field is not active, the query is echoed below the field,
        // fading in and out.
        AnimatedVisibility(
            visible = isSearching && !activeSearchField,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Text(text = query)
        }
    }
}

/**
 * Hosts the results in a full-size lazy list padded by topPadding. All items come from
 * searchTabContent, which gets the state, the paging items, the action callback and the Android
 * context.
 */
@Composable
fun showSearchContent(
    action: (SearchAction) -> Unit,
    entity: LazyPagingItems<*>,
    state: SearchTabScreenState,
    modifier: Modifier,
    topPadding: PaddingValues
) {
    val context = LocalContext.current
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .offset { IntOffset.Zero }
            .screenContainer(),
        contentPadding = topPadding
    ) {
        searchTabContent(state, entity, action, context)
    }
}

/**
 * Screen entry point; the view model comes from Koin unless one is passed in. Every SearchAction
 * raised by the content goes to viewModel.onEvent, and the screen recomposes on new paging data
 * and on each new uiState value.
 */
@Composable
fun SearchTabScreen(
    modifier: Modifier,
    padding: PaddingValues,
    viewModel: SearchTabScreenViewModel = koinViewModel()
) {
    val searchResults = viewModel.searchResults.collectAsLazyPagingItems()
    val presenter by viewModel.uiState.collectAsState()

    showSearchContent(
        viewModel::onEvent,
        searchResults,
        presenter,
        modifier,
        padding,
    )
}
