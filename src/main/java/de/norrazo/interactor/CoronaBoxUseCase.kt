/*
 * Holds a StoryRepository for callers and adds no logic of its own.
 */
package de.norrazo.interactor

import de.norrazo.interactor.repositories.StoryRepository

class CoronaBoxUseCase(val storyRepository: StoryRepository)
