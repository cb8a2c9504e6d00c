/*
 * Holds an immutable rating made of a kind, an age and a blocked flag. The only constructor is fed
 * decoded values and finishes only when all three elements were seen. equals, hashCode and
 * toString work on the three values.
 */
package app.model;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import app.hashing.HashHelpers;
import app.text.TextHelpers;
import app.tracking2.DependencyFactory;

@kotlinx.serialization.Serializable
public final class MaturityContentRating {
    public static final MaturityContentRatingCompanion Companion = new MaturityContentRatingCompanion();
    /**
     * Indexed by element: slot 0 for kind, 1 for age, 2 for isBlocked.
     */
    public static final Lazy[] childSerializers;
    public final FskCategory kind;
    public final int age;
    public final boolean isBlocked;

    static {
        // only the kind field needs a lazily created serializer
        DependencyFactory kindSerializerFactory = new DependencyFactory(28);
        childSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, kindSerializerFactory), null, null};
    }

    public MaturityContentRating(int seenFields, FskCategory kind, int age, boolean isBlocked) {
        // all three fields are required
        if((seenFields & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, MaturityContentRatingSerializer.INSTANCE.getDescriptor());
            // Reached only if the call above returns; throw null then raises NullPointerException,
            // so no object with missing fields is completed.
            throw null;
        }
        this.kind = kind;
        this.age = age;
        this.isBlocked = isBlocked;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof MaturityContentRating)) {
                return false;
            }
            // kind is compared by reference, not with equals.
            if(this.kind != ((MaturityContentRating)other).kind) {
                return false;
            }
            if(this.age != ((MaturityContentRating)other).age) {
                return false;
            }
            return this.isBlocked == ((MaturityContentRating)other).isBlocked;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // kind's hash times 31 and age go through HashHelpers.combine, and then the Boolean hash
        // of isBlocked is added.
        return Boolean.hashCode(this.isBlocked) + HashHelpers.combine(this.age, this.kind.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // The text begins with "MaturityContentRating(kind=" and lists age, then isBlocked, whose
        // value finishWith receives together with the closing ")".
        return TextHelpers.finishWith(")",
                new StringBuilder("MaturityContentRating(kind=").append(this.kind).append(", age=").append(this.age)
                .append(", isBlocked="), this.isBlocked);
    }
}
