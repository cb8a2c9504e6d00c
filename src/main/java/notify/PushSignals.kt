package notify

import signals.SerialFactory

/*
 * The prompts' answers as PushNotifier tells them apart: the push prompt saved with its channels,
 * the counts reset alone, asked again after 50 or after 10 app opens, and the recommendations
 * prompt's switch.
 */

data object EmergencyEvent : SerialFactory

data object SubscriptionEvent : SerialFactory

data object ReloadEvent : SerialFactory

data object RefreshEvent : SerialFactory

data class ToggleEvent(val enabled: Boolean) : SerialFactory
