/*
 * Delegates invoke to updateConfigFeed on p, typed as (ConfigFeed) -> Unit.
 */
package de.renvivex.android.fw.firebase.tracking

import de.norrazo.entities.ConfigFeed

class ConfigFeedUpdate(val p: FirebaseUserProperties)          :
	                 (ConfigFeed) -> Unit by p::updateConfigFeed
