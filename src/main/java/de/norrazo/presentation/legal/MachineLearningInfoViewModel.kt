/*
 * The machine learning info screen's view model; its initialToolbar getter builds a new
 * ToolbarState(true, true) on each read.
 */
package de.norrazo.presentation.legal

import de.norrazo.entities.ToolbarState
import de.norrazo.presentation.general.BaseToolbarViewModel

class MachineLearningInfoViewModel : BaseToolbarViewModel() {
  override val initialToolbar: ToolbarState
    get() = ToolbarState(true, true)
}
