/*
 * Copies a ToolbarState into separate LiveData fields for the toolbar; a null state changes
 * nothing.
 */
package de.norrazo.presentation.toolbar

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import de.norrazo.entities.ToolbarState
import de.norrazo.entities.assets.StringResource

class ToolbarViewModel : ViewModel() {

    val isVisible = MutableLiveData<Boolean>()
    val isBackButtonEnabled = MutableLiveData<Boolean>()
    val toolbarText = MutableLiveData<StringResource>()
    val isAlert = MutableLiveData<Boolean>()

    fun updateState(state: ToolbarState?) {
        state ?: return

        isVisible.postValue(state.isVisible)
        isBackButtonEnabled.postValue(state.hasBackButton)
        // This field is set synchronously, so callers must be on the main thread, while the posted
        // fields reach observers later.
        toolbarText.value = state.toolbarText
        isAlert.postValue(state.isAlert)
    }
}
