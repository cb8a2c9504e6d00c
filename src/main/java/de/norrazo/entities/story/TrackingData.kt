/*
 * Holds a story's tracking values: mostly strings, two optional dates and several nullable fields.
 */
package de.norrazo.entities.story

import java.util.Date

/**
 * Only bcr has a default, so callers must pass every other field; private sid still counts in
 * equals and hashCode.
 */
data class TrackingData(
    private val sid: String,
    val src: String,
    val ctp: String,
    val pdt: Date?,
    val otp: String,
    val cid: String,
    val pti: String,
    val url: String,
    val url_path_1: String?,
    val url_path_2: String?,
    val url_path_3: String?,
    val url_path_4: String?,
    val uuid: String,
    val region: String?,
    val tags: String,
    val lastEditorialUpdate: Date?,
    val bcr: String = "",
    val contentId: String?,
    val title: String
)
