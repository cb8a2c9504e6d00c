/*
 * Groups three VideoData lists: current videos, current broadcasts and ressorts.
 */
package de.norrazo.tv.models

class VideoDataCollection (val currentVideos: List<VideoData>, val currentBroadcasts: List<VideoData>, val ressorts: List<VideoData>) {}
