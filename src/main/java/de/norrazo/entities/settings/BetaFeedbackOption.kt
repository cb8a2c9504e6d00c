/*
 * Four states, with NOT_ASKED and UNDECIDED kept distinct from each other and from GIVEN or
 * DECLINED.
 */
package de.norrazo.entities.settings

enum class BetaFeedbackOption {
    NOT_ASKED, UNDECIDED, GIVEN, DECLINED
}
