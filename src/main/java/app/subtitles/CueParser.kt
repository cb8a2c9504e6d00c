package app.subtitles

import androidx.media3.common.text.Cue
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.SubtitleParser

/** Media3's subtitle parser, its output options and its timed cues, under the names the callers use. */
typealias CueParser = SubtitleParser
typealias ParseOptions = SubtitleParser.OutputOptions
typealias TimedCues = CuesWithTiming

/** Cues that start at [startTimeUs] and last [durationUs]. */
fun TimedCues(startTimeUs: Long, durationUs: Long, cues: List<Cue>): TimedCues = CuesWithTiming(cues, startTimeUs, durationUs)
