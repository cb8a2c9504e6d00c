/*
 * Holds four heading text styles plus role names that point at them; equals, hashCode and toString
 * look only at the four styles, so a null style makes equals and hashCode throw.
 */
package app.theme;

import app.hash.HashCombiner;

import androidx.compose.ui.text.TextStyle;

public final class Heading {
    public final TextStyle h1Bold;
    public final TextStyle h3Bold;
    public final TextStyle h4Bold;
    public final TextStyle overLine;

    /** The roles that the screens read, each one of the styles above; derived, outside equals. */
    public final TextStyle title, body, liveText, labelStyle;
    public final TextStyle medium;

    public Heading(
            TextStyle h1Bold,
            TextStyle h3Bold,
            TextStyle h4Bold,
            TextStyle overLine
    ) {
        this.h1Bold = h1Bold;
        this.h3Bold = h3Bold;
        this.h4Bold = h4Bold;
        this.overLine = overLine;
        // title and medium are both h3Bold, and body is h4Bold; this body field is a TextStyle,
        // not the Body class. h1Bold has no role name.
        this.title = h3Bold;
        this.medium = h3Bold;
        this.body = h4Bold;
        this.liveText = this.labelStyle = overLine;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Heading)) return false;

        Heading o = (Heading) other;
        return h1Bold.equals(o.h1Bold) &&
                h3Bold.equals(o.h3Bold) &&
                h4Bold.equals(o.h4Bold) &&
                overLine.equals(o.overLine);
    }

    @Override
    public int hashCode() {
        // Follows the same pattern as Body and Label: the first hash times 31, the middle ones
        // through HashCombiner.combine, and overLine added last, unmultiplied.
        int r = h1Bold.hashCode() * 31;
        r = HashCombiner.combine(r, 31, h3Bold);
        r = HashCombiner.combine(r, 31, h4Bold);
        return overLine.hashCode() + r;
    }

    @Override
    public String toString() {
        return "Heading(" +
                "h1Bold=" + h1Bold +
                ", h3Bold=" + h3Bold +
                ", h4Bold=" + h4Bold +
                ", overLine=" + overLine +
                ")";
    }
}
