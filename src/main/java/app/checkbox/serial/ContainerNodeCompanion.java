/*
 * Hands out the polymorphic serializer for ContainerNode and forces its lazy value on the first
 * call.
 */
package app.checkbox.serial;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class ContainerNodeCompanion {
	public final KSerializer serializer() {
		var lazyFunction = ContainerNode.lazySerializer;
		Lazy lazy = (Lazy) lazyFunction;
		return (KSerializer) lazy.getValue();
	}
}
