/*
 * Builds the Intents the app uses to start itself, open a show or open story details by intent
 * type, plus PendingIntents for widgets.
 */
package de.norrazo.feature_common.providers

import android.app.PendingIntent
import android.content.Intent

import de.norrazo.entities.Show
import de.norrazo.entities.settings.IntentType
import de.norrazo.entities.story.Story

interface IntentProvider {
    fun startApp(): Intent
    fun startAppFromPodcast(): Intent
    fun intentForShow(show: Show): Intent
    fun intentForDetailsUrl(intentType: IntentType, storyType: Story.StoryType): Intent
    fun pendingIntentForDetailsUrl(widget: IntentType.Widget, storyType: Story.StoryType): PendingIntent
}
