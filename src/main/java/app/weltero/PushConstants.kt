package app.weltero

interface PushConstants {
    /**
     * This companion is empty, but extensions can still be declared on it.
     */
    companion object
}
