/*
 * One sample podcast episode, built once when the class loads, so its Date is taken at that
 * moment. The nested progress item repeats the episode's id, audio source, image, title and
 * podcast name, and is marked as ContentType.PODCAST.
 */
package app.sample;

import java.util.Date;

import app.audioprogress.AudioProgressItem;
import app.audioprogress.ContentType;
import app.audioprogress.PlaybackProgress;

import app.audiosettings.EpisodeDetailItem;

public abstract class SamplePodcasts {
    public static final EpisodeDetailItem SAMPLE_PODCAST = new EpisodeDetailItem("episode-123", "Sample Podcast", "podcast-123", "Episode 1: Introduction", new Date(), "https://example.com/audio1.mp3", "https://example.com/image1.jpg", "https://example.com/image1.jpg", "This is the episode description with <b>HTML</b> content explaining the episode.", false, new AudioProgressItem("episode-123", "https://example.com/audio1.mp3", "https://example.com/image1.jpg", "Episode 1: Introduction", "Sample Podcast", new PlaybackProgress(180000, 75000), ContentType.PODCAST, null), false, true, null);
}
