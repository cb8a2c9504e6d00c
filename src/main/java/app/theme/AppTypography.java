package app.theme;

/**
 * Groups four style sets. All must be non-null because equals and hashCode dereference them.
 */
public final class AppTypography {
    public final Heading heading;
    public final Body body;
    public final Label label;
    public final Info info;

    public AppTypography(Heading heading, Body body, Label label, Info info) {
        this.heading = heading;
        this.body = body;
        this.label = label;
        this.info = info;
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
