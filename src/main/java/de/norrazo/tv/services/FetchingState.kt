/*
 * Lists the states a data fetch can report: idle, waiting, failed, succeeded.
 */
package de.norrazo.tv.services

enum class FetchingState() {
    IDLE,
    WAITING,
    FAILED,
    SUCCESS,
}
