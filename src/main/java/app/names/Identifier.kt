package app.names

/** The name of a declaration. */
data class Identifier(val name: String)
