package s1

/** The snapshot state map under the short name that Kotlin callers use. */
typealias s_2<K, V> = androidx.compose.runtime.snapshots.SnapshotStateMap<K, V>
typealias p_2 = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
