/*
 * Declares the contract for setting up Firebase and tracking received pushes.
 */
package de.norrazo.feature.push_monitoring

import android.content.Context

interface FireStoreManager {
    fun init(context: Context)
    fun trackPush(id: String?, title: String?, message: String?, tag: String)
}
