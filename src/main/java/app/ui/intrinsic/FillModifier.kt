package app.ui.intrinsic

import androidx.compose.ui.Modifier

/** A fill modifier (FillModifiers.fillMaxSize) under the type name that its callers give it; it acts as the modifier that it holds. */
class FillModifier(modifier: Modifier) : Modifier by modifier
