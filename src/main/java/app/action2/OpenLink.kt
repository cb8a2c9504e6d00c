/*
 * Action to open the given URL, which must be non-null but is not checked here.
 */
package app.action2

data class OpenLink(
    val url: String
) : Action
