/*
 * Stores a key-handling result in two shared boolean references: one marks that a result arrived,
 * the other holds its value.
 */
package de.norrazo.tv

import kotlin.jvm.internal.Ref

internal class KeyResultHandler(
	private val keyWasHandled: Ref.BooleanRef,
	private val keyResultState: Ref.BooleanRef
) : (Boolean) -> Unit {
	
	override fun invoke(result: Boolean) {
		keyWasHandled.element = true
		keyResultState.element = result
	}
	
}
