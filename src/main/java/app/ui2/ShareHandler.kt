package app.ui2

/** The share handler that the component builds around its client holder. */
typealias ShareHandler = share.ShareHandler
