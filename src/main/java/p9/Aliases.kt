package p9

/**
 * The paging library's load types and states under the short names that Kotlin callers use
 * (ew.f_2 is LoadState itself).
 */
typealias e0_2 = androidx.paging.LoadType
typealias d0_2 = androidx.paging.LoadStates
typealias h_2 = androidx.paging.CombinedLoadStates
typealias c0_2 = androidx.paging.LoadState.NotLoading
typealias b0_2 = androidx.paging.LoadState.Loading
typealias a0_2 = androidx.paging.LoadState.Error
