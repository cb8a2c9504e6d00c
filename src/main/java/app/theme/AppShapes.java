/*
 * Holds one theme's shapes: nine Compose Shape values given to the constructor, and role fields
 * that point at some of those same objects. equals and hashCode compare and combine only the nine
 * inputs, using the shapes' own equals and hashCode, so a null input makes both throw.
 */
package app.theme;

import androidx.compose.ui.graphics.Shape;

public final class AppShapes {

    public final Shape extraSmall;
    public final Shape small;
    public final Shape medium;
    public final Shape large;

    public final Shape newsTabCardShape;
    public final Shape bottomSheetShape;
    public final Shape interactionItemShape;

    public final Shape settingsSelectableRowShape;

    public final Shape myAreaSearchInputShape;

    /**
     * The roles that the screens read: a card is the news tab card, an image is clipped as the
     * teaser images are (medium), a sheet is the bottom sheet. Derived, so they take no part in equals, hashCode or toString.
     */
    public final Shape cardShape, imageShape, sheet;
    /** The push dialog's cards read the card shape under this name. */
    public final Shape card;
    /** A badge's, a menu's and a rounded box's corners; chips and buttons are pills. */
    public final Shape badgeShape, menuShape, roundedShape, chipShape, buttonShape;

    public AppShapes(
            Shape extraSmall,
            Shape small,
            Shape medium,
            Shape large,
            Shape newsTabCardShape,
            Shape bottomSheetShape,
            Shape interactionItemShape,
            Shape settingsSelectableRowShape,
            Shape myAreaSearchInputShape
    ) {
        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.newsTabCardShape = newsTabCardShape;
        this.bottomSheetShape = bottomSheetShape;
        this.interactionItemShape = interactionItemShape;
        this.settingsSelectableRowShape = settingsSelectableRowShape;
        this.myAreaSearchInputShape = myAreaSearchInputShape;
        // Roles are references to the input objects, not copies: cardShape and card are the same
        // Shape as newsTabCardShape, so anything reading either gets identical corners.
        this.cardShape = newsTabCardShape;
        this.imageShape = medium;
        this.sheet = bottomSheetShape;
        this.card = newsTabCardShape;
        // extraSmall backs badges, small backs menus and rounded boxes, and large backs chips and
        // buttons; interactionItemShape, settingsSelectableRowShape and myAreaSearchInputShape
        // have no role here.
        this.badgeShape = extraSmall;
        this.menuShape = this.roundedShape = small;
        this.chipShape = this.buttonShape = large;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppShapes)) return false;

        AppShapes o = (AppShapes) other;
        return extraSmall.equals(o.extraSmall) &&
                small.equals(o.small) &&
                medium.equals(o.medium) &&
                large.equals(o.large) &&
                newsTabCardShape.equals(o.newsTabCardShape) &&
                bottomSheetShape.equals(o.bottomSheetShape) &&
                interactionItemShape.equals(o.interactionItemShape) &&
                settingsSelectableRowShape.equals(o.settingsSelectableRowShape) &&
                myAreaSearchInputShape.equals(o.myAreaSearchInputShape);
    }

    @Override
    public int hashCode() {
        // Each step adds the next shape's hash to the running value and multiplies by 31, and the
        // last hash is added unmultiplied. With hashes 1 and 2 for extraSmall and small, r goes
        // 31, then (2 + 31) × 31 = 1023. Order matters, so keep it matching equals when adding a
        // shape.
        int r = extraSmall.hashCode() * 31;
        r = (small.hashCode() + r) * 31;
        r = (medium.hashCode() + r) * 31;
        r = (large.hashCode() + r) * 31;
        r = (newsTabCardShape.hashCode() + r) * 31;
        r = (bottomSheetShape.hashCode() + r) * 31;
        r = (interactionItemShape.hashCode() + r) * 31;
        r = (settingsSelectableRowShape.hashCode() + r) * 31;
        return myAreaSearchInputShape.hashCode() + r;
    }

    @Override
    public String toString() {
        // Each shape is written by its own toString, so the text is only as readable as the Shape
        // implementations make it.
        return "AppShapes(" +
                "extraSmall=" + extraSmall +
                ", small=" + small +
                ", medium=" + medium +
                ", large=" + large +
                ", newsTabCardShape=" + newsTabCardShape +
                ", bottomSheetShape=" + bottomSheetShape +
                ", interactionItemShape=" + interactionItemShape +
                ", settingsSelectableRowShape=" + settingsSelectableRowShape +
                ", myAreaSearchInputShape=" + myAreaSearchInputShape +
                ")";
    }
}
