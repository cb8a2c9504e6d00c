/*
 * Two-way choice of article order, either CHRONOLOGICAL or PERSONALIZED.
 */
package de.norrazo.entities.settings

enum class ArticleSorting {
    CHRONOLOGICAL, PERSONALIZED
}
