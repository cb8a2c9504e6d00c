package app.elderio

import kotlinx.serialization.Serializable

@Serializable
data class ToastData(
    val icon: String?,
    val title: String?
) {
    /**
     * The text prints the name EldeRioToast rather than the class name.
     */
    override fun toString(): String = "EldeRioToast(icon=$icon, title=$title)"
}
