package app.subtitles

import androidx.media3.common.text.Cue
import androidx.media3.extractor.text.CuesWithTiming

/** Cues that start at [startTimeUs] and last [durationUs]. */
fun TimedCues(startTimeUs: Long, durationUs: Long, cues: List<Cue>): CuesWithTiming = CuesWithTiming(cues, startTimeUs, durationUs)
