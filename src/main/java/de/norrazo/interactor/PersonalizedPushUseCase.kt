/*
 * Holds a PersonalizedPushRepository as a property and adds no logic.
 */
package de.norrazo.interactor

import de.norrazo.interactor.repositories.PersonalizedPushRepository

class PersonalizedPushUseCase(val personalizedPushRepository: PersonalizedPushRepository)
