/*
 * Builds StateViewModel by hand from many FlowRunner and FollowRepository instances that all share
 * one SettingsRepository, plus a PushController over a PushSettingsStore. It then sends settings
 * events and waits for combinedState to settle. Each test first writes or removes the tracking
 * preference directly in the settings DataStore, so the view model starts from a known consent
 * state. A GlobalScope collector keeps combinedState subscribed while the test polls it, pumping
 * the Robolectric main looper between reads. The push store is read directly to check the channel
 * side effect of switching tracking off.
 */
package app.settings5

import android.os.Looper
import androidx.datastore.preferences.core.edit
import app.constants.CrashlyticsReporter
import app.weltero.reactions.ComponentPair
import app.di.DependencyBundle
import app.domain.flow.PushSettingsStore
import app.events.EventBus
import app.flow3.FlowRunner
import app.flow3.FollowRepository
import app.helpers.channelIdFor
import app.notifications2.NotificationChannelManager
import app.pager.SettingsRepository
import app.push.PushInitializer
import app.push2.PushController
import app.weltero.PushSettings
import io.AudioItemEvent
import io.VideoItemEvent
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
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
import tasks.BundleTask

/** The settings tab: a change handed to the view model is stored and comes back in its state, with the rules that tie tracking, personalization and push together. */
@OptIn(DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class StateViewModelTest {

    private val context = RuntimeEnvironment.getApplication()
    private val settings = SettingsRepository(context)
    /**
     * This same store is handed to the PushController in viewModel() and read by the test, so a
     * channel change the view model makes is visible here.
     */
    private val pushStore = PushSettingsStore(PushSettings(context))

    /** Built as the component's provider builds it (ProviderSwitch 15), over one settings store. */
    private fun viewModel() = StateViewModel(
        FlowRunner(settings, 6), FlowRunner(settings, 12), FlowRunner(settings, 5), FlowRunner(settings, 11),
        FollowRepository(settings, 4), FollowRepository(settings, 11), FlowRunner(settings, 9),
        BundleTask(DependencyBundle(ComponentPair(null, null), settings), 0), FollowRepository(settings, 6),
        FollowRepository(settings, 12), FlowRunner(settings, 7), FlowRunner(settings, 13), FollowRepository(settings, 3),
        FollowRepository(settings, 10), FollowRepository(settings, 2), FollowRepository(settings, 9), FlowRunner(settings, 3),
        FlowRunner(settings, 10), FollowRepository(settings, 7), FollowRepository(settings, 13), unusedReporter(),
        EventBus(), PushController(PushInitializer.INSTANCE, NotificationChannelManager(context, Dispatchers.Default), pushStore),
    )

    /** The settings tab never reads its crash reporter (the Firebase app it asks for is not set up here). */
    private fun unusedReporter(): CrashlyticsReporter {
        // Reflection fetches the JVM's Unsafe singleton. allocateInstance then creates a
        // CrashlyticsReporter without running any constructor, so none of its initialization
        // happens and its fields keep default values.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, CrashlyticsReporter::class.java) as CrashlyticsReporter
    }

    /**
     * Polls up to 500 times, 10 ms apart, and returns the first MyAreaData state that satisfies
     * done. Otherwise it throws with the last state, so a test never continues on an unsettled
     * state.
     */
    private fun settled(model: StateViewModel, done: (MyAreaData) -> Boolean): MyAreaData {
        for (i in 0 until 500) {
            val state = model.combinedState.value
            if (state is MyAreaData && done(state)) return state
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        throw AssertionError("the settings state did not settle: ${model.combinedState.value}")
    }

    @Test
    fun changesAreStoredAndTrackingFollowsPersonalization() {
        // The tracking choice of the consent dialog.
        runBlocking { with(settings) { context.settingsPrefs }.edit { it[settings.trackingEnabledPref] = false } }
        val model = viewModel()
        // Unconfined starts the collection at once on the calling thread, so combinedState has a
        // subscriber before any event is sent.
        val job = GlobalScope.launch(Dispatchers.Unconfined) { model.combinedState.collect {} }
        // An always-true check simply waits for the first MyAreaData state.
        settled(model) { true }

        model.onEvent(SwitchTheme(VideoItemEvent.DARK))
        model.onEvent(SwitchExtraFontScale(AudioItemEvent.LARGE))
        // The three events go out without waits between them. The single settled call then waits
        // until personalization and tracking both read true, even though tracking was stored as
        // false above.
        model.onEvent(SwitchPersonalization(true))
        var state = settled(model) { it.personalization && it.trackingEnabled }
        assertEquals(VideoItemEvent.DARK to AudioItemEvent.LARGE, state.theme to state.extraFontScale)

        // Turning tracking off turns personalization and the recommendations channel off as well.
        runBlocking { pushStore.setChannelEnabled(PushChannel.RecommendedPushChannel.channelIdFor(), true) }
        // The channel is enabled first, so that finding it off afterwards can only come from the
        // tracking switch.
        assertTrue(runBlocking { pushStore.isChannelEnabled(PushChannel.RecommendedPushChannel.channelIdFor()) })
        model.onEvent(SwitchTracking(false))
        state = settled(model) { !it.trackingEnabled && !it.personalization }
        assertEquals(VideoItemEvent.DARK, state.theme)
        val recommended = PushChannel.RecommendedPushChannel.channelIdFor()
        // The channel change is polled on its own, up to 300 times, because it is read from the
        // push store and not from combinedState.
        for (i in 0 until 300) {
            if (!runBlocking { pushStore.isChannelEnabled(recommended) }) break
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertFalse(runBlocking { pushStore.isChannelEnabled(recommended) })
        job.cancel()
    }

    @Test
    fun theStateComesWhileTrackingIsNotChosenYet() {
        // Removing the key, rather than writing false, leaves tracking unchosen. The state must
        // still arrive, with tracking read as false.
        runBlocking { with(settings) { context.settingsPrefs }.edit { it.remove(settings.trackingEnabledPref) } }
        val model = viewModel()
        val job = GlobalScope.launch(Dispatchers.Unconfined) { model.combinedState.collect {} }

        assertFalse(settled(model) { true }.trackingEnabled)
        job.cancel()
    }
}
