package de.norrazo.ui.webview

import de.norrazo.entities.navigation.Screen
import de.norrazo.feature_common.ui.general.BaseFragment

/**
 * Opens the address in the external browser, through the screen's navigation.
 */
fun BaseFragment<*, *>.openUrlExternally(url: String) = viewModel.navigateTo(Screen.ExternalBrowser(url))
