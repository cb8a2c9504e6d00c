/*
 * Declares the WebView client contract that view models read: LiveData flags for loading,
 * refreshing and error, plus a one-shot event carrying URLs to open elsewhere.
 */
package de.norrazo.presentation.webview

import androidx.lifecycle.MutableLiveData

import de.norrazo.presentation.general.SingleLiveEvent

interface CustomWebViewClient {
    val loading: MutableLiveData<Boolean>
    val refreshing: MutableLiveData<Boolean>
    val error: MutableLiveData<Boolean>
    val openExternally: SingleLiveEvent<String>
    val clientInstance: CustomWebViewClientImpl
}
