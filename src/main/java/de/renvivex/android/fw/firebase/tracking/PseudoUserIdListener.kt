/*
 * Completion listener that stores a successfully fetched String in the pseudoUserId LiveData of
 * settingsRepository.
 */
package de.renvivex.android.fw.firebase.tracking

import androidx.lifecycle.MutableLiveData
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class PseudoUserIdListener(val properties: FirebaseUserProperties) : OnCompleteListener<String> {
	
	override fun onComplete(result: Task<String>) {
		// Failures and null results leave the value untouched. The cast fails unless pseudoUserId
		// is a MutableLiveData, and setValue must run on the main thread.
		if (result.isSuccessful && result.result != null) {
			(properties.settingsRepository.pseudoUserId as MutableLiveData<String>).value = result.result
		}
	}
	
}
