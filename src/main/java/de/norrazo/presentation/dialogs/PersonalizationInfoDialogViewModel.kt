/*
 * Holds no state beyond BaseViewModel; the personalization info dialog needs nothing more.
 */
package de.norrazo.presentation.dialogs

import de.norrazo.presentation.general.BaseViewModel

class PersonalizationInfoDialogViewModel : BaseViewModel()
