package app.ui.scaffold.style

import app.media.ErrorTextStyle
import app.media.SolidWithDarkIcons

/** The system bars of a plain screen: solid, with dark icons. */
val DefaultScaffoldStyle: ErrorTextStyle = SolidWithDarkIcons.INSTANCE
