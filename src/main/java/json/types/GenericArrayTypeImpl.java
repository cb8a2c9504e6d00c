/*
 * Represents an array type whose element type may be generic, such as List<String>[], and stores a
 * normalized component type.
 */
package json.types;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

import json.TypeSupport;

public final class GenericArrayTypeImpl implements GenericArrayType {

    public final Type componentType;

    public GenericArrayTypeImpl(Type type) {
        // The component is normalized once here, so the getter, hash and string form all see the
        // same normalized type.
        this.componentType = Transformer.normalize(type);
    }

    @Override
    public final boolean equals(Object other) {
        // Matches any GenericArrayType implementation, not only this class, because the comparison
        // is handed to TypeSupport.
        return (other instanceof GenericArrayType) && TypeSupport.typesEqual(this, (GenericArrayType) other);
    }

    @Override
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public final int hashCode() {
        return this.componentType.hashCode();
    }

    @Override
    public final String toString() {
        return Transformer.typeToString(this.componentType) + "[]";
    }
}
