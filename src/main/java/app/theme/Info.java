/*
 * Wraps a single text style, info2, and passes equality, hashing and text straight to it; a null
 * style makes equals and hashCode throw.
 */
package app.theme;

import androidx.compose.ui.text.TextStyle;

public final class Info {
    public final TextStyle info2;

    public Info(TextStyle info2) {
        this.info2 = info2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Info)) return false;

        Info o = (Info) other;
        return info2.equals(o.info2);
    }

    @Override
    public int hashCode() {
        return info2.hashCode();
    }

    @Override
    public String toString() {
        return "Info(info2=" + info2 + ")";
    }
}
