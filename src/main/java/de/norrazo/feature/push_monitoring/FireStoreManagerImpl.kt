/*
 * Initializes Firebase at startup only when the build type is exactly "pushTesting", so every
 * other build returns early and never touches Firebase. The Koin-injected dependencies and the
 * Firestore instance are all resolved lazily on first access, so constructing this class has no
 * side effects.
 */
package de.norrazo.feature.push_monitoring

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.firestore.FirebaseFirestore
import de.norrazo.BuildConfig
import de.norrazo.entities.AppData
import de.norrazo.interactor.SettingsUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FireStoreManagerImpl : FireStoreManager, KoinComponent {

    private val settingsUseCase: SettingsUseCase by inject()
    private val appData: AppData by inject()

    private val fireStoreDb: FirebaseFirestore by lazy {
        FirebaseFirestore.getInstance()
    }

    override fun init(context: Context) {
        // Firebase is only set up for the push testing build
        if (!BuildConfig.BUILD_TYPE.contentEquals("pushTesting")) {
            return
        }
        FirebaseApp.initializeApp(context)
    }

    override fun trackPush(id: String?, title: String?, message: String?, tag: String) {
    }
}
