package de.norrazo.interactor.providers

/**
 * Interface for querying the network state the app is currently connected to.
 */
interface NetworkInfoProvider {
    /**
     * Returns information about the network the app is currently connected to.
     */
    fun currentNetwork(): Info?

    /**
     * Information about the current network.
     *
     * @param isMetered true if the active internet connection is metered(expensive)
     */
    data class Info(
        val isMetered: Boolean
    )

    /**
     * When called from the main thread, this fun *MUST* be instant
     */
    val isConnected: Boolean
}
