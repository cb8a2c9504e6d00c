/*
 * Drives one story on the start page by wrapping a StoryPlayer, which is created lazily from the
 * factory on first use. Its lifecycle calls attach the player and detach it: onActive registers
 * the state listener and this object as player callbacks, and onInactive releases the player and
 * removes both. Navigation, opening and completion go out through Interactions. Sound muting and
 * favorites go through their use cases.
 */
package de.norrazo.presentation.startpage

import androidx.lifecycle.MutableLiveData
import de.norrazo.entities.assets.StringResource
import de.norrazo.entities.settings.AutoStart
import de.norrazo.entities.story.Story
import de.norrazo.interactor.FavoritesUseCase
import de.norrazo.interactor.storyplayer.StoryPlayer
import de.norrazo.interactor.storyplayer.StorySoundUseCase

class StoryItemPresenter(
    @JvmField val story: Story,
    @JvmField val interactions: Interactions,
    private val storySoundUseCase: StorySoundUseCase,
    factory: StoryPlayer.Factory,
    private val favoritesUseCase: FavoritesUseCase
) :
    StartPageItem(), StoryPlayer.PlayerCallbacks {
    /**
     * A story without an id falls back to a fixed id, so several such stories share the same id.
     */
    override val id: String = story.id ?: "DEFAULT_STORY_ID"
    override val currentScene
        get() = player.currentScene
    /**
     * Any access, including through currentScene, creates the player on first use.
     */
    val player by lazy { factory.create(story) }
    @JvmField val openButtonText = StringResource.OpenStoryButtonText(story)
    /**
     * The open button is hidden only for EMPTY_STORY and UNKNOWN types.
     */
    @JvmField val openButtonVisibility = !STORY_TYPES_WITHOUT_DETAIL.contains(story.type)
    @JvmField val hasSound = storySoundUseCase.hasSound
    @JvmField var hasAudioTrack: MutableLiveData<Boolean> = MutableLiveData(false)

    @JvmField val isFavorite = favoritesUseCase.localFavoritesRepository.isFavorite(story)

    /**
     * STORY, ARTICLE and WEBVIEW share one value, both landscape types share another, and any
     * unlisted type gets 0.
     */
    @JvmField val openButtonIcon =
        when (story.type) {
            Story.StoryType.STORY -> 4
            Story.StoryType.PORTRAIT_VIDEO -> 2
            Story.StoryType.LANDSCAPE_VIDEO, Story.StoryType.VIDEO -> 3
            Story.StoryType.ARTICLE -> 4
            Story.StoryType.WEBVIEW -> 4
            else -> 0
        }

    /**
     * Only COMPLETED is reported on, and every other state is ignored.
     */
    private val playerStateListener: (StoryPlayer.State) -> Unit =
        { playerState ->
            when (playerState) {
                StoryPlayer.State.COMPLETED,
                ->
                    interactions.storyCompleted(story)

                else -> {
                    // no-op
                }
            }
        }

    override fun clickedOnDetails() = interactions.openStory(story)

    override fun onActive() {
        // Resetting latestProgress under the player's lock keeps progress from the last activation
        // out of this one.
        synchronized(player) {
            player.latestProgress.set(Long.MIN_VALUE)
        }
        player.stateListeners += playerStateListener
        player.playerCallbacks = this
    }

    override fun onInactive() {
        player.release()
        player.stateListeners -= playerStateListener
        player.playerCallbacks = null
    }

    override fun nextVideo() = interactions.nextStory()

    override fun previousVideo() = interactions.previousStory()

    override fun onPause() = player.release()

    override fun onResume() {
        player.apply {
            // WIFI_ONLY plays only when a current network exists and is not metered, so no network
            // counts as metered. A null setting disables autostart.
            val isAutoStartSet = when (autoPlayUseCase.settingsUseCase.autoStart.value) {
                AutoStart.ALWAYS -> true
                // only start automatically on a network that is not metered
                AutoStart.WIFI_ONLY -> autoPlayUseCase.networkInfoProvider.currentNetwork()?.isMetered == false
                AutoStart.OFF -> false
                null -> false
            }
            if (isAutoStartSet) play()
            // A missing noSound flag counts as no sound, so hasAudioTrack turns true only when
            // noSound is explicitly false.
            hasAudioTrack.postValue(!(player.story.cropping.noSound ?: true))
        }
    }

    fun nextScene() {
        player.apply {
            trackingUseCase.nextSceneTrigger = 1
            // If currentScene is not in scenes, indexOf gives -1, so this goes to scene 0.
            gotoScene(currentScene.let { scenes.indexOf(it) + 1 })
        }
    }

    fun previousScene() {
        player.apply {
            trackingUseCase.nextSceneTrigger = 1
            // On the first scene this passes -1 to gotoScene.
            gotoScene(currentScene.let { scenes.indexOf(it) - 1 })
        }
    }

    fun favorite() {
        // A null favorite state counts as not favorite, so the story gets inserted.
        when (isFavorite.value) {
            true -> favoritesUseCase.localFavoritesRepository.deleteFavorite(story)
            false, null -> favoritesUseCase.insertOrUpdateFavorites(story)
        }
    }

    @Synchronized
    fun muteStory() {
        synchronized(storySoundUseCase) {
            val value = storySoundUseCase.shouldHaveSound.value
            // Flips the sound flag: true becomes false and false becomes true. A null value
            // becomes false.
            storySoundUseCase.shouldHaveSound.value = value != null && !value
        }
    }

    override fun resumeFromStart() {
        // onResume plays only when autostart allows it, and then playback rewinds to position 0.
        onResume()
        player.seekToPosition(0L)
    }

    override fun resumeFromCurrentScene() {
        player.apply {
            // This plays whatever the autostart setting, then enters the current scene again by
            // its index.
            play()
            val currentSceneIndex = currentScene.let { scenes.indexOf(it) }
            gotoScene(currentSceneIndex)
        }
    }

    class Factory(
        val storyPlayerFactory: StoryPlayer.Factory,
        val storySoundUseCase: StorySoundUseCase,
        val favoritesUseCase: FavoritesUseCase
    )

    interface Interactions {
        fun nextStory()
        fun previousStory()
        fun openStory(story: Story)
        fun refresh()
        fun shareStory(story: Story)
        fun storyCompleted(story: Story)
    }

    private companion object {
        val STORY_TYPES_WITHOUT_DETAIL =
            listOf(
                Story.StoryType.EMPTY_STORY,
                Story.StoryType.UNKNOWN,
            )
    }
}
