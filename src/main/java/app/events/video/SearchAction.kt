package app.events.video

/** An action of the search tab, handed to [SearchViewModel.handleAction]. */
interface SearchAction
