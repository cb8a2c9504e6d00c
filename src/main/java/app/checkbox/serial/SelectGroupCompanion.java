/*
 * Returns the one shared serializer that reads and writes ItemHolder values.
 */
package app.checkbox.serial;

import kotlinx.serialization.KSerializer;

public final class SelectGroupCompanion {
	public final KSerializer serializer() {
		return SelectGroupSerializer.INSTANCE;
	}
}
