/*
 * Pager adapter built on FragmentStatePagerAdapter that makes one page per topic in items and
 * takes each page title from ResourceProvider using the topic's name.
 */
package de.norrazo.feature_topics

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import de.norrazo.entities.Topic
import de.norrazo.feature_common.providers.ResourceProvider

internal class TopicFragmentAdapter(
    manager: FragmentManager,
    val items: List<Topic>,
    var initialScrollPosition: String?,
    private val resourceProvider: ResourceProvider
) :
    FragmentStatePagerAdapter(manager) {


    override fun getCount() = items.size

    override fun getItem(position: Int): Fragment = throw UnsupportedOperationException()

    /**
     * An out-of-range position passes null to the provider. "?" is shown whenever the provider
     * returns null.
     */
    override fun getPageTitle(position: Int): CharSequence? = resourceProvider.getString(items.getOrNull(position)?.name) ?: "?"

}
