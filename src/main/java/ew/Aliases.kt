package ew

/** The paging load state under the short name that Kotlin callers use. */
typealias f_2 = androidx.paging.LoadState
