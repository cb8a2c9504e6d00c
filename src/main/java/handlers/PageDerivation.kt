package handlers

/**
 * The home screens' derived tracking page of the pager's current page (app.feed.ui.SelectIndexAction:
 * the page's index, then the variant that maps it; 1 and 2 map the home tabs).
 */
typealias PageDerivation = app.feed.ui.SelectIndexAction
