package de.norrazo.feature_common.extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The date and time of an audio as its rows show them, e.g. "24.12.2020, 18:30".
 */
fun Date.toAudioDateAndTimeText(): String = SimpleDateFormat("dd.MM.yyyy, HH:mm", Locale.GERMAN).format(this)
