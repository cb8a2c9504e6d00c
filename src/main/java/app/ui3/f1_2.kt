package app.ui3

/** The float snapshot state (f1.f1_2) under the name that the callers of this package use. */
class f1_2(value: Float) : f1.f1_2(value)
