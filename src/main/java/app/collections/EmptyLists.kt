package app.collections

/** The shared empty list, under the names that callers read. */
object EmptyLists {
    @JvmField val instance: List<Nothing> = emptyList()
    @JvmField val EMPTY: List<Nothing> = instance
}
