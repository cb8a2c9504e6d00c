package de.norrazo.feature_profile

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Keep
import com.google.android.material.button.MaterialButton

/**
 * [MaterialButton] that ignores [toggle], so its checked state doesn't change on click.
 */
class NotTogglingMaterialToggleButton(context: Context, attrs: AttributeSet?) :
    MaterialButton(context, attrs, 0) {

    /**
     * Kept so a code shrinker doesn't remove or rename this no-op; the checked state changes only
     * when set in code.
     */
    @Keep
    override fun toggle() { /* no toggle */}

}
