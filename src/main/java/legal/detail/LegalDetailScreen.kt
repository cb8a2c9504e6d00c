/*
 * Shows a legal detail page with Compose. LegalDetailScreen gets a LegalDetailViewModel from the
 * current ViewModelStoreOwner and collects its state with lifecycle awareness. It then hands that
 * state, the URL, the audio controller and the event handler to LegalDetailScreenContent. That
 * composable picks a tracking target by matching the URL against the imprint, contact and
 * data-protection string resources, and builds an AppScaffold with a pinned top bar and a body.
 * When the state carries an external link URL, a warning dialog is drawn over the content, and its
 * confirm and dismiss actions go back to the view model.
 */
package legal.detail

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

import app.sync2.PlayerEvents as AudioController
import app.audio.LocalAudioPlayer
import app.media.rememberActionSink as rememberAudioState
import androidx.compose.material3.Text as StyledText
import app.ui.components.rememberLinkedCache as rememberContentState
import app.di.rememberViewModelFactory
import app.ui.systembars.StatusBarAppearance.TransparentWithDarkIcons
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.tracking2.ContactTarget
import app.tracking2.DataProtectionTarget
import app.tracking2.DefaultTarget
import app.tracking2.ImprintTarget
import app.ui.dialog.ExternalLinkWarningDialog
import app.ui.scaffold.AppScaffold

import com.google.android.gms.internal.measurement.f5_2

import de.norrazo.R
import de.norrazo.ui.legal.state.LegalDetailScreenEvent
import de.norrazo.ui.legal.state.LegalDetailScreenState

/**
 * Renders the text built from current and onEvent, together with the theme's link color, using the
 * app's medium body typography and medium-emphasis color; the caller controls layout through the
 * modifier.
 */
@Composable
fun showLegalWebContent(
    current: String?,
    onEvent: (LegalDetailScreenEvent) -> Unit,
    showLegalDetailContentModifier: Modifier,
) {
    StyledText(
        text = f5_2.c(current, onEvent, LocalAppColors.current.link, false),
        style = LocalAppTypography.current.body.medium,
        color = LocalAppColors.current.mediumEmphasisText,
        modifier = showLegalDetailContentModifier,
    )
}

/**
 * The opt-in covers TopAppBarDefaults.pinnedScrollBehavior, which is an experimental Material3
 * API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LegalDetailScreenContent(
    audioController: AudioController,
    state: LegalDetailScreenState,
    url: String,
    onEvent: (LegalDetailScreenEvent) -> Unit,
) {
    // Both states are created here and only passed down to the body, so the top bar never sees
    // them.
    val contentState = rememberContentState()
    val audioState = rememberAudioState(LocalAudioPlayer.current, "")
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // The page is tracked depending on which legal page is shown
    val trackingTarget = when (url) {
        // Branches are compared in order and the first equal string wins; for example, a url equal
        // to the contact resource yields ContactTarget, and a url matching none of the three
        // yields DefaultTarget.
        stringResource(R.string.my_area_imprint_url) -> ImprintTarget
        stringResource(R.string.my_area_contact_url) -> ContactTarget
        stringResource(R.string.my_area_data_protection_url) -> DataProtectionTarget
        else -> DefaultTarget
    }
    // The scroll behavior's nested-scroll connection sits on the scaffold so body scrolling
    // reaches the pinned top bar; loading is fixed to false, and screen tracking returns the
    // target chosen above.
    AppScaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        isLoading = false,
        systemBarsStyle = TransparentWithDarkIcons,
        screenTracking = { trackingTarget },
        topBar = {
            LegalDetailTopBar(scrollBehavior = scrollBehavior, onEvent = onEvent)
        },
        content = { contentPadding ->
            LegalDetailBody(
                state = state,
                onEvent = onEvent,
                contentState = contentState,
                audioState = audioState,
                audioController = audioController,
                contentPadding = contentPadding,
            )
        },
    )
}

/**
 * With no ViewModelStoreOwner, checkNotNull throws IllegalStateException with this message;
 * otherwise the view model is looked up under a null key, so each owner keeps one instance built
 * by the remembered factory.
 */
@Composable
fun LegalDetailScreen(
    viewModel: LegalDetailViewModel = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }.let { owner ->
        viewModel(
            modelClass = LegalDetailViewModel::class,
            viewModelStoreOwner = owner,
            key = null,
            factory = rememberViewModelFactory(owner),
            extras = if (owner is HasDefaultViewModelProviderFactory) {
                // Owners that provide default creation extras pass them on, and any other owner
                // gets empty extras.
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            },
        )
    },
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Only a Content state can carry a link, so any other state, or Content with a null URL, shows
    // no dialog.
    val externalLinkUrl = (state as? LegalDetailScreenState.Content)?.externalLinkUrl
    if (externalLinkUrl != null) {
        // Confirm calls openExternalLink with the captured URL, and dismiss calls
        // dismissExternalLinkWarning.
        ExternalLinkWarningDialog(
            externalLinkUrl,
            { viewModel.openExternalLink(externalLinkUrl) },
            { viewModel.dismissExternalLinkWarning() },
        )
    }
    // The content is composed in every case; the dialog, when present, is added on top and does
    // not replace it.
    LegalDetailScreenContent(
        audioController = viewModel.audioController,
        state = state,
        url = viewModel.url,
        onEvent = viewModel::onEvent,
    )
}
