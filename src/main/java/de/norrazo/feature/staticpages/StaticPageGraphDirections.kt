/*
 * Builds the navigation action that opens the static page screen with one StaticPage.
 * actionStaticPageFragment wraps the page in ActionStaticPageFragment, whose arguments getter
 * writes it under "staticPage", the key that StaticPageFragmentArgs.fromBundle reads back.
 */
package de.norrazo.feature.staticpages

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.norrazo.R
import de.norrazo.entities.enums.StaticPage
import java.io.Serializable

object StaticPageGraphDirections {
    fun actionStaticPageFragment(staticPage: StaticPage): NavDirections = ActionStaticPageFragment(staticPage)

    data class ActionStaticPageFragment(
        val staticPage: StaticPage
    ) : NavDirections {
        override val actionId: Int = R.id.action_staticPageFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Parcelable is checked before Serializable, so a type that implements both is
                // stored as Parcelable. Each read of arguments builds a fresh Bundle.
                if (Parcelable::class.java.isAssignableFrom(StaticPage::class.java)) {
                    result.putParcelable("staticPage", this.staticPage as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(StaticPage::class.java)) {
                    result.putSerializable("staticPage", this.staticPage as Serializable)
                } else {
                    throw UnsupportedOperationException(
                            StaticPage::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }
}
