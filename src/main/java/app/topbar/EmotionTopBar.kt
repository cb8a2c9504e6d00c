package app.topbar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import de.norrazo.R

/** The top bar of the emotion selector: its question, over the transparent, edge-to-edge screen. */
val EmotionTopBar: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.emotional_reaction_title),
        modifier = Modifier.fillMaxWidth().statusBarsPadding().padding(16.dp),
        color = Color.White,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.titleLarge,
    )
}
