/*
 * Returns the fragment's host activity each time it is called; requireActivity throws if the
 * fragment is not attached.
 */
package de.norrazo.feature_start_page.startpage

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class ActivityProvider(private val fragment: Fragment) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
