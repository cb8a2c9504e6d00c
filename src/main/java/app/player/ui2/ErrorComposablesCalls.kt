@file:JvmName("ErrorComposables")

package app.player.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import de.norrazo.R
import errors.ErrorReason
import loaders.LoadFailure
import theme.ThemeLocals
import java.io.IOException

/**
 * A screen's error in place of its content: the offline icon and message when the request found
 * no connection, else the warning icon and the general message, and a button that tries again.
 * This stands in for the class's error layout, which copies Compose's animation internals;
 * [enableActions], the flag that the callers hand that layout, goes unused here.
 */
@Composable
fun ErrorContent(reason: ErrorReason, onRetry: () -> Unit, modifier: Modifier? = null, enableActions: Boolean = false) {
    val offline = (reason as? LoadFailure)?.cause is IOException
    Column(
        (modifier ?: Modifier).fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(painterResource(if (offline) R.drawable.ic_offline else R.drawable.ic_warning), null)
        Text(
            stringResource(if (offline) R.string.general_error_no_internet_connection else R.string.general_error_unknown),
            textAlign = TextAlign.Center,
        )
        // The theme's Material colours are clear: the button takes the app palette's brand colours.
        val colors = ThemeLocals.LocalColors.current
        Button(
            onClick = onRetry,
            colors = ButtonDefaults.buttonColors(
                containerColor = Color(colors.brand.toULong()),
                contentColor = Color(colors.onBrand.toULong()),
            ),
        ) { Text(stringResource(R.string.general_error_retry)) }
    }
}
