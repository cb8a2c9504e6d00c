/*
 * Three-valued auto-start setting: ALWAYS, WIFI_ONLY or OFF.
 */
package de.norrazo.entities.settings

enum class AutoStart {
    ALWAYS, WIFI_ONLY, OFF
}
