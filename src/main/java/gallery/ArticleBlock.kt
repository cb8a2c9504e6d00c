package gallery

/**
 * One block of an article's content, shown in order on the article screen.
 */
interface ArticleBlock
