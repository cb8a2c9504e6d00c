package app.home2

/** A playback event of an audio item: play it, open it, bookmark it or reset its progress. */
interface ItemEvent
