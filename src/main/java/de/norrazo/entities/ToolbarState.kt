/*
 * Describes how a toolbar should appear: whether it is shown, whether it has a back button, and
 * its text. By default it is visible, has a back button and shows an empty text. equals and
 * hashCode also take in isAlert, which is set to false in every instance.
 */
package de.norrazo.entities

import de.norrazo.entities.assets.StringResource

class ToolbarState (
    val isVisible: Boolean = true,
    val hasBackButton: Boolean = true,
    val toolbarText: StringResource = StringResource.RealString("")
) {
    val isAlert: Boolean = false

    override fun toString(): String {
        return "ToolbarState(isVisible=$isVisible, hasBackButton=$hasBackButton, isAlert=$isAlert, toolbarText=$toolbarText)"
    }

    override fun equals(other: Any?): Boolean {
        if(this === other)
            return true

        if(other !is ToolbarState)
            return false

        if(isVisible != other.isVisible)
            return false
        if(hasBackButton != other.hasBackButton)
            return false
        if(isAlert != other.isAlert)
            return false
        if(toolbarText != other.toolbarText)
            return false

        return true
    }

    override fun hashCode(): Int {
        // Booleans count as 1 or 0, each step scaled by 31. So a visible toolbar with a back
        // button starts at 31 * 1 + 1 = 32 before isAlert and the text are folded in.
        var result = if (isVisible) 1 else 0
        result = 31 * result + (if (hasBackButton) 1 else 0)
        result = 31 * result + (if (isAlert) 1 else 0)
        result = 31 * result + toolbarText.hashCode()
        return result
    }

    companion object {
        @JvmField
        val NoToolbar = ToolbarState(isVisible = false)
    }
}
