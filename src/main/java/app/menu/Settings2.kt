package app.menu

/** The holder of one view-model dependency that the component hands the view models (usecase.Settings2). */
typealias Settings2 = usecase.Settings2
