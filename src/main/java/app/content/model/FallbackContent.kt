package app.content.model

import content.ApiContent

/**
 * A content element of a type that the app does not know; it is left out.
 */
object FallbackContent : ApiContent
