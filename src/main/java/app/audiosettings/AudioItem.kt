package app.audiosettings

/**
 * What the episode detail screen shows: an [EpisodeDetailItem] once loaded, else [NoAudioItem].
 */
interface AudioItem
