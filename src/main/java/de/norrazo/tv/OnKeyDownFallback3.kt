/*
 * Calls whichever key handler the shared reference holds at call time, passing false.
 */
package de.norrazo.tv

import kotlin.jvm.internal.Ref

internal class OnKeyDownFallback3(
	private val handleKey: Ref.ObjectRef<(Boolean) -> Unit>
) : Function0<Unit> {
	
	override fun invoke() {
		handleKey.element.invoke(false)
	}
	
}
