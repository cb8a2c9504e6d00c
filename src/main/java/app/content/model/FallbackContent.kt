package app.content.model

import de.norrazo.functionality.content.element.data.model.ApiContent

/**
 * A content element of a type that the app does not know; it is left out.
 */
object FallbackContent : ApiContent
