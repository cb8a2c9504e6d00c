/*
 * Groups UI inputs that HomeMappingContinuation destructures in declaration order.
 */
package app.home

import app.bottombar.BottomNavViewData

data class HomeUiData(val swipedItemsStates: Map<*, *>, val bottomBarData: BottomNavViewData, val showSwipeHint: Boolean, val isAutoPlayEnabled: Boolean)
