package app.theme;

/**
 * Groups four style sets. All must be non-null because equals and hashCode dereference them.
 */
public final class AppTypography {
    public final Heading heading;
    public final Body body;
    public final Label label;
    public final Info info;

    /**
     * The style groups that the screens read by role, each one of the styles above (as AppTheme's
     * type roles give them); derived, so they take no part in equals, hashCode or toString.
     */
    public final Roles button, headline, styles, title;

    public AppTypography(Heading heading, Body body, Label label, Info info) {
        this.heading = heading;
        this.body = body;
        this.label = label;
        this.info = info;
        this.button = new Roles(label.button, null, null, null);
        this.headline = new Roles(null, heading.h1Bold, heading.h3Bold, heading.h4Bold);
        this.styles = new Roles(label.l1Regular, null, null, null);
        this.title = new Roles(null, null, heading.h3Bold, null);
    }

    /** One group of role styles; a role that the group does not give is null. */
    public static final class Roles {
        public final androidx.compose.ui.text.TextStyle label, large, medium, small;

        Roles(androidx.compose.ui.text.TextStyle label, androidx.compose.ui.text.TextStyle large, androidx.compose.ui.text.TextStyle medium, androidx.compose.ui.text.TextStyle small) {
            this.label = label;
            this.large = large;
            this.medium = medium;
            this.small = small;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppTypography)) return false;

        AppTypography o = (AppTypography) other;
        return heading.equals(o.heading) &&
                body.equals(o.body) &&
                label.equals(o.label) &&
                info.equals(o.info);
    }

    @Override
    public int hashCode() {
        int r = heading.hashCode() * 31;
        r = (body.hashCode() + r) * 31;
        r = (label.hashCode() + r) * 31;
        // Uses info.info2 directly. Info.hashCode returns the same value, so this agrees with
        // info.equals only while Info holds that single field.
        return info.info2.hashCode() + r;
    }

    @Override
    public String toString() {
        return "AppTypography(" +
                "heading=" + heading +
                ", body=" + body +
                ", label=" + label +
                ", info=" + info +
                ")";
    }
}
