/*
 * Action to open an article by its detail URL; both ids may be null.
 */
package app.action2

import app.media2.ExternalId
import app.media2.SophoraId

data class OpenArticle(
    val articleDetailUrl: String,
    val sophoraId: SophoraId?,
    val externalId: ExternalId?
) : Action
