/*
 * Lists the app's feature flags as enum constants, five in all.
 */
package de.norrazo.entities

enum class AppFeature {
    DEV_OPTIONS,
    EXTERNAL_PIP,
    SHOW_DATE_ON_TOP_STORY,
    SHOW_LIVE_BUTTON_ON_START_PAGE,
    SHOW_ATIFOS_RECOMMENDATIONS
}
