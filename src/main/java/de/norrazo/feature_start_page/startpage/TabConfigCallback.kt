/*
 * Tab configuration strategy that leaves each tab as created, setting no text or icon for any
 * position.
 */
package de.norrazo.feature_start_page.startpage

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TabConfigCallback : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // empty on purpose
    }
}
