package app.types

/** Replaces the type parameters of a declaration with types. */
interface Substitution
