package app.breadcrumbs

import app.crashlytics.BreadcrumbHandler

/** Hands the breadcrumbs it sees to the handler that registers with it. */
interface BreadcrumbSource {
    fun registerBreadcrumbHandler(handler: BreadcrumbHandler?)
}
