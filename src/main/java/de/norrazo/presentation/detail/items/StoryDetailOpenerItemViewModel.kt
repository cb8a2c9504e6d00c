/*
 * Carries the story opener's image, branding, top line, alert flag, title and update date, plus an
 * accessibility description built from that date.
 */
package de.norrazo.presentation.detail.items

import android.text.method.LinkMovementMethod

import de.norrazo.entities.assets.StringResource
import de.norrazo.interactor.SettingsUseCase

import java.text.SimpleDateFormat
import java.util.Locale

class StoryDetailOpenerItemViewModel(
    val aspectRatio: String?,
    val altText: String?,
    val imageUrl: StringResource.DeviceDependentString?,
    val brandingImageUrl: StringResource.DeviceDependentString?,
    val topLine: String?,
    val isAlert: Boolean?,
    val title: String?,
    val date: StringResource.ArticleUpdatedDateTimeLabel,
    linkMovementMethod: LinkMovementMethod,
    val settingsUseCase: SettingsUseCase
) : StoryDetailItemViewModel(Layout.OPENER, linkMovementMethod) {
	/**
	 * Formats the date with German month names after "Stand: "; a null date gives an empty string.
	 */
	val contentDescription = date.date?.let {
        "Stand: ${SimpleDateFormat("dd MMMM: yyyy: HH:mm", Locale.GERMAN).format(it)}"
	} .orEmpty()
}
