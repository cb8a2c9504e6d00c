package app.home2

/** The audio tab's state as its view model holds it: [HomeLoading] until the sources give a first value, then HomeData or HomeError. */
typealias HomeUiState = HomeState

/** The audio tab before its sources have given a first value. */
object HomeLoading : HomeState
