package gallery

/**
 * Divider that frames each run of correction blocks.
 */
object SpacerBlock : ArticleBlock
