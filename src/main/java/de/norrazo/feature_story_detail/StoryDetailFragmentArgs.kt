/*
 * Rebuilds the story detail navigation arguments from a Bundle. Both keys must be present, though
 * either value may be null, and a missing detailUrl is reported before a missing id.
 */
package de.norrazo.feature_story_detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class StoryDetailFragmentArgs(
    val detailUrl: String?,
    val id: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StoryDetailFragmentArgs {
            // Set before reading, so values are unparcelled with this class's class loader.
            bundle.classLoader = StoryDetailFragmentArgs::class.java.classLoader
            return if (bundle.containsKey("detailUrl")) {
                val detailUrl = bundle.getString("detailUrl")
                if (bundle.containsKey("id")) {
                    val id = bundle.getString("id")
                    StoryDetailFragmentArgs(detailUrl, id)
                } else {
                    throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"detailUrl\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
