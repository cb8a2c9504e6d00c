/*
 * Observer that passes each emitted zip code String to f, which writes it through updateZipCode.
 */
package de.renvivex.android.fw.firebase.tracking

import androidx.lifecycle.Observer

class ZipCodeObserver(val f: ZipCodeUpdate)          :                    Observer<String> {
	override fun onChanged(t: String) {
		f(t)
	}
	
	
}
