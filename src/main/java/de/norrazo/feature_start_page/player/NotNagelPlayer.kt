/*
 * A video-less StoryPlayer that plays a fixed five-second story as one scene, driving progress
 * from a coroutine on the main dispatcher. internalPlay rewinds after completion, then launches a
 * loop that derives the position from wall-clock time about every 40 ms, reports it through
 * updateProgress and sets COMPLETED at the end. pause and release cancel that job. timer is shared
 * by the running loop, seekToPosition and internalPrepare.
 */
package de.norrazo.feature_start_page.player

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

class NotNagelPlayer(
    story: Story,
    trackingUseCase: StoryTrackingUseCase,
    storySoundUseCase: StorySoundUseCase,
    autoPlayUseCase: AutoPlayUseCase
) : StoryPlayer(story, trackingUseCase, storySoundUseCase, autoPlayUseCase),
    CoroutineScope by CoroutineScope(Dispatchers.Main) {

    override val scenes: List<Scene> = listOf(
        Scene(
            position = 0,
            startTime = 0,
            endTime = 5 * 1000L,
            events = sortedSetOf()
        )
    )
    override val hasVideoView = false
    private var notNagelJob: Job? = null
    private var timer: Long = 0
    override val totalLength: Long = 5 * 1000

    class Factory(
        private val trackingUseCase: StoryTrackingUseCase,
        private val storySoundUseCase: StorySoundUseCase,
        private val autoPlayUseCase: AutoPlayUseCase,
    ) : StoryPlayer.Factory {
        override fun create(story: Story): StoryPlayer = NotNagelPlayer(
            story,
            trackingUseCase,
            storySoundUseCase,
            autoPlayUseCase
        )
    }

    override fun internalPlay() {
        // Replaying after the end, or from a position at or past the length, rewinds timer and
        // resets latestProgress to Long.MIN_VALUE before playing.
        if (state == State.COMPLETED || timer >= totalLength) {
            timer = 0
            synchronized(this) {
                latestProgress.set(Long.MIN_VALUE)
            }
        }
        state = State.PLAYING
        launch {
            // last is backdated by timer so that now minus last starts at the current position,
            // e.g. resuming at timer 2000 at clock 10000 gives last 8000, and 40 ms later timer is
            // 2040.
            var last = System.currentTimeMillis() - timer

            updateProgress(timer) //Inital trigger
            // timer is the wall-clock time since this run began plus the position it started from,
            // so a resumed or seeked run continues from there. If timer is already at or past totalLength, the loop is skipped and
            // the player completes right away.
            while (timer < totalLength) {
                delay(40)
                timer = System.currentTimeMillis() - last
                updateProgress(timer)
            }
            state = State.COMPLETED
        }.let {
            // Any previous loop is cancelled once the new one is launched, so only one job keeps
            // updating timer.
            notNagelJob?.cancel()
            notNagelJob = it
        }
    }

    override fun internalPrepare() {
        timer = 0
    }

    override fun pause() {
        state = State.PAUSED
        notNagelJob?.cancel()
        notNagelJob = null
    }

    /**
     * Only timer changes here; a running loop overwrites it from the wall clock on its next tick,
     * so the seek takes hold on the next internalPlay.
     */
    override fun seekToPosition(position: Long) {
        timer = position
    }

    override fun release() {
        notNagelJob?.cancel()
        notNagelJob = null
        state = State.INITIAL
        super.release()
    }
}
