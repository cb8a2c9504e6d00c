/*
 * Hands back the same fragment it was built with on every call.
 */
package de.norrazo.feature_start_page.startpage

import androidx.fragment.app.Fragment

class ErrorViewModelFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
