package de.norrazo.feature_start_page.startpage

import com.google.android.material.tabs.TabLayout
import de.norrazo.feature_common.ui.general.TabLayoutMediator

/**
 * No text or icon is set for any tab position here.
 */
class TabConfigCallback : TabLayoutMediator.OnConfigureTabCallback {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // empty on purpose
    }
}
