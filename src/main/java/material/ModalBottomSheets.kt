/*
 * Wraps Material 3's modal bottom sheet and its remembered state for callers that pass an explicit
 * composer, change flags and a defaults mask. rememberSheetState supplies the SheetState that
 * modalBottomSheet then takes as an argument. The sheet unpacks colours from Long values and turns
 * floats into dp. Slot arguments come in untyped and are cast to composable functions before they
 * are handed on.
 */
package material

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.ui.compose
import app.ui.composable
import app.ui.gives
import app.ui.scoped

/** Material 3's modal bottom sheet and its state, as the push dialog calls them. */
@OptIn(ExperimentalMaterial3Api::class)
object ModalBottomSheets {
    /** The sheet's state, remembered; the dialog opens fully (it skips the half-expanded stop). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun rememberSheetState(changed: Int, defaults: Int, composer: Composer): SheetState {
        // The remembering call is wrapped in a composable lambda so that it can be run with the
        // caller's composer, which places the state in the caller's composition.
        val state: @Composable () -> SheetState = { rememberModalBottomSheetState(skipPartiallyExpanded = true) }
        // The lambda takes no arguments, so 0 is passed as its change flags.
        return (state as (Composer, Int) -> SheetState)(composer, 0)
    }

    /**
     * ModalBottomSheet with packed colours; [defaults] marks by its positions the arguments left to
     * their defaults (sheetMaxWidth 3, sheetGesturesEnabled 4, tonalElevation 8, dragHandle 10,
     * contentWindowInsets 11, properties 12).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun modalBottomSheet(
        onDismissRequest: () -> Unit, modifier: Modifier?, sheetState: SheetState, sheetMaxWidth: Float,
        sheetGesturesEnabled: Boolean, shape: Shape?, containerColor: Long, contentColor: Long, tonalElevation: Float,
        scrimColor: Long, dragHandle: Any?, contentWindowInsets: Any?, properties: ModalBottomSheetProperties?, content: Any,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.compose {
        // The caller's insets slot is used only when its bit is given and it is non-null. It is
        // wrapped so that it runs with the sheet's own current composer.
        val insets: @Composable () -> WindowInsets = if (defaults.gives(11) && contentWindowInsets != null) {
            { (contentWindowInsets as (Composer, Int) -> WindowInsets)(currentComposer, 0) }
        } else {
            { BottomSheetDefaults.windowInsets }
        }
        // Arguments follow ModalBottomSheet's parameter order. The three colours always come from
        // the caller, for example a packed containerColor becomes Color(containerColor.toULong()).
        // A null modifier or shape falls back to Modifier and ExpandedShape. Without its bit,
        // tonal elevation falls back to 0.dp.
        ModalBottomSheet(
            onDismissRequest,
            modifier ?: Modifier,
            sheetState,
            if (defaults.gives(3)) sheetMaxWidth.dp else BottomSheetDefaults.SheetMaxWidth,
            if (defaults.gives(4)) sheetGesturesEnabled else true,
            shape ?: BottomSheetDefaults.ExpandedShape,
            Color(containerColor.toULong()),
            Color(contentColor.toULong()),
            if (defaults.gives(8)) tonalElevation.dp else 0.dp,
            Color(scrimColor.toULong()),
            if (defaults.gives(10) && dragHandle != null) composable(dragHandle) else ({ BottomSheetDefaults.DragHandle() }),
            insets,
            if (defaults.gives(12) && properties != null) properties else ModalBottomSheetDefaults.properties,
        ) {
            // The untyped content runs with the sheet's column scope as its receiver and the
            // composer current inside the sheet.
            scoped<ColumnScope>(content)(this, currentComposer, 0)
        }
    }
}
