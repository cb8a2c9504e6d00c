/*
 * Keeps the Context it is constructed with as a public property, nothing more.
 */
package de.norrazo.feature_video_player.video

import android.content.Context

class CastService(context: Context) {

    val context: Context = context

}
