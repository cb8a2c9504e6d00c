/*
 * Stateless singleton content element that carries no data at all.
 */
package de.norrazo.entities.story

object StoryContentOpenSettingsLink : StoryContent()
