/*
 * Holds one AppAlpha built with its default constructor, shared by all callers.
 */
package theme;

import app.theme.AppAlpha;

public abstract class ThemeDefaults {

    public static final AppAlpha defaultColors = new AppAlpha();

}
