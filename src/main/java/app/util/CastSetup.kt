package app.util

import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.mediarouter.media.MediaRouter
import app.common.getApplicationInfoWithMetaData

/** The app's ApplicationInfo with its manifest meta-data, where the cast options provider is named. */
fun loadApplicationInfo(context: Context): ApplicationInfo = context.getApplicationInfoWithMetaData()

/** Selects the cast target's route in the media router; no route selects nothing. */
fun selectRoute(route: MediaRouter.RouteInfo?) {
    route?.select()
}
