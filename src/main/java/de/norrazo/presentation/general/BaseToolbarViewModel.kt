/*
 * Adds a toolbar state that starts from initialToolbar, which subclasses may override.
 */
package de.norrazo.presentation.general

import androidx.lifecycle.MutableLiveData

import de.norrazo.entities.ToolbarState

abstract class BaseToolbarViewModel : BaseViewModel() {
    open val initialToolbar: ToolbarState = ToolbarState.NoToolbar
    /**
     * Lazy, so an overridden initialToolbar is read on first access and not while the base
     * constructor runs.
     */
    val toolbarState: MutableLiveData<ToolbarState> by lazy { MutableLiveData(initialToolbar) }
}
