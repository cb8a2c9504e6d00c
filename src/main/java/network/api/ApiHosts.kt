package network.api

/**
 * The one setting that points every API client at another server: the system property
 * [PROPERTY], for example `http://127.0.0.1:8080`. Unset, each client keeps its real address; set,
 * the base address `https://host/path/` becomes `<server>/host/path/`, so one server on this
 * machine can answer for every host.
 */
object ApiHosts {
    const val PROPERTY = "norrazo.api.server"

    @JvmStatic
    fun baseUrl(defaultUrl: String): String {
        val server = System.getProperty(PROPERTY)?.takeIf { it.isNotBlank() }?.trimEnd('/') ?: return defaultUrl
        return server + "/" + defaultUrl.substringAfter("://")
    }
}
