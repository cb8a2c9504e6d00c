/*
 * Common bookmark fields plus type-specific BookmarkInput details; both ids, title and detailUrl
 * are non-null.
 */
package app.content2

import app.media2.ExternalId
import app.media2.SophoraId
import java.util.Date

data class TeaserBookmark(
	val externalId: ExternalId,
	val sophoraId: SophoraId,
	val date: Date?,
	val title: String,
	val imageUrl: String?,
	val imageDescription: String?,
	val detailUrl: String,
	val shareUrl: String?,
	val details: BookmarkInput,
)
