package comments

/**
 * The API of an article's comments, held by the bookmark sync's ConfigHolder; no call of it is
 * made in the program, so it declares no endpoint.
 */
interface ArticleCommentsApi
