/*
 * Delegates invoke to updateselectedRegions on p as a (Set<Region>) -> Unit.
 */
package de.renvivex.android.fw.firebase.tracking

import de.norrazo.entities.Region

class SelectedRegionsUpdate(val p: FirebaseUserProperties)          :
                (Set<Region>) -> Unit by p::updateselectedRegions
