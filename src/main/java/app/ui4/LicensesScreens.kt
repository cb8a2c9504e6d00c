/*
 * Shows the dependency licenses screen. DependencyLicensesScreen collects the view model's state
 * and passes it, with the view model's onEvent, to a stateless content composable. The content
 * composable turns that state into a license list, or null while loading, for
 * rememberLicensesState, and fills the scaffold's placeholder, top bar and content slots.
 */
package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.components.AppCard
import app.components.appCardColors
import app.dependencies.DependencyLicensesScreenEvent
import app.dependencies.DependencyLicensesScreenState
import app.dependencies.DependencyLicensesViewModel
import app.dependencies.onEvent
import app.libraries.ErrorState
import app.libraries.LoadedState
import app.libraries.LoadingState
import app.licenses.LicensesScaffold
import app.licenses.rememberLicensesState
import app.model.DependencyLicense
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import org.koin.androidx.compose.koinViewModel

@Composable
internal fun DependencyLicensesScreenContent(
  state: DependencyLicensesScreenState,
  onEvent: (DependencyLicensesScreenEvent) -> Unit,
) {
  // The when has no else, so every new state type must be mapped here. Refreshing keeps showing
  // the previous list, a failure an empty one, and loading passes null.
  val licenses = when (state) {
    is LoadedState -> state.libraries
    is ErrorState -> emptyList()
    is LoadingState -> null
  }
  // The same state object is also passed unchanged to LicensesStatusContent, so that slot can
  // react to error and loading states on its own.
  val licensesState = rememberLicensesState(licenses)
  LicensesScaffold(
    state = licensesState,
    placeholder = { LicensesLoadingIndicator() },
    topBar = { LicensesTopBar(onEvent) },
    content = { LicensesStatusContent(state, onEvent) },
  )
}

@Composable
internal fun DependencyLicensesScreen(viewModel: DependencyLicensesViewModel = koinViewModel()) {
  // The state is collected only while the lifecycle is at least STARTED. Each new value recomposes
  // the content below.
  val state by viewModel.state.collectAsStateWithLifecycle()
  DependencyLicensesScreenContent(state, viewModel::onEvent)
}

@Composable
fun DependencyLicenseItem(
  license: DependencyLicense,
  onClick: (DependencyLicense) -> Unit,
  modifier: Modifier,
) {
  val shape = LocalAppShapes.current.card
  val colors = appCardColors(LocalAppColors.current.surface)
  // The click lambda captures license, so the caller's single onClick can tell which item was
  // tapped.
  AppCard({ onClick(license) }, modifier, false, shape, colors, null) {
    DependencyLicenseItemContent(license)
  }
}
