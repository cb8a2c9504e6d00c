/*
 * Distinguishes the two device form factors, phone and tablet.
 */
package de.norrazo.entities.enums

enum class DeviceType {
    PHONE,
    TABLET
}
