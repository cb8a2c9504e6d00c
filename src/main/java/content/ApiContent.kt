package content

/**
 * One element of an article's content as the API sends it, told apart by its type label.
 */
interface ApiContent
