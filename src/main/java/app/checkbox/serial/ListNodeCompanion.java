/*
 * Returns the serializer held lazily in ComponentBase.lazyValue, which is computed on the first
 * getValue call.
 */
package app.checkbox.serial;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class ListNodeCompanion {
	public final KSerializer serializer() {
		var lazyFunction = ComponentBase.lazyValue;
		Lazy lazy = (Lazy) lazyFunction;
		return (KSerializer) lazy.getValue();
	}
}
