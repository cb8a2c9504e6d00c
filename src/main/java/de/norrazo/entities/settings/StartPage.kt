/*
 * Two start-page options, STORIES or ARTICLES, held as a nullable field in OldSettings.
 */
package de.norrazo.entities.settings

enum class StartPage {
    STORIES, ARTICLES
}
