/*
 * Converts decoded tracking entries into the app's TrackingType values. toTracking checks the
 * runtime subtype and copies Piano, AVPiano and Agf entries field by field into matching
 * TrackingType classes. Nested config, content, ATI tag, clip and SDK objects are converted only
 * when present. No value is parsed, defaulted or checked along the way, so nulls and raw strings
 * pass through unchanged.
 */
package de.norrazo.functionality.common.data.model

import de.norrazo.functionality.common.entities.TrackingType

/**
 * Maps a tracking entry of the API to the form the app keeps; entries the app doesn't use (generic,
 * Nielsen, unknown) map to null.
 */
object ApiTrackingMapper {
    /**
     * Delegates to toTracking with no extra step, so both names give the same result for any
     * input.
     */
    fun map(tracking: ApiTracking): TrackingType? = toTracking(tracking)

    /**
     * Branches on the runtime subtype. The subtypes are separate classes, so the order of the
     * branches doesn't change the result. An ApiAVPiano with config null, avContent X and
     * isEnabled true gives AVPiano(null, converted X, true), never an empty config. AtiTagConfig
     * and AgfMetaDataSDK are built with positional arguments. If constructor parameters of the
     * same type were reordered, such as the two Strings after site, their values would swap
     * without any error. ApiGeneric, ApiNielsen and any new subtype fall through to else and give
     * null.
     */
    fun toTracking(tracking: ApiTracking): TrackingType? = when (tracking) {
        is ApiTracking.ApiPiano -> TrackingType.Piano(
            tgpContentExternalTags = tracking.tgpContentExternalTags,
            tgpContentKeywords = tracking.tgpContentKeywords,
            tgpContentBroadcastReference = tracking.tgpContentBroadcastReference,
            tgpContentLastEditorialUpdate = tracking.tgpContentLastEditorialUpdate,
            tgpContentPublicationTime = tracking.tgpContentPublicationTime,
            tgpContentBroadcastStation = tracking.tgpContentBroadcastStation,
            tgpContentContentType = tracking.tgpContentContentType,
            tgpContentCreatorInstitution = tracking.tgpContentCreatorInstitution,
            tgpContentCreator = tracking.tgpContentCreator,
            tgpContentExternalId = tracking.tgpContentExternalId,
            tgpContentId = tracking.tgpContentId,
            tgpContentObjectType = tracking.tgpContentObjectType,
            tgpContentTeaserImageUrl = tracking.tgpContentTeaserImageUrl,
            tgpContentUrlPath = tracking.tgpContentUrlPath,
            tgpContentOnlineSince = tracking.tgpContentOnlineSince,
            tgpContentShow = tracking.tgpContentShow,
            tgpContentShowId = tracking.tgpContentShowId,
            tgpContentCreatorState = tracking.tgpContentCreatorState
        )
        is ApiTracking.ApiAVPiano -> TrackingType.AVPiano(
            config = tracking.config?.let { TrackingType.AVPiano.AVPianoConfig(it.dimensionTransform, it.events) },
            avContent = tracking.avContent?.let { content ->
                TrackingType.AVPiano.AVContent(
                    tgpProductPlatform = content.tgpProductPlatform,
                    tgpPageContainsVideo = content.tgpPageContainsVideo,
                    tgpPageContainsAudio = content.tgpPageContainsAudio,
                    avContentDuration = content.avContentDuration,
                    avContent = content.avContent,
                    avContentId = content.avContentId,
                    avContentType = content.avContentType,
                    avBroadcastingType = content.avBroadcastingType,
                    avWebOnly = content.avWebOnly,
                    avFullShow = content.avFullShow,
                    avPlayer = content.avPlayer,
                    avContentCreator = content.avContentCreator,
                    avContentExternalId = content.avContentExternalId,
                    avContentCrid = content.avContentCrid,
                    avInstitution = content.avInstitution,
                    avPublisher = content.avPublisher,
                    avContentUrl = content.avContentUrl,
                    avPublicationTime = content.avPublicationTime,
                    atiTagConfig = content.atiTagConfig?.let { TrackingType.AVPiano.AtiTagConfig(it.site, it.collectDomain, it.addEventUrl) },
                    technicalTaggingGuide = content.technicalTaggingGuide,
                    siteLevel2 = content.siteLevel2,
                    productLogin = content.productLogin,
                    contentAuthors = content.contentAuthors,
                    page = content.page,
                    tgpContentExternalTags = content.tgpContentExternalTags,
                    tgpContentKeywords = content.tgpContentKeywords,
                    tgpContentBroadcastReference = content.tgpContentBroadcastReference,
                    tgpContentLastEditorialUpdate = content.tgpContentLastEditorialUpdate,
                    tgpContentPublicationTime = content.tgpContentPublicationTime,
                    tgpContentBroadcastStation = content.tgpContentBroadcastStation,
                    tgpContentContentType = content.tgpContentContentType,
                    tgpContentCreatorInstitution = content.tgpContentCreatorInstitution,
                    tgpContentCreator = content.tgpContentCreator,
                    tgpContentExternalId = content.tgpContentExternalId,
                    tgpContentId = content.tgpContentId,
                    tgpContentObjectType = content.tgpContentObjectType,
                    tgpContentTeaserImageUrl = content.tgpContentTeaserImageUrl,
                    tgpContentUrlPath = content.tgpContentUrlPath,
                    tgpPageChapter1 = content.tgpPageChapter1,
                    tgpContentOnlineSince = content.tgpContentOnlineSince,
                    tgpContentShow = content.tgpContentShow,
                    tgpContentShowId = content.tgpContentShowId,
                    tgpContentCreatorState = content.tgpContentCreatorState
                )
            },
            isEnabled = tracking.isEnabled
        )
        is ApiTracking.ApiAgf -> TrackingType.Agf(
            playerID = tracking.playerID,
            agfClipData = tracking.clipData?.let { clip ->
                TrackingType.Agf.AgfClipData(
                    type = clip.type,
                    assetid = clip.assetid,
                    length = clip.length,
                    title = clip.title,
                    program = clip.program,
                    nolC0 = clip.nolC0,
                    nolC2 = clip.nolC2,
                    nolC5 = clip.nolC5,
                    nolC7 = clip.nolC7,
                    nolC9 = clip.nolC9,
                    nolC10 = clip.nolC10,
                    nolC12 = clip.nolC12,
                    nolC16 = clip.nolC16,
                    nolC18 = clip.nolC18
                )
            },
            sfcode = tracking.sfcode,
            prod = tracking.prod,
            apn = tracking.apn,
            agfMetaDataSDK = tracking.agfMetaDataSDK?.let { TrackingType.Agf.AgfMetaDataSDK(it.censuscategory, it.livestream) }
        )
        else -> null
    }
}
