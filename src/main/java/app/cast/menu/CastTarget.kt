/*
 * Serializable cast device entry. The shorter constructor marks it available, and sorting puts
 * AUDIO targets ahead of other types, then orders by label.
 */
package app.cast.menu

import kotlinx.serialization.Serializable

@Serializable
data class CastTarget(
  val id: String,
  val modelName: String,
  val label: String,
  val type: SetTargetsType,
  val available: Boolean,
  val status: String,
) : Comparable<CastTarget> {
  constructor(
    id: String,
    modelName: String,
    label: String,
    type: SetTargetsType,
    status: String,
  ) : this(id, modelName, label, type, true, status)

  override fun compareTo(other: CastTarget): Int =
    if (other.type != type) {
      if (type == SetTargetsType.AUDIO) -1 else 1
    } else {
      label.compareTo(other.label)
    }
}
