/*
 * Returns the one shared serializer instance for DisplayNodeChildDelta.
 */
package app.checkbox.serial;

import kotlinx.serialization.KSerializer;

public final class DisplayNodeChildDeltaCompanion {
	public final KSerializer serializer() {
		return DisplayNodeChildDeltaSerializer.INSTANCE;
	}
}
