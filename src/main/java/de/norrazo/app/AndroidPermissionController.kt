/*
 * Checks and requests the overlay (draw over other apps) permission for the Permission entry
 * picked by a fixed index. hasPermission asks Settings.canDrawOverlays only on API 23 to 25 and
 * reports true on every other version. requestPermission returns at once when that check passes;
 * otherwise it opens the system overlay settings screen for this package.
 */
package de.norrazo.app

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import de.norrazo.interactor.controller.Permission
import de.norrazo.interactor.controller.PermissionController

class AndroidPermissionController(private val context: Context) : PermissionController {

    override fun hasPermission(): Boolean {
        // The when below is an expression with no else branch, so EXTERNAL_PIP must be the only
        // Permission constant, and index 0 always picks it.
        val permission = Permission.values()[LIVE_STREAM_PERMISSION_ID]

        return when (permission) {
            Permission.EXTERNAL_PIP -> {
                if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) && (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)) Settings.canDrawOverlays(context) else true
            }
        }
    }

    override fun requestPermission() {
        if (hasPermission()) return

        val permission = Permission.values()[LIVE_STREAM_PERMISSION_ID]

        when (permission) {
            Permission.EXTERNAL_PIP -> {
                val hoverPermissionIntent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:${context.packageName}")
                )
                // Starting an activity from a Context that need not be an Activity requires this
                // flag.
                hoverPermissionIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                try {
                    context.startActivity(hoverPermissionIntent)
                } catch (e: ActivityNotFoundException) {
                    // no activity handles the overlay settings intent; ignore
                }
            }
        }
    }

    companion object {
        private const val LIVE_STREAM_PERMISSION_ID = 0
    }

}
