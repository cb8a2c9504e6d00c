/*
 * The two build types; declaration order fixes their ordinal values.
 */
package de.norrazo.entities

enum class BuildType { COPERNICUS, RELEASE }
