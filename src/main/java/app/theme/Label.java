/*
 * Holds six label text styles and role names that point at five of them. Equality, hashing and
 * text cover only the six styles.
 */
package app.theme;

import app.hash.HashCombiner;

import androidx.compose.ui.text.TextStyle;

public final class Label {
    public final TextStyle l1Regular;
    public final TextStyle l1Strong;
    public final TextStyle l2Regular;
    public final TextStyle l2Strong;
    public final TextStyle l3Regular;
    public final TextStyle l3Strong;

    /** The roles that the screens read, each one of the styles above; derived, outside equals. */
    public final TextStyle medium, emphasized, button, small, badgeText, meta;

    public Label(
            TextStyle l1Regular,
            TextStyle l1Strong,
            TextStyle l2Regular,
            TextStyle l2Strong,
            TextStyle l3Regular,
            TextStyle l3Strong
    ) {
        this.l1Regular = l1Regular;
        this.l1Strong = l1Strong;
        this.l2Regular = l2Regular;
        this.l2Strong = l2Strong;
        this.l3Regular = l3Regular;
        this.l3Strong = l3Strong;
        // l1Strong backs both emphasized and button; l3Strong is the one style with no role name,
        // so it is reachable only through its own field.
        this.medium = l1Regular;
        this.emphasized = this.button = l1Strong;
        this.small = l2Regular;
        this.badgeText = l2Strong;
        this.meta = l3Regular;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Label)) return false;

        Label o = (Label) other;
        return l1Regular.equals(o.l1Regular) &&
                l1Strong.equals(o.l1Strong) &&
                l2Regular.equals(o.l2Regular) &&
                l2Strong.equals(o.l2Strong) &&
                l3Regular.equals(o.l3Regular) &&
                l3Strong.equals(o.l3Strong);
    }

    @Override
    public int hashCode() {
        // Begins with l1Regular's hash times 31, folds the next four through HashCombiner.combine
        // in field order, and adds l3Strong's hash unmultiplied; a null style throws here and in
        // equals.
        int r = l1Regular.hashCode() * 31;
        r = HashCombiner.combine(r, 31, l1Strong);
        r = HashCombiner.combine(r, 31, l2Regular);
        r = HashCombiner.combine(r, 31, l2Strong);
        r = HashCombiner.combine(r, 31, l3Regular);
        return l3Strong.hashCode() + r;
    }

    @Override
    public String toString() {
        return "Label(" +
                "l1Regular=" + l1Regular +
                ", l1Strong=" + l1Strong +
                ", l2Regular=" + l2Regular +
                ", l2Strong=" + l2Strong +
                ", l3Regular=" + l3Regular +
                ", l3Strong=" + l3Strong +
                ")";
    }
}
