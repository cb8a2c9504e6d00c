/*
 * Holds a Degree23Repository as a property and has an empty body.
 */
package de.norrazo.interactor

import de.norrazo.interactor.repositories.Degree23Repository

class Degree23UseCase(val degree23Repository: Degree23Repository) {
}
