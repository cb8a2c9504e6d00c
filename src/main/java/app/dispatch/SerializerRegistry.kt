/*
 * Builds a registry once, when the companion loads, with one entry pairing StackViewModel with a
 * FactoryAction(8) initializer.
 */
package app.dispatch

import app.article3.FactoryAction

abstract class SerializerRegistry {
	companion object {
		@JvmField
		val serializers: k6.d_2

		init {
			val builder = av.t_2(1)
			val initializer = FactoryAction(8)
			builder.a(StackViewModel::class, initializer)
			serializers = builder.b()
		}
	}
}
