package app.content

/** The bundle holder that the story detail view model reads its dependencies from (tasks.BundleTask). */
typealias ContentSettings = tasks.BundleTask
