package app.media;

/**
 * How a screen draws the system bars: whether the bars show, whether their icons are dark (for a
 * light background) and whether the content runs edge to edge under them. Each style is one
 * subclass with one instance.
 */
public abstract class ErrorTextStyle {
    public final boolean isVisible;
    public final boolean useDarkIcons;
    public final boolean edgeToEdgeEnabled;

    public ErrorTextStyle(boolean isVisible, boolean useDarkIcons, boolean edgeToEdgeEnabled) {
        this.isVisible = isVisible;
        this.useDarkIcons = useDarkIcons;
        this.edgeToEdgeEnabled = edgeToEdgeEnabled;
    }
}
