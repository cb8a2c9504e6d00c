/*
 * Draws the dependency licences screen from its load state: a centred spinner while loading, an
 * explanation on failure, and, once loaded, a lazy list of library rows under a versioned heading.
 * A row's click sends SelectLibrary with the value the row reports. The sheet with a library's
 * name and licence appears whenever the state holds a selected library, and dismissing it sends
 * SelectLibrary(null). The sheet's visibility comes only from state, so it stays open until the
 * state's selection is cleared.
 */
package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dependencies.DependencyLicensesScreenEvent
import app.dependencies.DependencyLicensesScreenState
import app.libraries.ErrorState
import app.libraries.LoadedState
import app.libraries.LoadingState
import app.libraries.SelectLibrary
import app.model.DependencyLicense
import app.theme.LocalAppColors
import app.theme.LocalAppDimensions
import app.theme.LocalAppTypography
import de.norrazo.R

/** Shown until the licence list has loaded. */
@Composable
fun LicensesLoadingIndicator() {
  // Fills the whole screen so the spinner sits in its centre, drawn in the app palette's primary
  // colour.
  Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
    CircularProgressIndicator(color = LocalAppColors.current.primary)
  }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Suppress("UNUSED_PARAMETER")
internal fun LicensesTopBar(onEvent: (DependencyLicensesScreenEvent) -> Unit) {
  // The bar carries only the title, in the app palette's colours, with the same string as the list
  // heading.
  TopAppBar(
    title = { Text(stringResource(R.string.my_area_license), style = LocalAppTypography.current.headline.title) },
    colors = TopAppBarDefaults.topAppBarColors(
      containerColor = LocalAppColors.current.background,
      titleContentColor = LocalAppColors.current.text,
    ),
  )
}

/**
 * The list of libraries under a heading with the app's version, and the licence of the selected
 * library in a sheet; a failed load shows why nothing is listed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun LicensesStatusContent(
  state: DependencyLicensesScreenState,
  onEvent: (DependencyLicensesScreenEvent) -> Unit,
) {
  // One value serves as the list's outer padding, the gap between rows and the sheet's padding.
  val spacing = LocalAppDimensions.current.spacingMedium
  when (state) {
    is LoadedState -> {
      LazyColumn(
        Modifier.fillMaxSize(),
        contentPadding = PaddingValues(spacing),
        verticalArrangement = Arrangement.spacedBy(spacing),
      ) {
        // The heading is the first list item, so it scrolls away with the rows; it reads the title
        // string, then " (v", the app version and ")".
        item {
          Text(
            stringResource(R.string.my_area_license) + " (v" + state.appVersion + ")",
            color = LocalAppColors.current.text,
            style = LocalAppTypography.current.headline.title,
          )
        }
        // A row's click wraps the value it reports in SelectLibrary; the state, not this code,
        // then decides which library the sheet shows.
        items(state.libraries) { library ->
          DependencyLicenseItem(library, { onEvent(SelectLibrary(it)) }, Modifier.fillMaxWidth())
        }
      }
      // Reading the selection into a local lets the compiler treat it as non-null inside the
      // branch.
      val selected = state.selectedLibrary
      if (selected != null) {
        // The theme's Material colours are clear: the sheet takes the app palette's, as the push sheet does.
        ModalBottomSheet(
          onDismissRequest = { onEvent(SelectLibrary(null)) },
          containerColor = LocalAppColors.current.background,
          contentColor = LocalAppColors.current.text,
          dragHandle = { BottomSheetDefaults.DragHandle(color = LocalAppColors.current.textSecondary) },
        ) {
          // The sheet content scrolls on its own, since a licence text can be longer than the
          // sheet.
          Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(spacing)) {
            Text(selected.name, color = LocalAppColors.current.text, style = LocalAppTypography.current.headline.title)
            val licence = selected.license
            // Without a licence the sheet shows only the library name; the licence text below is
            // optional as well.
            if (licence != null) {
              Spacer(Modifier.height(8.dp))
              Text(licence.name, color = LocalAppColors.current.textSecondary, style = LocalAppTypography.current.label.medium)
              licence.text?.let {
                Spacer(Modifier.height(8.dp))
                Text(it, color = LocalAppColors.current.text, style = LocalAppTypography.current.body.small)
              }
            }
          }
        }
      }
    }
    is ErrorState -> Text(
      stringResource(R.string.licenses_error_text),
      Modifier.fillMaxWidth().padding(spacing),
      color = LocalAppColors.current.textSecondary,
      style = LocalAppTypography.current.body.medium,
    )
    is LoadingState -> LicensesLoadingIndicator()
  }
}

/** A library's name, author and licence name, one under the other. */
@Composable
fun DependencyLicenseItemContent(license: DependencyLicense) {
  // Each optional line brings its own spacer, so a missing author or licence leaves no gap.
  Column(Modifier.fillMaxWidth().padding(16.dp)) {
    // The name is cut to one line with an ellipsis; the author and licence name may take two.
    Text(
      license.name, Modifier.fillMaxWidth(), LocalAppColors.current.text, maxLines = 1,
      overflow = TextOverflow.Ellipsis, style = LocalAppTypography.current.body.teaserTitle,
    )
    license.author?.let {
      Spacer(Modifier.height(8.dp))
      Text(
        it, Modifier.fillMaxWidth(), LocalAppColors.current.textSecondary, maxLines = 2,
        overflow = TextOverflow.Ellipsis, style = LocalAppTypography.current.body.small,
      )
    }
    license.license?.let {
      Spacer(Modifier.height(8.dp))
      Text(
        it.name, Modifier.fillMaxWidth(), LocalAppColors.current.textSecondary, maxLines = 2,
        overflow = TextOverflow.Ellipsis, style = LocalAppTypography.current.label.small,
      )
    }
  }
}
