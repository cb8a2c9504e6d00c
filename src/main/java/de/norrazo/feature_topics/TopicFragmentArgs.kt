/*
 * Rebuilds a topic screen's navigation arguments from a Bundle, where topicId is required and
 * non-null and position is optional.
 */
package de.norrazo.feature_topics

import android.os.Bundle
import androidx.navigation.NavArgs

data class TopicFragmentArgs(
    val topicId: String,
    val position: String? = null,
) : NavArgs {
    companion object {
        @Suppress("unused")
        @JvmStatic
        fun fromBundle(bundle: Bundle): TopicFragmentArgs {
            bundle.classLoader = TopicFragmentArgs::class.java.classLoader
            val topicId: String
            // A missing key and a key holding null both throw IllegalArgumentException, but with
            // different messages, so the caller can tell which case happened.
            if (bundle.containsKey("topicId")) {
                topicId = bundle.getString("topicId")
                    ?: throw IllegalArgumentException("Argument \"topicId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"topicId\" is missing and does not have an android:defaultValue")
            }
            return TopicFragmentArgs(
                topicId,
                if (bundle.containsKey("position")) bundle.getString("position") else null
            )
        }
    }
}
