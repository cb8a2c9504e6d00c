/*
 * Carries search paging data: page size, current result page and total item count.
 */
package de.norrazo.entities.search

data class SearchObject(
    val pageSize: Int,
    val resultPage: Int,
    val totalItemCount: Int
)
