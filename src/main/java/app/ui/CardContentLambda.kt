/*
 * Builds one clickable surface layout node and composes content inside it. When shouldExecute
 * allows, the captured modifier is chained with SingletonModifierElement and combined with a color
 * derived from containerColor and borderWidth, the text style, the border and a corner radius
 * scaled through LocalDensity, and the result is then made clickable. The node is then started,
 * created or reused, and given its measure policy, locals, key hash and modifier, and only then is
 * content composed.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui

import node.UiNodeOps

import androidx.compose.ui.materialize
import androidx.compose.foundation.interaction.MutableInteractionSource

class CardContentLambda(
   @JvmField val modifier: androidx.compose.ui.Modifier,
   @JvmField val textStyle: b2.p0_2,
   @JvmField val containerColor: Long,
   @JvmField val borderWidth: Float,
   @JvmField val borderStroke: androidx.compose.foundation.BorderStroke?,
   @JvmField val interactionSource: MutableInteractionSource,
   @JvmField val enabled: Boolean,
   @JvmField val onClick: () -> Unit,
   @JvmField val cornerRadius: Float,
   @JvmField val content: androidx.compose.runtime.internal.ComposableLambda
) : Function2<Any?, Any?, Any?> {
   override fun invoke(p1: Any?, p2: Any?): Any? {
      val composer = p1 as androidx.compose.runtime.Composer
      val changed = (p2 as Number).toInt()
      // When the low two bits of changed equal 2, shouldExecute receives false. If it returns
      // false, the existing node stays in place through skipToGroupEnd.
      if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
         a1.r3_2.a
         val sizedModifier = modifier.then(SingletonModifierElement)
         val surfaceColor = a1.d9_2.d(containerColor, borderWidth, composer)
         val density = composer.consume(androidx.compose.ui.platform.LocalDensity)
         val radiusPx = (density as androidx.compose.ui.unit.Density).Z(cornerRadius)
         val surfaceModifier = a1.d9_2.c(sizedModifier, textStyle, surfaceColor, borderStroke, radiusPx)
         val indication = a1.v5_2.a(0.0F, 7, false)
         val clickableModifier = c1.m_2.g(x.m_2.h(surfaceModifier, interactionSource, indication, enabled, null, null, onClick, 24))
         val measurePolicy = d0.p_2.d(u1.c_2.z, true)
         val keyHash = composer.compositeKeyHashCode.hashCode()
         val localMap = composer.currentCompositionLocalMap
         val materialized = (composer).materialize(clickableModifier)
         val factory = UiNodeOps.Constructor
         // createNode and useNode must follow startReusableNode. While inserting, no node exists
         // at this position yet, so one is built from UiNodeOps.Constructor; otherwise the
         // existing node is reused and only updated below.
         composer.startReusableNode()
         if (composer.inserting) {
            composer.createNode(factory)
         } else {
            composer.useNode()
         }
         app.ui3.t_2.I(composer, measurePolicy, UiNodeOps.SetMeasurePolicy)
         app.ui3.t_2.I(composer, localMap, UiNodeOps.SetResolvedCompositionLocals)
         val setKeyHash = UiNodeOps.SetCompositeKeyHash
         // The key hash is written when composer.inserting is set or the stored value differs from
         // keyHash, so an unchanged hash is not rewritten.
         if (composer.inserting || composer.rememberedValue() != keyHash) {
            v.i0_2.o(keyHash, composer, keyHash, setKeyHash)
         }
         app.ui3.t_2.I(composer, materialized, UiNodeOps.SetModifier)
         // content runs last, so it composes inside the node configured above.
         n.d0_2.t(0, composer, content, true)
      } else {
         composer.skipToGroupEnd()
      }
      return Unit
   }
}
