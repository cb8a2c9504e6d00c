/*
 * Returns the one shared serializer that reads and writes IconItem values.
 */
package app.checkbox.serial;

import kotlinx.serialization.KSerializer;

public final class JumpMarkCompanion {
	public final KSerializer serializer() {
		return JumpMarkSerializer.INSTANCE;
	}
}
