package app.events.video

/** The search field's text changed: the action [QueryUpdate] under the name the search bar uses. */
typealias QueryUpdateAction = QueryUpdate

/** A search was asked for: the action [SearchWithQuery] under the name the search bar uses. */
typealias SearchWithQueryAction = SearchWithQuery

/** The search field was cleared: the tab leaves its searched state. */
data object ClearSearchAction : SearchAction
