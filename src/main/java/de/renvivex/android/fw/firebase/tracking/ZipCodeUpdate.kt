/*
 * Delegates invoke to updateZipCode on p, so blank codes are written as NULL.
 */
package de.renvivex.android.fw.firebase.tracking

class ZipCodeUpdate(val p: FirebaseUserProperties)          :
	(String) -> Unit by p::updateZipCode
