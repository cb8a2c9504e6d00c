package app.analytics

import android.os.Bundle

/** Takes the analytics events that crash reports keep as breadcrumbs. */
interface AnalyticsEventReceiver {
    fun logBreadcrumbEvent(name: String?, params: Bundle?)
}
