package types.javatypes

import types.model.KotlinType
import types.model.TypeUsage

/**
 * Java type attributes, describing a generic way in which type is used
 *
 * @param howThisTypeIsUsed attribute describing on what place the type will be used
 * @param flexibility attribute describing how type arguments and nullability will be used
 * @param isRaw attribute describing whether a type is raw
 * @param visitedTypeParameters type parameters which are currently being visited
 */
data class JavaTypeAttributes(
    val howThisTypeIsUsed: TypeUsage,
    val flexibility: JavaTypeFlexibility = JavaTypeFlexibility.INFLEXIBLE,
    val isRaw: Boolean = false,
    val isForAnnotationParameter: Boolean = false,
    val visitedTypeParameters: Set<*>? = null,
    val defaultType: KotlinType? = null
) {
    // visitedTypeParameters takes no part in equality
    override fun equals(other: Any?): Boolean {
        if (other !is JavaTypeAttributes) return false
        return other.defaultType == this.defaultType &&
            other.howThisTypeIsUsed == this.howThisTypeIsUsed &&
            other.flexibility == this.flexibility &&
            other.isRaw == this.isRaw &&
            other.isForAnnotationParameter == this.isForAnnotationParameter
    }

    /**
     * Hashes the same five fields equals compares, so equal attributes hash alike.
     */
    override fun hashCode(): Int {
        var result = defaultType?.hashCode() ?: 0
        // Because of +=, each step yields 32 * result + h. For example, a result of 1 and a hash
        // of 2 give 34.
        result += 31 * result + howThisTypeIsUsed.hashCode()
        result += 31 * result + flexibility.hashCode()
        result += 31 * result + if (isRaw) 1 else 0
        result += 31 * result + if (isForAnnotationParameter) 1 else 0
        return result
    }
}
