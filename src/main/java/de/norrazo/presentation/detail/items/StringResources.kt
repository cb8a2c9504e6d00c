package de.norrazo.presentation.detail.items

import de.norrazo.entities.assets.StringResource

/**
 * The text as a string resource; a missing or blank text gives null, so callers fall back to
 * their default text.
 */
fun String?.toRealString(): StringResource.RealString? =
    this?.takeIf { it.isNotBlank() }?.let { StringResource.RealString(it) }
