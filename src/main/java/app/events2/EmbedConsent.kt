/*
 * Draws a centred consent notice on a faint, divider-tinted backdrop: a hidden-content icon, a
 * title, an explanatory text and an accent button that calls onSelect. It holds no state of its
 * own, so the caller decides what onSelect does and when the notice goes away.
 */
package app.events2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.components.Gap
import app.theme.AppTheme
import de.norrazo.R

// The notice that an embed of external content shows until external content is allowed (as
// ArticleTeaserUi.kt holds it), for the embed screen that draws it.

@Composable
fun renderEmbedConsent(onSelect: () -> Unit, modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so its constraints apply before the full width and the
    // background added here.
    Box(
        modifier = modifier.fillMaxWidth().background(AppTheme.colors.divider.copy(alpha = 0.2f)),
        contentAlignment = Alignment.Center
    ) {
        Column(
            Modifier.fillMaxWidth().padding(AppTheme.dimensions.spacingLarge),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null content description marks the icon as decorative for accessibility services.
            Icon(painterResource(R.drawable.ic_hidden_content), null, tint = AppTheme.colors.icon)
            Gap(AppTheme.dimensions.spacingSmall)
            Text(
                stringResource(R.string.article_detail_embed_consent_title),
                color = AppTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.headline.medium
            )
            // The extra horizontal padding makes the body text narrower than the title above it.
            Text(
                stringResource(R.string.article_detail_embed_consent_text),
                Modifier.padding(horizontal = AppTheme.dimensions.spacingSmall),
                color = AppTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body.small
            )
            // This large gap sets the button further from the text than the small gap under the
            // icon sets the title.
            Gap(AppTheme.dimensions.spacingLarge)
            // The button takes the accent colour as its container and the screen's background
            // colour for its label.
            Button(
                onClick = onSelect,
                shape = AppTheme.shapes.medium,
                colors = ButtonDefaults.buttonColors(
                    containerColor = AppTheme.colors.accent,
                    contentColor = AppTheme.colors.background
                )
            ) {
                Text(stringResource(R.string.article_detail_embed_consent_button))
            }
        }
    }
}
