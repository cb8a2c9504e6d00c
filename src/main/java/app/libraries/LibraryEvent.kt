/*
 * Event carrying a library to select, and that library may be null.
 */
package app.libraries

import app.library.Library

internal data class SelectLibrary(val library: Library?) : LibraryEvent
