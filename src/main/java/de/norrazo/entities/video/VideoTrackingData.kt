/*
 * Carries the tracking values for one video: required ids such as sid, src, ctp and pti, many
 * optional fields, nested TrackingData and a non-null pianoTitle. Besides these, it has type,
 * which no constructor parameter sets. equals, hashCode and toString all cover the same set of
 * properties, type included.
 */
package de.norrazo.entities.video

import de.norrazo.entities.story.TrackingData

/**
 * Video Tracking Entity.
 */
class VideoTrackingData(
    val isLiveStream: Boolean,
    val sid: String,
    val src: String,
    val ctp: String,
    val pdt: String,
    val otp: String,
    val cid: String,
    val pti: String,
    val assetId: String?,
    val program: String?,
    val title: String?,
    val length: String?,
    val typeNielsen: String?,
    val c2: String?,
    val c5: String?,
    val c7: String?,
    val c8: String?,
    val c9: String?,
    val c10: String?,
    val c12: String?,
    val c15: String?,
    val c16: String?,
    val c18: String?,
    val trackingData: TrackingData?,
    val pianoTitle: String
) {
    /**
     * Set to null here and never assigned elsewhere in this class, so it is null in every
     * instance. It still counts in equals, hashCode and toString.
     */
    val type: String? = null

    /**
     * Starts from 1 or 0 for isLiveStream. For each further property it multiplies by 31 and adds
     * that property's hash, or 0 for a null. Int overflow wraps around, which is harmless for a
     * hash value.
     */
    override fun hashCode(): Int {
        var result = if (isLiveStream) 1 else 0
        result = 31 * result + sid.hashCode()
        result = 31 * result + src.hashCode()
        result = 31 * result + ctp.hashCode()
        result = 31 * result + pdt.hashCode()
        result = 31 * result + otp.hashCode()
        result = 31 * result + cid.hashCode()
        result = 31 * result + pti.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (assetId?.hashCode() ?: 0)
        result = 31 * result + (program?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (length?.hashCode() ?: 0)
        result = 31 * result + (typeNielsen?.hashCode() ?: 0)
        result = 31 * result + (c2?.hashCode() ?: 0)
        result = 31 * result + (c5?.hashCode() ?: 0)
        result = 31 * result + (c7?.hashCode() ?: 0)
        result = 31 * result + (c8?.hashCode() ?: 0)
        result = 31 * result + (c9?.hashCode() ?: 0)
        result = 31 * result + (c10?.hashCode() ?: 0)
        result = 31 * result + (c12?.hashCode() ?: 0)
        result = 31 * result + (c15?.hashCode() ?: 0)
        result = 31 * result + (c16?.hashCode() ?: 0)
        result = 31 * result + (c18?.hashCode() ?: 0)
        // The nested value adds its own hashCode, so equal instances hash alike only as long as
        // TrackingData's hashCode agrees with its equals.
        result = 31 * result + (trackingData?.hashCode() ?: 0)
        result = 31 * result + pianoTitle.hashCode()
        return result
    }

    /**
     * Lists every property in the order hashCode mixes them, with type after pti. Null values
     * print as null.
     */
    override fun toString(): String {
        return "VideoTrackingData(isLiveStream=$isLiveStream, sid=$sid, src=$src, ctp=$ctp, pdt=$pdt, otp=$otp, cid=$cid, pti=$pti, type=$type, assetId=$assetId, program=$program, title=$title, length=$length, typeNielsen=$typeNielsen, c2=$c2, c5=$c5, c7=$c7, c8=$c8, c9=$c9, c10=$c10, c12=$c12, c15=$c15, c16=$c16, c18=$c18, trackingData=$trackingData, pianoTitle=$pianoTitle)"
    }

    /**
     * Returns false at the first property that differs, checking the same set and order that
     * hashCode uses, so any two instances equal here also get equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoTrackingData) return false

        if (isLiveStream != other.isLiveStream) return false
        if (sid != other.sid) return false
        if (src != other.src) return false
        if (ctp != other.ctp) return false
        if (pdt != other.pdt) return false
        if (otp != other.otp) return false
        if (cid != other.cid) return false
        if (pti != other.pti) return false
        if (type != other.type) return false
        if (assetId != other.assetId) return false
        if (program != other.program) return false
        if (title != other.title) return false
        if (length != other.length) return false
        if (typeNielsen != other.typeNielsen) return false
        if (c2 != other.c2) return false
        if (c5 != other.c5) return false
        if (c7 != other.c7) return false
        if (c8 != other.c8) return false
        if (c9 != other.c9) return false
        if (c10 != other.c10) return false
        if (c12 != other.c12) return false
        if (c15 != other.c15) return false
        if (c16 != other.c16) return false
        if (c18 != other.c18) return false
        // Nested TrackingData is compared through its own equals, so its notion of equality
        // decides this step.
        if (trackingData != other.trackingData) return false
        if (pianoTitle != other.pianoTitle) return false

        return true
    }
}
