/*
 * Lets a caller ask a view to smoothly scroll to an item position.
 */
package de.norrazo.feature_common.ui.general

interface IScrollCommand {
    fun smoothScrollTo(position: Int)
}
