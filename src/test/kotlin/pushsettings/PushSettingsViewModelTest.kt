package pushsettings

import android.os.Looper
import java.time.Duration
import app.dependency.AppComponent
import app.domain.flow.PushSettingsStore
import app.helpers.channelIdFor
import app.notifications2.NotificationChannelManager
import app.push.PushInitializer
import app.push.PushRuntime
import app.push2.PushController
import app.pager.SettingsRepository
import app.screen.PushDialogDismissed
import app.screen.SavePushSettings
import app.screen.ToggleBreakingNews
import app.screen.TogglePremiumPushes
import app.weltero.PushSettings
import data.SetWrapper
import de.norrazo.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import notify.PushNotifier
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import push2.PushChannel
import sets.BackingSet
import share.ShareHandler

/** The push dialog: the channels the user switches on reach the push settings when saved. */
@RunWith(RobolectricTestRunner::class)
class PushSettingsViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val store = PushSettingsStore(PushSettings(context))
    private val controller = PushController(PushInitializer.INSTANCE, NotificationChannelManager(context, Dispatchers.Default), store)
    private val notifier = PushNotifier(controller, ((context as App).component() as AppComponent).settingsRepository.get() as SettingsRepository, ShareHandler(SetWrapper(BackingSet(emptyList<Any>()))))

    private fun flags() = runBlocking {
        store.isChannelEnabled(PushChannel.BreakingNewsChannel.channelIdFor()) to
            store.isChannelEnabled(PushChannel.PremiumChannel.channelIdFor())
    }

    /** The app's start initializes the push SDK, which has no token here; it is stopped, so the SDK is not initialized. */
    @Before
    fun stopThePushStart() = runBlocking {
        PushRuntime.scope.coroutineContext.job.children.forEach { it.cancelAndJoin() }
        PushInitializer.INSTANCE.model.deactivate()
    }

    @Test
    fun toggledChannelsAreSavedToTheController() {
        val viewModel = PushSettingsViewModel(PushDialogDismissed.INSTANCE, controller, notifier)
        assertEquals(false to false, flags())

        viewModel.onEvent(ToggleBreakingNews(true))
        viewModel.onEvent(TogglePremiumPushes(true))
        viewModel.onEvent(SavePushSettings.INSTANCE)
        var saved = flags()
        for (i in 0 until 200) {
            if (saved == (true to true)) break
            Thread.sleep(10)
            // the push backend is not reached: each channel's subscription gives up after its timeout
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            saved = flags()
        }
        assertEquals(true to true, saved)
    }
}
