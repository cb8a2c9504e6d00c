/*
 * Exposes updateAutostart on p as an (AutoStart) -> Unit function through delegation.
 */
package de.renvivex.android.fw.firebase.tracking

import de.norrazo.entities.settings.AutoStart

class AutostartUpdate(val p: FirebaseUserProperties)          :
				                      (AutoStart) -> Unit by p::updateAutostart
