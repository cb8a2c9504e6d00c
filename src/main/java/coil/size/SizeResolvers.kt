package coil.size

import android.view.View

import androidx.core.view.ViewCompat

import com.google.android.gms.internal.cast.zzkg
import com.google.android.gms.internal.measurement.zzor
import com.google.android.gms.measurement.internal.zzdq
import com.google.android.gms.measurement.internal.zzdu
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment

class SizeResolvers : zzdq {

    override fun zza(): Any? {
        // Touches zzdu so its static state is initialised first.
        zzdu.zzav
        return zzor.zza.zza().zzd()
    }

    companion object {
        @JvmField
        val zza = SizeResolvers()

        /**
         * Returns a cut treatment for corner family 1, a rounded one for any other value.
         */
        @JvmStatic
        fun createCornerTreatment(cornerFamily: Int): zzkg = when (cornerFamily) {
            1 -> CutCornerTreatment()
            else -> RoundedCornerTreatment()
        }

        /**
         * Sums the elevation of all parent views and stores it on the drawable when elevation overlays are enabled.
         */
        @JvmStatic
        fun setParentAbsoluteElevation(view: View, drawable: MaterialShapeDrawable) {
            val elevationOverlayProvider = drawable.drawableState.elevationOverlayProvider
            // Without a provider, or with overlays off, the stored parent elevation stays
            // unchanged.
            if (elevationOverlayProvider != null && elevationOverlayProvider.elevationOverlayEnabled) {
                var parent = view.parent
                var absoluteElevation = 0f
                // Climbs while the parent is a View, so the view's own elevation is excluded.
                // Parents at 2f and 4f give 6f.
                while (parent is View) {
                    absoluteElevation += ViewCompat.getElevation(parent)
                    parent = parent.parent
                }
                val drawableState = drawable.drawableState
                // The value is written and updateZ called only when the sum changed, so repeated
                // calls with the same hierarchy do nothing.
                if (drawableState.parentAbsoluteElevation != absoluteElevation) {
                    drawableState.parentAbsoluteElevation = absoluteElevation
                    drawable.updateZ()
                }
            }
        }
    }
}
