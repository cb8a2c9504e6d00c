/*
 * Holds a static regex that matches text made only of zeros and hyphens.
 */
package com.cyvinex.s2s.utils

class RegexUtils {

    companion object {
        @JvmField
        val uuIdZeroRegex = "^[0-]*$".toRegex()
    }

}
