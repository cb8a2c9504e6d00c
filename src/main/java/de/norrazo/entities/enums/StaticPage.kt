/*
 * Pairs each static page with a title given as a localized string resource.
 */
package de.norrazo.entities.enums

import de.norrazo.entities.assets.StringResource

enum class StaticPage(val title: StringResource) {
    CONTACT(StringResource.LocalizedString(3)),
    PRIVACY(StringResource.LocalizedString(5)),
    IMPRINT(StringResource.LocalizedString(4)),
}
