/*
 * Invoking this forwards the Boolean to updateBreakingNewsPush on p by delegation.
 */
package de.renvivex.android.fw.firebase.tracking

class BreakingNewsPushUpdate(val p: FirebaseUserProperties)          :
	                 (Boolean) -> Unit by p::updateBreakingNewsPush
