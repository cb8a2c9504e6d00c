/*
 * Holds six body text styles and gives them role names that screens read. Equality, hashing and
 * text use only the six styles, each through TextStyle's own methods, so a null style makes equals
 * and hashCode throw.
 */
package app.theme;

import app.hash.HashCombiner;

import androidx.compose.ui.text.TextStyle;

public final class Body {
    public final TextStyle b1Quote;
    public final TextStyle b1Regular;
    public final TextStyle b2Regular;
    public final TextStyle b1Strong;
    public final TextStyle b3Regular;
    public final TextStyle b3Strong;

    /** The roles that the screens read, each one of the styles above; derived, outside equals. */
    public final TextStyle regular, style, textStyle, tileText, medium, small, description, extraSmall;

    public Body(
            TextStyle b1Quote,
            TextStyle b1Regular,
            TextStyle b2Regular,
            TextStyle b1Strong,
            TextStyle b3Regular,
            TextStyle b3Strong
    ) {
        this.b1Quote = b1Quote;
        this.b1Regular = b1Regular;
        this.b2Regular = b2Regular;
        this.b1Strong = b1Strong;
        this.b3Regular = b3Regular;
        this.b3Strong = b3Strong;
        // b1Regular backs four roles and b3Regular three, so changing either argument restyles
        // every text that reads those roles; b1Quote, b1Strong and b3Strong have no role name
        // here.
        this.regular = this.style = this.textStyle = this.tileText = b1Regular;
        this.medium = b2Regular;
        this.small = this.description = this.extraSmall = b3Regular;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Body)) return false;

        Body o = (Body) other;
        return b1Quote.equals(o.b1Quote) &&
                b1Regular.equals(o.b1Regular) &&
                b2Regular.equals(o.b2Regular) &&
                b1Strong.equals(o.b1Strong) &&
                b3Regular.equals(o.b3Regular) &&
                b3Strong.equals(o.b3Strong);
    }

    @Override
    public int hashCode() {
        // Starts from b1Quote's hash times 31, folds the middle four through HashCombiner.combine
        // with multiplier 31 in field order, and adds b3Strong's hash last, unmultiplied.
        int r = b1Quote.hashCode() * 31;
        r = HashCombiner.combine(r, 31, b1Regular);
        r = HashCombiner.combine(r, 31, b2Regular);
        r = HashCombiner.combine(r, 31, b1Strong);
        r = HashCombiner.combine(r, 31, b3Regular);
        return b3Strong.hashCode() + r;
    }

    @Override
    public String toString() {
        return "Body(" +
                "b1Quote=" + b1Quote +
                ", b1Regular=" + b1Regular +
                ", b2Regular=" + b2Regular +
                ", b1Strong=" + b1Strong +
                ", b3Regular=" + b3Regular +
                ", b3Strong=" + b3Strong +
                ")";
    }
}
