/*
 * Represents a wildcard type with exactly one upper bound and at most one lower bound, as in ?
 * extends T or ? super T. The constructor checks and normalizes the bounds and keeps each as a
 * single value. The getters rebuild arrays from those values, and equality is handed to
 * TypeSupport.
 */
package json.types;

import video.VideoListLoader;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Objects;

import json.TypeSupport;

public final class WildcardTypeImpl implements WildcardType {

    public final Type lowerBound;
    public final Type upperBound;

    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        // More than one lower bound is rejected: fail() runs and the constructor never completes
        // normally.
        if (lowerBounds.length > 1) {
            VideoListLoader.fail();
            throw null;
        } else if (upperBounds.length != 1) {
            VideoListLoader.fail();
            throw null;
        } else if (lowerBounds.length == 1) {
            Objects.requireNonNull(lowerBounds[0]);
            Transformer.checkType(lowerBounds[0]);
            if (upperBounds[0] != Object.class) {
                VideoListLoader.fail();
                throw null;
            }
            this.lowerBound = Transformer.normalize(lowerBounds[0]);
            this.upperBound = Object.class;
        } else {
            Objects.requireNonNull(upperBounds[0]);
            Transformer.checkType(upperBounds[0]);
            this.lowerBound = null;
            this.upperBound = Transformer.normalize(upperBounds[0]);
        }
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof WildcardType) && TypeSupport.typesEqual(this, (WildcardType) other);
    }

    @Override
    public final Type[] getLowerBounds() {
        Type type = this.lowerBound;
        // Returns a new one-element array on each call, or the shared empty array when there is no
        // lower bound.
        if (type != null) {
            return new Type[]{type};
        }
        Type[] empty = Transformer.EMPTY_TYPES;
        return empty;
    }

    @Override
    public final Type[] getUpperBounds() {
        return new Type[]{this.upperBound};
    }

    @Override
    public final int hashCode() {
        int lowerHash;
        Type type = this.lowerBound;
        if (type != null) {
            // With no lower bound, lowerHash is 1, so the result is 1 ^ (upper hash + 31).
            lowerHash = type.hashCode() + 31;
        } else {
            lowerHash = 1;
        }
        return (lowerHash ^ (this.upperBound.hashCode() + 31));
    }

    @Override
    public final String toString() {
        Type type = this.lowerBound;
        if (type != null) {
            return "? super " + Transformer.typeToString(type);
        }
        Type upper = this.upperBound;
        // An unbounded wildcard, stored as upper bound Object with no lower bound, prints as a
        // bare ?.
        if (upper == Object.class) {
            return "?";
        }
        return "? extends " + Transformer.typeToString(upper);
    }
}
