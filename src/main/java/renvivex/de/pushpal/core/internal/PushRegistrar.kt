package renvivex.de.pushpal.core.internal

/**
 * Register logic for each Push technology implementation
 *
 *
 */
interface PushRegistrar {
    /**
     * Function to set desired configuration on current registration
     */
    fun changeConfig(tags: Set<String>, active: Boolean)

    /**
     * Function to register push token on respective registrar
     */
    fun subscribeWithToken(token: String)
}
