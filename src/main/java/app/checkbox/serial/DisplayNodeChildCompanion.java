/*
 * Returns the serializer held lazily in DisplayNode.lazySerializer, which is computed on the first
 * getValue call.
 */
package app.checkbox.serial;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class DisplayNodeChildCompanion {
	public final KSerializer serializer() {
		var lazyFunction = DisplayNode.lazySerializer;
		Lazy lazy = (Lazy) lazyFunction;
		return (KSerializer) lazy.getValue();
	}
}
