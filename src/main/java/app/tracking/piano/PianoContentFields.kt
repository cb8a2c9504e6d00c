/*
 * Extension properties that expose a Piano entry's fields under shorter names. Each getter reads
 * its field directly and adds no conversion or default, so the value and its nullability stay
 * those of the field.
 */
package app.tracking.piano

import de.norrazo.functionality.common.entities.TrackingType.Piano

// The tracker reads a Piano entry's content fields without their "tgpContent" prefix.
internal val Piano.externalTags get() = tgpContentExternalTags
internal val Piano.keywords get() = tgpContentKeywords
internal val Piano.broadcastReference get() = tgpContentBroadcastReference
internal val Piano.lastEditorialUpdate get() = tgpContentLastEditorialUpdate
internal val Piano.publicationTime get() = tgpContentPublicationTime
internal val Piano.broadcastStation get() = tgpContentBroadcastStation
/**
 * Only the prefix is dropped, so the field's own "Content" remains: tgpContentContentType becomes
 * contentType.
 */
internal val Piano.contentType get() = tgpContentContentType
internal val Piano.creatorInstitution get() = tgpContentCreatorInstitution
internal val Piano.creator get() = tgpContentCreator
internal val Piano.externalId get() = tgpContentExternalId
/**
 * Reads tgpContentId, which has no second "Content" in its name.
 */
internal val Piano.contentId get() = tgpContentId
internal val Piano.objectType get() = tgpContentObjectType
internal val Piano.teaserImageUrl get() = tgpContentTeaserImageUrl
internal val Piano.urlPath get() = tgpContentUrlPath
internal val Piano.onlineSince get() = tgpContentOnlineSince
internal val Piano.show get() = tgpContentShow
internal val Piano.showId get() = tgpContentShowId
internal val Piano.creatorState get() = tgpContentCreatorState
