/*
 * Turns small int codes into names. titleName covers codes 1..6 and is used by
 * LocalizedString.toString, while stringValueOf covers 1..2. Any other code, including 0, yields
 * the text "null" rather than an exception.
 */
package de.norrazo.entities.assets

object StringResourceLocalizedStringTypeEnumUnboxingLocalUtility {
    @JvmStatic
    fun stringValueOf(i: Int): String {
        if (i == 1) {
            return "OK"
        }
        return if (i == 2) "BAD_CONFIG" else "null"
    }

    @JvmStatic
    fun titleName(i: Int): String {
        if (i == 1) {
            return "TITLE_SETTING"
        }
        if (i == 2) {
            return "TITLE_MY_AREA"
        }
        if (i == 3) {
            return "TITLE_CONTACT"
        }
        if (i == 4) {
            return "TITLE_IMPRINT"
        }
        if (i == 5) {
            return "TITLE_PRIVACY"
        }
        return if (i == 6) "TITLE_SEARCH" else "null"
    }
}
