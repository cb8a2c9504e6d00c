/*
 * A video-less StoryPlayer that shows a story's charts as consecutive five-second scenes,
 * advancing progress from a coroutine on the main dispatcher. Length and scenes come from the
 * chart count, falling back to one scene when charts is null. internalPlay rewinds at the end,
 * then a loop adds 40 ms per tick and reports each position through updateProgress until
 * totalLength, then sets COMPLETED; pause and release cancel the job.
 */
package de.norrazo.feature_start_page.player.elections

import de.norrazo.entities.story.Story
import de.norrazo.entities.story.scenes.Scene
import de.norrazo.interactor.AutoPlayUseCase
import de.norrazo.interactor.storyplayer.StoryPlayer
import de.norrazo.interactor.storyplayer.StorySoundUseCase
import de.norrazo.interactor.tracking.StoryTrackingUseCase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChartPlayer(
    story: Story,
    trackingUseCase: StoryTrackingUseCase,
    storySoundUseCase: StorySoundUseCase,
    autoPlayUseCase: AutoPlayUseCase,
) : StoryPlayer(story, trackingUseCase, storySoundUseCase, autoPlayUseCase),
    CoroutineScope by CoroutineScope(Dispatchers.Main) {

    override val hasVideoView = false

    /**
     * For example, 3 charts give 15000 ms; an empty, non-null list gives 0.
     */
    override val totalLength = (story.charts?.size ?: 1) * SCENE_TIME_MILLIS

    /**
     * Scene i spans i*5000 to i*5000+5000, so 3 charts yield 0–5000, 5000–10000 and 10000–15000.
     */
    override val scenes = (0 until (story.charts?.size ?: 1)).map {
        val start = it * SCENE_TIME_MILLIS
        Scene(
            position = it,
            startTime = start,
            endTime = start + SCENE_TIME_MILLIS,
            events = sortedSetOf(),
        )
    }

    private var chartJob: Job? = null

    private var timer: Long = 0

    class Factory(
        private val trackingUseCase: StoryTrackingUseCase,
        private val storySoundUseCase: StorySoundUseCase,
        private val autoPlayUseCase: AutoPlayUseCase,
    ) : StoryPlayer.Factory {
        override fun create(story: Story): StoryPlayer = ChartPlayer(
            story,
            trackingUseCase,
            storySoundUseCase,
            autoPlayUseCase
        )
    }

    override fun internalPlay() {
        if (state == State.COMPLETED || timer == totalLength) {
            synchronized(this) {
                latestProgress.set(Long.MIN_VALUE)
            }
            timer = 0
        }
        state = State.PLAYING

        launch {
            updateProgress(timer) //Inital Trigger
            while (timer < totalLength) {
                delay(40)
                // Progress counts ticks rather than wall-clock time, so late delays stretch
                // playback instead of skipping ahead.
                timer += 40
                updateProgress(timer)
            }
            state = State.COMPLETED
        }.let {
            // The earlier loop is cancelled after the new one is launched, leaving one job
            // advancing timer.
            chartJob?.cancel()
            chartJob = it
        }
    }

    override fun internalPrepare() {
        timer = 0
    }

    override fun pause() {
        state = State.PAUSED
        chartJob?.cancel()
        chartJob = null
    }

    override fun seekToPosition(position: Long) {
        // Because the loop adds to timer, a running playback continues from the seeked position,
        // and the immediate update reports it without waiting for a tick.
        timer = position
        updateProgress(position)
    }

    override fun release() {
        chartJob?.cancel()
        chartJob = null
        state = State.INITIAL
        super.release()
    }

    companion object {
        private const val SCENE_TIME_MILLIS = 5 * 1000L
    }
}
