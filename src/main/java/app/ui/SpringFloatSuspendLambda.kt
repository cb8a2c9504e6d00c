/*
 * Builds suspend blocks that move an ElevationAnimatable toward a target elevation, one block per
 * elevation model. Each block compares the animatable's current target with the requested one and
 * does nothing when they are equal. Otherwise it snaps when disabled, or passes an origin
 * interaction and the new interaction to an animateElevation helper. Three variants find the
 * origin by matching the current target against the spec's per-state values. The last-interaction
 * variant reads the origin from shared state and writes the new interaction back.
 */
package app.ui

import animation.ElevationAnimatable
import androidx.compose.runtime.MutableState
import classic.ClassicElevation
import classic.ClassicElevationAnimations
import dimension.DpValue
import interaction.DragInteraction
import interaction.FocusInteraction
import interaction.HoverInteraction
import interaction.Interaction
import interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope
import material.ElevationAnimations

/**
 * Moves the animatable to [target]: snaps when disabled, otherwise animates from the
 * interaction matching the current elevation to [interaction].
 */
fun buttonElevationAnimation(
    animatable: ElevationAnimatable,
    target: Float,
    enabled: Boolean,
    elevation: ButtonElevationSpec,
    interaction: Interaction?,
): suspend CoroutineScope.() -> Unit = {
    val current = (animatable.targetValueState.value as DpValue).value
    if (!DpValue.equalsImpl(current, target)) {
        // Snapping skips the animate helper entirely, so neither interaction is used on this path.
        if (!enabled) {
            animatable.snapTo(DpValue(target))
        } else {
            // This is the same read as current, since nothing ran in between; it is the elevation
            // being left, and it names the origin interaction.
            val previous = (animatable.targetValueState.value as DpValue).value
            // Branch order decides ties. If pressed and hovered elevations are both 8dp, a
            // previous 8dp yields PressInteraction. A previous value matching no state, such as
            // the resting elevation, gives null.
            val from: Interaction? = when {
                DpValue.equalsImpl(previous, elevation.pressedElevation) -> PressInteraction(0L)
                DpValue.equalsImpl(previous, elevation.hoveredElevation) -> HoverInteraction()
                DpValue.equalsImpl(previous, elevation.focusedElevation) -> FocusInteraction()
                else -> null
            }
            ElevationAnimations.animateElevation(animatable, target, from, interaction)
        }
    }
}

/**
 * Like [buttonElevationAnimation], but also recognises the dragged elevation.
 */
fun cardElevationAnimation(
    animatable: ElevationAnimatable,
    target: Float,
    enabled: Boolean,
    elevation: CardElevationSpec,
    interaction: Interaction?,
): suspend CoroutineScope.() -> Unit = {
    val current = (animatable.targetValueState.value as DpValue).value
    if (!DpValue.equalsImpl(current, target)) {
        if (!enabled) {
            animatable.snapTo(DpValue(target))
        } else {
            val previous = (animatable.targetValueState.value as DpValue).value
            val from: Interaction? = when {
                DpValue.equalsImpl(previous, elevation.pressedElevation) -> PressInteraction(0L)
                DpValue.equalsImpl(previous, elevation.hoveredElevation) -> HoverInteraction()
                DpValue.equalsImpl(previous, elevation.focusedElevation) -> FocusInteraction()
                // Dragged is checked last, so a dragged elevation equal to the focused one is
                // reported as FocusInteraction.
                DpValue.equalsImpl(previous, elevation.draggedElevation) -> DragInteraction()
                else -> null
            }
            ElevationAnimations.animateElevation(animatable, target, from, interaction)
        }
    }
}

/**
 * Animates from the remembered last interaction and stores [interaction] as the new one
 * once the animatable has reached its target.
 */
fun lastInteractionElevationAnimation(
    animatable: ElevationAnimatable,
    target: Float,
    enabled: Boolean,
    interaction: Interaction?,
    lastInteraction: MutableState<Interaction?>,
): suspend CoroutineScope.() -> Unit = {
    val current = (animatable.targetValueState.value as DpValue).value
    if (!DpValue.equalsImpl(current, target)) {
        if (!enabled) {
            animatable.snapTo(DpValue(target))
        } else {
            // The origin is whatever the previous run stored, not a value derived from the current
            // elevation.
            val previous = lastInteraction.value
            ElevationAnimations.animateElevation(animatable, target, previous, interaction)
        }
        // Runs on both the snap and animate paths, but only when the target changed. An unchanged
        // target leaves the stored interaction as it was.
        lastInteraction.value = interaction
    }
}

/**
 * Variant of [buttonElevationAnimation] for the classic elevation model.
 */
fun classicElevationAnimation(
    animatable: ElevationAnimatable,
    target: Float,
    enabled: Boolean,
    elevation: ClassicElevation,
    interaction: Interaction?,
): suspend CoroutineScope.() -> Unit = {
    val current = (animatable.targetValueState.value as DpValue).value
    if (!DpValue.equalsImpl(current, target)) {
        if (!enabled) {
            animatable.snapTo(DpValue(target))
        } else {
            val previous = (animatable.targetValueState.value as DpValue).value
            val from: Interaction? = when {
                DpValue.equalsImpl(previous, elevation.pressedElevation) -> PressInteraction(0L)
                DpValue.equalsImpl(previous, elevation.hoveredElevation) -> HoverInteraction()
                DpValue.equalsImpl(previous, elevation.focusedElevation) -> FocusInteraction()
                else -> null
            }
            // Same origin matching as the button variant, but the animation runs through
            // ClassicElevationAnimations.
            ClassicElevationAnimations.animateElevation(animatable, target, from, interaction)
        }
    }
}
