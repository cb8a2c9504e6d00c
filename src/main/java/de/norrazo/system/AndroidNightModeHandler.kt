/*
 * Maps the DarkMode setting onto AppCompat's app-wide night mode. Callers attach darkModeObserver
 * to a DarkMode source.
 */
package de.norrazo.system

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Observer

import de.norrazo.entities.settings.DarkMode
import de.norrazo.interactor.SettingsUseCase

class AndroidNightModeHandler(val settingsUseCase: SettingsUseCase) {

   val darkModeObserver = Observer<DarkMode> { darkMode ->

       val newUiMode = when(darkMode) {
           DarkMode.DARK_MODE_ON -> AppCompatDelegate.MODE_NIGHT_YES
           DarkMode.DARK_MODE_OFF -> AppCompatDelegate.MODE_NIGHT_NO
           DarkMode.SYSTEM_DEFAULT -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
       }

       // Setting the mode only when it differs avoids reapplying an identical mode, which
       // AppCompat may answer by recreating activities.
       if( AppCompatDelegate.getDefaultNightMode() != newUiMode) {
           AppCompatDelegate.setDefaultNightMode(newUiMode)
       }
   }
}
