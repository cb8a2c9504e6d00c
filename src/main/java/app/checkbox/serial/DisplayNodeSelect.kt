/*
 * Holds an immutable select display node: a list of option values, a list of Boolean flags,
 * whether disabled options are shown, a selected index, text content and an id. As with the
 * checkbox node, the constructor rejects a mask that lacks any required bit, then nulls each
 * optional string whose bit is clear. The companion's childSerializers lazily builds serializers
 * for two positions through SerializerProvider and leaves every other slot null. equals, hashCode
 * and toString cover the nine declared fields.
 */
package app.checkbox.serial

import kotlinx.serialization.internal.throwMissingFieldException

@kotlinx.serialization.Serializable(with = SelectSerializer::class)
class DisplayNodeSelect : DisplayNodeInteractive {
    /**
     * Typed as List<*>, so the elements may be of any type, and equality depends on each element's
     * own equals.
     */
    @JvmField val values: List<*>
    @JvmField val enabled: List<Boolean>
    @JvmField val showDisabledOptions: Boolean
    /**
     * Stored exactly as passed; nothing here compares it with the size of values or enabled.
     */
    @JvmField val selectedIndex: Int
    @JvmField val content: String
    override val id: String
    @JvmField val cssClass: String? // = null
    @JvmField val ariaLabel: String? // = null
    @JvmField val ariaRole: String? // = null

    constructor(
        seenMask: Int,
        baseFlag: Boolean,
        values: List<*>,
        enabled: List<Boolean>,
        showDisabledOptions: Boolean,
        selectedIndex: Int,
        content: String,
        id: String,
        cssClass: String?,
        ariaLabel: String?,
        ariaRole: String?
    ) : super(
        seenMask.also {
            // the fields in bits 1 to 6 are required
            if (126 != (it and 0x7e)) {
                // The expected value 126 is 0x7E, the six required bits. For example, a mask of
                // 0x3E lacks bit 6, masks to 0x3E (62) and fails.
                throwMissingFieldException(it, 126, Select.descriptor)
                throw NullPointerException()
            }
        },
        baseFlag
    ) {
        this.values = values
        this.enabled = enabled
        this.showDisabledOptions = showDisabledOptions
        this.selectedIndex = selectedIndex
        this.content = content
        this.id = id
        // The optional strings use the bits above the required ones: 0x80, 0x100 and 0x200. With
        // seenMask 0x17E, the required check passes, cssClass and ariaLabel are kept, and ariaRole
        // becomes null.
        this.cssClass = if ((seenMask and 0x80) == 0) null else cssClass
        this.ariaLabel = if ((seenMask and 0x100) == 0) null else ariaLabel
        this.ariaRole = if ((seenMask and 0x200) == 0) null else ariaRole
    }

    @Override
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayNodeSelect) return false
        // List equality is element by element and order-sensitive, so the same options in a
        // different order make the nodes unequal.
        if (values != other.values) return false
        if (enabled != other.enabled) return false
        if (showDisabledOptions != other.showDisabledOptions) return false
        if (selectedIndex != other.selectedIndex) return false
        if (content != other.content) return false
        if (id != other.id) return false
        if (cssClass != other.cssClass) return false
        if (ariaLabel != other.ariaLabel) return false
        if (ariaRole != other.ariaRole) return false

        return true
    }

    @Override
    override fun hashCode() : Int {
        // Mirrors equals field for field, with a multiplier of 31. selectedIndex is added as its
        // raw Int, and a null string adds 0.
        var result = values.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + showDisabledOptions.hashCode()
        result = 31 * result + selectedIndex
        result = 31 * result + content.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + (cssClass?.hashCode()?: 0)
        result = 31 * result + (ariaLabel?.hashCode()?: 0)
        result = 31 * result + (ariaRole?.hashCode()?: 0)

        return result
    }

    @Override
    override fun toString(): String {
        return "DisplayNodeSelect(values=$values, enabled=$enabled, showDisabledOptions=$showDisabledOptions, selectedIndex=$selectedIndex, content=$content, id=$id, cssClass=$cssClass, ariaLabel=$ariaLabel, ariaRole=$ariaRole)"
    }

    @Override
    override fun text(): String {
        throw NullPointerException()
    }

    companion object {
        /**
         * Holds ten slots, of which only indices 1 and 2 are filled, with lazy values from
         * selectors 5 and 6. PUBLICATION mode lets concurrent first reads each run the
         * initializer, but all readers then see the first result stored.
         */
        @JvmField
        val childSerializers: Array<Lazy<Any?>?> = arrayOf(
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION, SerializerProvider(5)),
            lazy(LazyThreadSafetyMode.PUBLICATION, SerializerProvider(6)),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
        )
    }
}
