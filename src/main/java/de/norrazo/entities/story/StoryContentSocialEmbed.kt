package de.norrazo.entities.story

/*
 * social data
 */
data class StoryContentSocialEmbed(val htmlEmbedData: String, val link: String) : StoryContent()
