package de.norrazo.tv.services

/**
 * The TV program's server: the real one, unless the `norrazo.server` setting (a system property,
 * such as http://127.0.0.1:8089) names another that serves the same paths.
 */
internal object Hosts {
    fun server(real: String): String = System.getProperty("norrazo.server") ?: real
}
