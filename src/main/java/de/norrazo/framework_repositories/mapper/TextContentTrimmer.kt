/*
 * Strips trailing spaces and commas from text, leaving the start untouched.
 */
package de.norrazo.framework_repositories.mapper

internal object TextContentTrimmer: (String) -> String {
    override fun invoke(text: String): String = text.trimEnd(' ', ',')
}
