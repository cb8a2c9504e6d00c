package errors

/** An error that only its message describes, such as an unknown error while loading. */
data class MessageError(val message: String) : ErrorReason
