package push

import share.ShareHandler

/**
 * The component's one holder of the analytics tracker for push: the main screen tracks a
 * notification that was opened through it.
 */
class PushTokenStore(val tracker: ShareHandler)
