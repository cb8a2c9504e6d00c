/*
 * Delegates invoke to updatePremiumPush on p as a (Boolean) -> Unit.
 */
package de.renvivex.android.fw.firebase.tracking

class PremiumPushUpdate(val p: FirebaseUserProperties)          :
	                 (Boolean) -> Unit by p::updatePremiumPush
