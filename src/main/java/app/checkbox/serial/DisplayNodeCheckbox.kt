/*
 * Holds an immutable checkbox display node built from deserialized values, together with a bit
 * mask that records which fields were present in the input. The constructor checks the required
 * bits inside the argument it passes to BaseFieldModel, then keeps each optional string only when
 * its bit is set. As a result, a value passed without its bit becomes null. The annotation routes
 * serialization of the class to CheckboxSerializer. equals, hashCode and toString cover the seven
 * declared fields and no superclass state.
 */
package app.checkbox.serial

import kotlinx.serialization.internal.throwMissingFieldException

@kotlinx.serialization.Serializable(with = CheckboxSerializer::class)
class DisplayNodeCheckbox : BaseFieldModel {
    @JvmField val checked: Boolean
    @JvmField val content: String
    @JvmField val cssClass: String? // = null
    @JvmField val ariaLabel: String? // = null
    @JvmField val ariaRole: String? // = null
    @JvmField val disabled: Boolean
    override val id: String

    /**
     * seenMask is checked while the super call's argument is evaluated, so a missing required
     * field throws before BaseFieldModel or any field of this class is set. For example, a mask of
     * 0x86 gives 0x86 after masking with 0xC6, which is not 198, so it fails.
     */
    constructor(
        seenMask: Int,
        content: String,
        cssClass: String?,
        ariaLabel: String?,
        ariaRole: String?,
        id: String,
        baseFlag: Boolean,
        checked: Boolean,
        disabled: Boolean
    ) : super(
        seenMask.also {
            // the fields in bits 1, 2, 6 and 7 are required
            if (198 != (it and 0xc6)) {
                // Takes the actual mask, the expected 198 and Checkbox.descriptor, from which the
                // absent fields can be worked out. The throw that follows keeps this branch from
                // completing normally.
                throwMissingFieldException(it, 198, Checkbox.descriptor)
                throw NullPointerException()
            }
        },
        baseFlag
    ) {
        this.checked = checked
        this.content = content
        // Bits 8, 0x10 and 0x20 gate cssClass, ariaLabel and ariaRole in turn. With seenMask 0xCE,
        // the required check passes because 0xCE and 0xC6 gives 0xC6. cssClass is kept because 8
        // is set. ariaLabel and ariaRole become null whatever was passed.
        this.cssClass = if ((seenMask and 8) == 0) null else cssClass
        this.ariaLabel = if ((seenMask and 0x10) == 0) null else ariaLabel
        this.ariaRole = if ((seenMask and 0x20) == 0) null else ariaRole
        this.disabled = disabled
        this.id = id
    }

    /**
     * Compares the seven declared fields in order. baseFlag and any other state held by
     * BaseFieldModel are ignored, so two nodes that differ only there are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayNodeCheckbox) return false
        if (checked != other.checked) return false
        if (content != other.content) return false
        if (cssClass != other.cssClass) return false
        if (ariaLabel != other.ariaLabel) return false
        if (ariaRole != other.ariaRole) return false
        if (disabled != other.disabled) return false
        if (id != other.id) return false

        return true
    }

    /**
     * Folds the same fields that equals compares, multiplying by 31 at each step and using 0 for a
     * null string, so equal nodes get equal hash codes. A field added to equals must be added here
     * too.
     */
    override fun hashCode(): Int {
        var result = checked.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + (cssClass?.hashCode() ?: 0)
        result = 31 * result + (ariaLabel?.hashCode() ?: 0)
        result = 31 * result + (ariaRole?.hashCode() ?: 0)
        result = 31 * result + disabled.hashCode()
        result = 31 * result + id.hashCode()

        return result
    }

    override fun toString(): String {
        return "DisplayNodeCheckbox(checked=$checked, content=$content, cssClass=$cssClass, ariaLabel=$ariaLabel, ariaRole=$ariaRole, disabled=$disabled, id=$id)"
    }

    override fun text(): String {
        throw NullPointerException()
    }

    companion object
}
