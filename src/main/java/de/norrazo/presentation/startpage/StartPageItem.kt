/*
 * Base type for start page items: each has an id, no scene by default, and no-op lifecycle and
 * playback hooks that subclasses may override.
 */
package de.norrazo.presentation.startpage

import de.norrazo.entities.story.scenes.Scene

abstract class StartPageItem {
    abstract val id: String
    open val currentScene: Scene?
        get() = null

    open fun resumeFromCurrentScene() {
    }

    open fun resumeFromStart() {
    }

    open fun clickedOnDetails() {
    }

    open fun onResume() {
    }

    open fun onPause() {
    }

    open fun onActive() {
    }

    open fun onInactive() {
    }

}
