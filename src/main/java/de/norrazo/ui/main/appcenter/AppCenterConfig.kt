package de.norrazo.ui.main.appcenter

import de.norrazo.entities.AppData
import de.norrazo.entities.AppStore
import de.norrazo.entities.BuildType

class AppCenterConfig(appData: AppData) {
    // App Center app secret, chosen by build type and, for release builds, by app store
    val secret = when (appData.buildType) {
        // Adding a BuildType or AppStore value makes this when non-exhaustive, so compilation
        // fails until a secret is mapped.
        BuildType.COPERNICUS ->
            "<APP_CENTER_APP_SECRET_1>"
        BuildType.RELEASE ->
            when (appData.appStore) {
                AppStore.G -> "<APP_CENTER_APP_SECRET_2>"
                AppStore.A -> "<APP_CENTER_APP_SECRET_3>"
                AppStore.H -> "<APP_CENTER_APP_SECRET_4>"
            }
    }
}
