package de.norrazo.ui.force_update_dialog

import android.content.Context
import android.net.Uri

/**
 * The app's page in the store app, and the same page on the store's web site.
 */
fun Context.getPlayStoreUrl(): Uri = Uri.parse("market://details?id=$packageName")

fun Context.getPlayStoreUrlBrowser(): Uri = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
