/*
 * Contract for components that react to an incoming Android Intent.
 */
package de.norrazo.feature_common.handlers

import android.content.Intent

interface IntentHandler {
    fun handleIntent(intent: Intent)
}
