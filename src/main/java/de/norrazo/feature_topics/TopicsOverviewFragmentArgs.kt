/*
 * Rebuilds the topics overview's navigation arguments from a Bundle; topNewsPosition is optional
 * and stays null when its key is absent or holds null.
 */
package de.norrazo.feature_topics

import android.os.Bundle
import androidx.navigation.NavArgs

data class TopicsOverviewFragmentArgs(val topNewsPosition: String? = null) : NavArgs {
    companion object {
        @Suppress("unused")
        @JvmStatic
        fun fromBundle(bundle: Bundle): TopicsOverviewFragmentArgs {
            bundle.classLoader = TopicsOverviewFragmentArgs::class.java.classLoader
            return TopicsOverviewFragmentArgs(
                if (bundle.containsKey("topNewsPosition")) bundle.getString("topNewsPosition") else null
            )
        }
    }
}
