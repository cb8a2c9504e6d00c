package app.bottomsheet

/** The bottom sheet's list as the web player sets it. */
typealias Feed = app.checkbox.serial.DisplayList

/** An update of one container's children in the bottom sheet's list. */
typealias DisplayNodeChildrenDeltaUpdate = app.checkbox.serial.Config
