package app.common

import android.app.UiModeManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration

/** True on a television device (UI mode TYPE_TELEVISION, or a leanback device). */
val Context.isTV: Boolean
    get() = getSystemService(UiModeManager::class.java)?.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION ||
        packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)

/** This app's ApplicationInfo with the manifest's application meta-data. */
fun Context.getApplicationInfoWithMetaData(): ApplicationInfo =
    packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
