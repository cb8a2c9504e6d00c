/*
 * Holds a StoryRepository passed in at construction and declares no members.
 */
package de.norrazo.interactor

import de.norrazo.interactor.repositories.StoryRepository

class WidgetUseCase(
    private val storyRepository: StoryRepository,
) {

}
