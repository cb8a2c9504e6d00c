package app.cache

/** The session's cache that the home page's bookmark sync is handed; the sync reads nothing from it. */
class SessionCache
