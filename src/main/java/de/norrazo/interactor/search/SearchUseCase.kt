/*
 * Holds the search repository for its callers and adds no behavior.
 */
package de.norrazo.interactor.search

import de.norrazo.interactor.repositories.SearchRepository

class SearchUseCase(
    internal val searchRepository: SearchRepository
) {

}
