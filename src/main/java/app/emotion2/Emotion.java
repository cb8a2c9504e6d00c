/*
 * Value type pairing an emotion name with a color stored as a long, with equality and hashing over
 * both fields.
 */
package app.emotion2;

public final class Emotion {
    public final long color;
    public final String name;

    public Emotion(String str, long j) {
        this.name = str;
        this.color = j;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Emotion) && this.name.equals(((Emotion) obj).name) && this.color == ((Emotion) obj).color;
        }
        return true;
    }

    public final int hashCode() {
        // Computed as name.hashCode() * 31 + Long.hashCode(color). A null name throws here and in
        // equals, since neither guards it.
        return Long.hashCode(this.color) + (this.name.hashCode() * 31);
    }

    public final String toString() {
        return "Emotion(name=" + this.name + ", color=" + this.color + ")";
    }
}
