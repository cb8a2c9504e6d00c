/*
 * Classifies a failure as either a network problem or an unknown one.
 */
package de.norrazo.entities.general

enum class NetworkErrorType {
    NETWORK,
    UNKNOWN
}
