package de.norrazo.entities

/**
 * A region that the user can follow; stories carry the ids of their regions.
 */
class Region(regionName: String, regionId: Int) {
    @JvmField
    val name: String = regionName

    @JvmField
    val id: Int = regionId

    override fun equals(other: Any?) = other is Region && other.id == id && other.name == name

    override fun hashCode() = id * 31 + name.hashCode()

    override fun toString() = "Region(id=$id, name=$name)"
}
