package app.errors

/** The error reason of the screens, under the name that some files import. */
typealias ErrorReason = errors.ErrorReason
