package app.dash

import app.manifest.RangedLocation

/** The segments of a DASH representation: their numbers, times and addresses. */
interface SegmentIndex {
    fun getFirstSegmentNum(): Long
    fun getSegmentCount(periodDurationUs: Long): Long
    fun getAvailableSegmentCount(periodDurationUs: Long, nowUnixTimeUs: Long): Long
    fun getTimeUs(segmentNum: Long): Long
    fun getDurationUs(segmentNum: Long, periodDurationUs: Long): Long
    fun getNextSegmentAvailableTimeUs(periodDurationUs: Long, nowUnixTimeUs: Long): Long
    fun getFirstAvailableSegmentNum(periodDurationUs: Long, nowUnixTimeUs: Long): Long
    fun getSegmentNum(timeUs: Long, periodDurationUs: Long): Long
    fun getSegmentUrl(segmentNum: Long): RangedLocation
    fun isExplicit(): Boolean
}
