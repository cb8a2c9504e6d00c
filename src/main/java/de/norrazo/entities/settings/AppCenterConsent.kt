/*
 * Three-state consent setting in which NOT_DECIDED is kept apart from both explicit answers.
 */
package de.norrazo.entities.settings

enum class AppCenterConsent {
    NOT_DECIDED,GIVEN,DECLINED
}
