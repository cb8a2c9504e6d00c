package loading

/** A loader of the article screen's content. */
interface Loader<T>
