package errors

/**
 * Why a screen could not show its content, such as no internet connection or an unknown error.
 */
interface ErrorReason
