package app.ui.topbar

/** How a scaffold sets its top bar: [Overlay] draws it over the content, which runs to the top. */
enum class TopBarStyle { Overlay }
