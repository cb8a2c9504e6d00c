/*
 * Immutable value pairing two strings, with equality and hashing over both. It prints itself as
 * Content(value=..., type=...).
 */
package app.content.model;

import app.text.CachedValueFactory;

public final class TypedContent {
    public final String type;
    public final String value;

    /**
     * The first argument becomes value and the second becomes type, which is the reverse of the
     * order the fields are declared in.
     */
    public TypedContent(String str, String str2) {
        this.value = str;
        this.type = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TypedContent) {
                TypedContent content = (TypedContent) obj;
                // Both fields must be non-null, because equals and hashCode call methods on them.
                if (this.value.equals(content.value) && this.type.equals(content.type)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: value hash 2 and type hash 5 give 2 * 31 + 5 = 67.
        return this.type.hashCode() + (this.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return CachedValueFactory.concat("Content(value=", this.value, ", type=", this.type, ")");
    }
}
