/*
 * Text view that remembers the size passed to setTextSize and shows it multiplied by the scale of
 * the font size setting. While attached to a window it observes that setting, so each change
 * reapplies base times scale through internScaleTextSize. setTextSize only stores the new base and
 * then rescales at once.
 */
package de.norrazo.feature_common.ui.views

import android.content.Context
import android.util.AttributeSet

import androidx.lifecycle.Observer

import de.norrazo.entities.settings.FontSize
import de.norrazo.interactor.SettingsUseCase

import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope

/**
 * Textview which keeps the ratio of the font between scaled and original one.
 */
class TextViewWithResize(context: Context, attrs: AttributeSet?) :
    FixedTextView(context, attrs, 0) {

    val fontSizeObserver = Observer<FontSize?> {
        internScaleTextSize()
    }

    @OptIn(org.koin.core.annotation.KoinInternalApi::class) private val rootScope: Scope = GlobalContext.get().scopeRegistry.rootScope
    private val settingsUseCase: SettingsUseCase by lazy {
        rootScope.get()
    }
    private var baseTextSizeUnit: Int? = 0
    /**
     * Starts from the size the view already has, which is in pixels, matching the unit 0 above.
     */
    private var baseTextSize: Float? = textSize


    /**
     * Scale the base text size with the font size from the settings.
     * */
    fun internScaleTextSize() {
        if (baseTextSizeUnit != null && baseTextSize != null) {
            val fontSize = settingsUseCase.fontSize.value
            if (fontSize != null) {
                // Calls super so the scaled size is not stored as the new base; e.g. a base of 14
                // sp with scale 1.5 shows 21 sp.
                super.setTextSize(baseTextSizeUnit!!, baseTextSize!! * fontSize.scale)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        settingsUseCase.fontSize.observeForever(fontSizeObserver)

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        settingsUseCase.fontSize.removeObserver(fontSizeObserver)
    }

    override fun setTextSize(unit: Int, size: Float) {
        baseTextSizeUnit = unit
        baseTextSize = size
        internScaleTextSize()
    }


}
