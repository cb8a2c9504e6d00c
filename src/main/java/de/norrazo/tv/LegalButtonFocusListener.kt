/*
 * Animates a legal button when its focus changes. Gaining focus sets a highlighted background,
 * scrolls the video tile scroll view to its bottom and raises the button's elevation, translation
 * Z and minimum size over 100 ms. Losing focus restores the plain background and reverses the
 * growth. The Animation object only applies these property changes frame by frame. Its listener
 * scrolls again once a focus-gain animation has finished.
 */
package de.norrazo.tv

import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.Button
import android.widget.ScrollView

internal class LegalButtonFocusListener(
	private val activity: MainActivity,
	private val button: Button,
	private val buttonHeight: Int,
	private val buttonWidth: Int
) : View.OnFocusChangeListener {

	override fun onFocusChange(view: View?, hasFocus: Boolean) {
		val animation = object : Animation() {
			override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
				// factor runs from 0 to 9 on focus and from 9 back to 0 on focus loss. For
				// example, at interpolatedTime 0.5 it is 4.5, which toInt truncates to 4 extra
				// pixels of minimum height and width.
				val factor = if (!hasFocus) {
					button.elevation = 6 - (6 * interpolatedTime)
					button.translationZ = 12 - (12 * interpolatedTime)
					9 - (9 * interpolatedTime)
				} else {
					button.elevation = 6 * interpolatedTime
					button.translationZ = 12 * interpolatedTime
					9 * interpolatedTime
				}
				button.minimumHeight = buttonHeight + factor.toInt()
				button.minimumWidth = buttonWidth + factor.toInt()
			}
		}

		animation.duration = 100
		animation.setAnimationListener(object : Animation.AnimationListener {
			override fun onAnimationStart(animation: Animation?) {}
			override fun onAnimationRepeat(animation: Animation?) {}
			override fun onAnimationEnd(animation: Animation?) {
				// Repeats the scroll once the size change is complete, then logs the final
				// elevation and translation Z.
				if (hasFocus) {
					val videoTileScrollView = activity.findViewById<ScrollView>(R.id.videoTilesScrollView)
					val currentScrollView = activity.findViewById<ScrollView>(R.id.videoTilesScrollView)
					videoTileScrollView.smoothScrollTo(0, currentScrollView.bottom)

					Log.w("XYZ", "Elevation: " + button.elevation)
					Log.w("XYZ", "TranslationZ: " + button.translationZ)
				}
			}
		})

		if (hasFocus) {
			button.setBackgroundResource(R.drawable.legal_button_background_highlighted)
			val videoTileScrollView = activity.findViewById<ScrollView>(R.id.videoTilesScrollView)
			val currentScrollView = activity.findViewById<ScrollView>(R.id.videoTilesScrollView)
			videoTileScrollView.smoothScrollTo(0, currentScrollView.bottom)
		} else {
			button.setBackgroundResource(R.drawable.legal_button_background)
		}

		button.startAnimation(animation)
	}

}
