/*
 * Generic LiveData Observer that forwards each emitted value to f; the value may be null if T is
 * nullable.
 */
package de.renvivex.android.fw.firebase.tracking

import androidx.lifecycle.Observer

class FunctionObserver<T : Any?>(val f: (T) -> Unit)          :                         Observer<T> {
	
	override fun onChanged(t: T) {
		f(t)
	}
	
	
}
