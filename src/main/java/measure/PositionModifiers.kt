package measure

/** The positioning modifiers ([LayoutModifiers.onGloballyPositioned]) under the name these callers use. */
typealias PositionModifiers = LayoutModifiers
