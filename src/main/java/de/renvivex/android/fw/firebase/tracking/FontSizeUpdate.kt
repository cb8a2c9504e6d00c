/*
 * Function wrapper whose invoke delegates to updateFontSize on p, writing the font_size property.
 */
package de.renvivex.android.fw.firebase.tracking

import de.norrazo.entities.settings.FontSize

class FontSizeUpdate(val p: FirebaseUserProperties)          :
                                                                                 (FontSize) -> Unit by p::updateFontSize
