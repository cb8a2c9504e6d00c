/*
 * Wires a PushController to the shared PushInitializer instance, a NotificationChannelManager on
 * Dispatchers.Default and a PushSettingsStore over PushSettings, all on the Robolectric
 * application. The test turns breaking news on in the store and blocks notifications through the
 * shadow NotificationManager. It then calls checkSubscriptionChannels(false), after which the
 * store flag and the combinedState snapshot read by first() must both be off.
 */
package app.push2

import android.app.NotificationManager
import android.content.Context
import app.domain.flow.PushSettingsStore
import app.helpers.channelIdFor
import app.notifications2.NotificationChannelManager
import app.push.PushInitializer
import app.weltero.PushSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import push2.PushChannel

/** The push settings: a channel whose notifications the user blocked in the system goes off. */
@RunWith(RobolectricTestRunner::class)
class PushControllerTest {

    private val context = RuntimeEnvironment.getApplication()
    private val store = PushSettingsStore(PushSettings(context))
    private val controller = PushController(PushInitializer.INSTANCE, NotificationChannelManager(context, Dispatchers.Default), store)

    @Test
    fun blockedNotificationsSwitchTheChannelsOff() = runBlocking {
        val breakingNews = PushChannel.BreakingNewsChannel.channelIdFor()
        store.setChannelEnabled(breakingNews, true)
        // This is checked first, so the later false comes from the check and not from an unset
        // flag.
        assertTrue(controller.combinedState.first().breakingNews)

        shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        // The push backend is not reached (the push SDK is not initialized): the flag goes off all the same.
        assertTrue(controller.checkSubscriptionChannels(false))

        assertFalse(store.isChannelEnabled(breakingNews))
        val state = controller.combinedState.first()
        // With notifications blocked, in-app changes are also reported as not allowed.
        assertEquals(false to false, state.canModifyPushInApp to state.breakingNews)
    }
}
