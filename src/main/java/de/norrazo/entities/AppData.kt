package de.norrazo.entities

/**
 * Built only through the userAgent constructor; reordering AppStore or BuildType entries changes
 * which constants it picks.
 */
data class AppData private constructor(
    val version: String,
    val versionCode: Int,
    val userAgent: String,
    val appStore: AppStore,
    val buildType: BuildType
) {
    // Version data and the app store and build type (by ordinal) of this build are fixed.
    constructor(userAgent: String) : this(
        "3.5.0",
        2024071608,
        userAgent,
        AppStore.values()[1],
        BuildType.values()[1]
    )
}
