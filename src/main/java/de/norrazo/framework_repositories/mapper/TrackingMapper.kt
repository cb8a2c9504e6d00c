/*
 * Merges a generic and a nielsen Tracking entry into one VideoTrackingData. Each field is copied
 * from the entry type that carries it. The caller's tracking data and title are attached as well.
 */
package de.norrazo.framework_repositories.mapper

import de.norrazo.entities.story.TrackingData
import de.norrazo.entities.video.VideoTrackingData
import de.norrazo.framework_repositories.network.models.Tracking

fun List<Tracking>.toVideoTrackingData(trackingData: TrackingData?, isLivestream: Boolean?, title: String): VideoTrackingData? {
    // Only the first entry of each type is used, and if either type is absent the whole result is
    // null.
    val videoTrackingData = this.find { it.type == "generic" } ?: return null
    val nielsenTrackingData = this.find { it.type == "nielsen" } ?: return null

    // An explicit isLivestream wins. When it is null, live status is true only if the generic
    // entry's otp equals "livestream". The caller's title becomes pianoTitle, while title comes
    // from the nielsen entry.
    return VideoTrackingData(
        isLiveStream = isLivestream ?: (videoTrackingData.otp == "livestream"),
        sid = videoTrackingData.sid,
        src = videoTrackingData.src,
        ctp = videoTrackingData.ctp,
        pdt = videoTrackingData.pdt,
        otp = videoTrackingData.otp,
        cid = videoTrackingData.cid,
        pti = videoTrackingData.pti,
        assetId = nielsenTrackingData.assetid,
        program = nielsenTrackingData.program,
        title = nielsenTrackingData.title,
        length = nielsenTrackingData.length,
        typeNielsen = nielsenTrackingData.type_nielsen,
        c2 = nielsenTrackingData.c2,
        c5 = nielsenTrackingData.c5,
        c7 = nielsenTrackingData.c7,
        c8 = nielsenTrackingData.c8,
        c9 = nielsenTrackingData.c9,
        c10 = nielsenTrackingData.c10,
        c12 = nielsenTrackingData.c12,
        c15 = nielsenTrackingData.c15,
        c16 = nielsenTrackingData.c16,
        c18 = nielsenTrackingData.c18,
        trackingData = trackingData,
        pianoTitle = title
    )
}
