package app.weltero

interface PushConstants {
    /** Hands the push service what the component builds for it: binding 97, the image loader. */
    fun injectPushMessagingService(service: PushMessagingService)

    /**
     * This companion is empty, but extensions can still be declared on it.
     */
    companion object
}
