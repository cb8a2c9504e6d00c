package a1

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

/** A top bar's scroll behaviour. */
@OptIn(ExperimentalMaterial3Api::class)
typealias a3_2 = TopAppBarScrollBehavior

/** The nested scroll connection that drives the top bar. */
@OptIn(ExperimentalMaterial3Api::class)
fun a3_2.a(): NestedScrollConnection = nestedScrollConnection
