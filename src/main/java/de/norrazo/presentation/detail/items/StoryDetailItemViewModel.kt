/*
 * Base class for story detail item view models. Each is tagged with a Layout value and carries a
 * LinkMovementMethod and an optional SharedStoryDetailsViewModel, as a VisibleLifeCycleItem that
 * is also Diffable.
 */
package de.norrazo.presentation.detail.items

import android.text.method.LinkMovementMethod

import de.norrazo.entities.general.Diffable
import de.norrazo.interactor.CoronaBoxUseCase
import de.norrazo.interactor.SettingsUseCase
import de.norrazo.interactor.StoryCommentsUseCase
import de.norrazo.interactor.general.HtmlConverter
import de.norrazo.presentation.detail.SharedStoryDetailsViewModel
import de.norrazo.presentation.general.VisibleLifeCycleItem

abstract class StoryDetailItemViewModel(
    val layout: Layout,
    @JvmField val linkMovementMethod: LinkMovementMethod,
    @JvmField val sharedStoryDetailsViewModel: SharedStoryDetailsViewModel? = null
) : VisibleLifeCycleItem(), Diffable<StoryDetailItemViewModel> {

	/**
	 * Both checks always return false and are final, so a diff treats every item as new and
	 * changed, and no subclass can change that.
	 */
	final override fun areItemsTheSame(other: StoryDetailItemViewModel): Boolean = false
	final override fun areContentsTheSame(other: StoryDetailItemViewModel): Boolean = false

	/**
	 * Holds only the converter and use cases passed to it.
	 */
	class Factory(
		val htmlConverter: HtmlConverter,
		val settingsUseCase: SettingsUseCase,
		val storyCommentsUseCase: StoryCommentsUseCase,
		val coronaBoxUseCase: CoronaBoxUseCase
	)

	enum class Layout {
		AUDIO,
		BOX,
		COMMENTS,
		HEADLINES,
		IMAGE_GALLERY,
		LIST,
		NEXT,
		OPENER,
		QUOTE,
		RELATED,
		SOCIAL,
		SOCIAL_EMBED,
		TEXT,
		VIDEO,
		WEBVIEW,
		DEGREE23,
		CORONA_BOX,
		GENERAL_EMBED,
		OPEN_SETTINGS_SCREEN_LINK
	}
}
