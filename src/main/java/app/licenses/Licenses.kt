package app.licenses

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.model.DependencyLicense
import app.theme.LocalAppColors

/** The licences that the screen shows; null until a list has loaded. */
@Immutable
class LicensesState(val licenses: List<DependencyLicense>?)

@Composable
fun rememberLicensesState(licenses: List<DependencyLicense>?): LicensesState =
    remember(licenses) { LicensesState(licenses) }

/** The licences screen's frame: [topBar] above, then [placeholder] until a list has loaded, and [content] after. */
@Composable
fun LicensesScaffold(
    state: LicensesState,
    placeholder: @Composable () -> Unit,
    topBar: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    Scaffold(topBar = topBar, containerColor = LocalAppColors.current.background) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            if (state.licenses == null) placeholder() else content()
        }
    }
}
