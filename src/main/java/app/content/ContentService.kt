package app.content

/**
 * The reaction tasks over the component's dependency bundle (the reaction API, its token store and
 * the settings), under the name that the story detail view model takes them by: the component
 * builds them as tasks.BundleSource.
 */
typealias ContentService = tasks.BundleSource
