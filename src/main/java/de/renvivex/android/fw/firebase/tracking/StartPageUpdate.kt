/*
 * Function wrapper that delegates to updateStartPage on p, which throws for StartPage ordinals
 * above 1.
 */
package de.renvivex.android.fw.firebase.tracking

import de.norrazo.entities.settings.StartPage

class StartPageUpdate(val p: FirebaseUserProperties)          :
                                                                                 (StartPage) -> Unit by p::updateStartPage
