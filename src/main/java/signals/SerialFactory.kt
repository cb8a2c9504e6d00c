package signals

/**
 * A signal that the push prompts' answers hand to notify.PushNotifier; the signals themselves stand
 * beside it in package notify.
 */
interface SerialFactory
