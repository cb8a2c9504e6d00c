/*
 * Holds a story repository for callers to reach.
 */
package de.norrazo.interactor

import de.norrazo.interactor.repositories.StoryRepository

class StoryCommentsUseCase(
    internal val storyRepository: StoryRepository
) {

}
