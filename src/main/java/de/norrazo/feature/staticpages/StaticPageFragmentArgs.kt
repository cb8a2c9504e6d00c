/*
 * Rebuilds the static page screen's navigation arguments from a Bundle that must hold a non-null
 * StaticPage under the key "staticPage". fromBundle checks that the key exists, that StaticPage
 * can be read as Parcelable or Serializable, and that the stored value is not null, and it throws
 * otherwise.
 */
package de.norrazo.feature.staticpages

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.norrazo.entities.enums.StaticPage
import java.io.Serializable

data class StaticPageFragmentArgs(
    val staticPage: StaticPage
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StaticPageFragmentArgs {
            // The class loader is set before reading so that a Parcelable value can be
            // unmarshalled with the app's own classes.
            bundle.setClassLoader(StaticPageFragmentArgs::class.java.classLoader)
            val __staticPage : StaticPage?
            if (bundle.containsKey("staticPage")) {
                if (Parcelable::class.java.isAssignableFrom(StaticPage::class.java) ||
                        Serializable::class.java.isAssignableFrom(StaticPage::class.java)) {
                    __staticPage = bundle.get("staticPage") as StaticPage?
                } else {
                    throw UnsupportedOperationException(StaticPage::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__staticPage == null) {
                    throw IllegalArgumentException("Argument \"staticPage\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"staticPage\" is missing and does not have an android:defaultValue")
            }
            return StaticPageFragmentArgs(__staticPage)
        }
    }
}
