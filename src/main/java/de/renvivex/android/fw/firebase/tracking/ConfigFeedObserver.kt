/*
 * LiveData Observer that hands each emitted ConfigFeed to f, which sets the sampling_rate user
 * property.
 */
package de.renvivex.android.fw.firebase.tracking

import androidx.lifecycle.Observer
import de.norrazo.entities.ConfigFeed

class ConfigFeedObserver(val f: ConfigFeedUpdate)          :                    Observer<ConfigFeed> {
	
	override fun onChanged(news: ConfigFeed) {
		f(news)
	}
	
	
}
