package app.events2

/** A user event on an article's content, handed to the article's event handler. */
interface ArticleEvent
