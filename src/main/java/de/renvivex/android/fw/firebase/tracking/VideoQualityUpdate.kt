/*
 * Delegates invoke to updateVideoQuality on p, where VideoQuality ordinals above 3 throw.
 */
package de.renvivex.android.fw.firebase.tracking

import de.norrazo.entities.settings.VideoQuality

class VideoQualityUpdate(val p: FirebaseUserProperties)          :
                                                                                 (VideoQuality) -> Unit by p::updateVideoQuality
