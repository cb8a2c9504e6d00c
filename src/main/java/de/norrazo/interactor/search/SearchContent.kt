/*
 * Models the three kinds of row a search list can show: a suggestion, a story hit and a text line.
 * Each kind decides its own identity, while content equality for all three falls back to data
 * class equality.
 */
package de.norrazo.interactor.search

import de.norrazo.entities.assets.StringResource
import de.norrazo.entities.general.Diffable
import de.norrazo.entities.story.Story

sealed class SearchContent : Diffable<SearchContent> {
	data class Suggestion(
		val action: (() -> Unit?)? = null
	) : SearchContent() {
		/**
		 * A Suggestion never matches any item, not even an equal Suggestion, so a diff always
		 * treats it as new.
		 */
		override fun areItemsTheSame(other: SearchContent): Boolean {
			return false
		}
	}

	data class SearchStory(
		val story: Story
	) : SearchContent() {
		override fun areItemsTheSame(other: SearchContent): Boolean {
			return other is SearchStory && other.story.areItemsTheSame(story)
		}
	}

	data class SearchContentText(@JvmField val content: StringResource) : SearchContent() {
		override fun areItemsTheSame(other: SearchContent): Boolean {
			return other is SearchContentText && other.content == content
		}
	}

	override fun areContentsTheSame(other: SearchContent): Boolean {
		return this == other
	}
}
