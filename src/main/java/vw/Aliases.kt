package vw

/** kotlinx.coroutines flow types under the short names that Kotlin callers use. */
typealias i_2 = kotlinx.coroutines.flow.Flow<Any?>
typealias j_2 = kotlinx.coroutines.flow.FlowCollector<Any?>
typealias l1_2 = kotlinx.coroutines.flow.StateFlow<Any?>
typealias u0_2 = kotlinx.coroutines.flow.MutableStateFlow<Any?>
typealias e1_2 = kotlinx.coroutines.flow.SharingStarted
