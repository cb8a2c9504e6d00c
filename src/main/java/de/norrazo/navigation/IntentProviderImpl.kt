/*
 * Builds the Intents that open MainActivity, using the same extra keys and actions that
 * IntentHandlerImpl reads. Story Intents use ACTION_VIEW and the "INTENT_TYPE" and "STORY_TYPE"
 * extras. Show Intents use "ACTION_VIDEO" with a channel id.
 */
package de.norrazo.navigation

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import de.norrazo.entities.Show
import de.norrazo.entities.settings.IntentType
import de.norrazo.entities.story.Story
import de.norrazo.feature_common.providers.IntentProvider
import de.norrazo.feature_common.utils.PendingIntentExt
import de.norrazo.ui.main.MainActivity

class IntentProviderImpl(val context: Context) : IntentProvider {
    override fun intentForDetailsUrl(
        type: IntentType,
        storyType: Story.StoryType,
    ): Intent {
        return Intent(context, MainActivity::class.java).apply {
            // CLEAR_TOP together with SINGLE_TOP makes Android deliver the Intent to an existing
            // MainActivity instead of stacking a new one.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            putExtra("INTENT_TYPE", type)
            putExtra("STORY_TYPE", storyType)
            action = Intent.ACTION_VIEW
            data = Uri.parse(type.detailsUrl)
        }
    }

    override fun intentForShow(show: Show): Intent {
        return Intent(context, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            action = "ACTION_VIDEO"
            putExtra("CHANNEL_ID", show.id)
        }
    }

    override fun pendingIntentForDetailsUrl(
        widget: IntentType.Widget,
        storyType: Story.StoryType,
    ): PendingIntent {
        val intent = intentForDetailsUrl(widget, storyType)
        // With request code 0, PendingIntents whose Intents are equal by filterEquals (action,
        // data URI and component, not extras) share one entry. Widgets with different detailsUrl
        // values therefore get distinct PendingIntents.
        return PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntentExt.pendingIntentFlagUpdateCurrent,
        )
    }

    override fun startApp(): Intent {
        return Intent(context, MainActivity::class.java)
    }

    override fun startAppFromPodcast(): Intent {
        // Carries ACTION_VIEW without data or extras. IntentHandlerImpl therefore resolves no type
        // and navigates to StoryDetail with a null URL and the Unknown referrer.
        return Intent(context, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            action = Intent.ACTION_VIEW
        }
    }
}
