package de.norrazo.feature_common.ui

import android.view.View
import de.norrazo.entities.navigation.NavigationHandler

/**
 * Interface to show and remove views.
 */
interface DisplayViewHandler {

    /**
     * Every implementer must supply a navigation handler besides showing and removing views.
     */
    val navigationHandler: NavigationHandler

    /**
     * Shows the given view.
     *
     * @param target The target view to show
     */
    fun showView(target: View)

    /**
     * Removes the given view.
     *
     * @param target The target view to remove
     */
    fun removeView(target: View)
}
