package app.util

/** Media3's consumer of results. */
typealias ResultConsumer<T> = androidx.media3.common.util.Consumer<T>
