/*
 * Holds Android minimum version thresholds: a Long app version and an Int OS version.
 */
package de.norrazo.entities

data class Android(val minVersion: Long, val minOSVersion: Int) {}
