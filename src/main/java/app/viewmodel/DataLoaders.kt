package app.viewmodel

import androidx.lifecycle.ViewModel
import app.loading.DataLoader

/** The view model's load of its screen data, started by the screen's collection. */
@Suppress("UnusedReceiverParameter")
fun ViewModel.createDataLoader(load: suspend () -> Any?): DataLoader = DataLoader(load)
