/*
 * Registers push dependencies with Koin: one shared notification receiver and PushManager, plus a
 * fresh DisplayNotificationHandler per lookup.
 */
@file:JvmName("Koin")

package de.norrazo.feature.push

import renvivex.de.pushpal.core.PushManager.NotificationReceiver
import org.koin.dsl.module

val pushModule = module {
    single<NotificationReceiver> { MyNotificationHandler() }
    single { PushManager(get(), get(), get(), get()) }
    factory { DisplayNotificationHandler(get(), get(), get()) }
}
