/*
 * One AppDimensions set of nine fixed sizes, five of them 16.
 */
package theme;

import app.theme.AppDimensions;

public abstract class Spacing {

    public static final AppDimensions spacing = new AppDimensions(16, 16, 16, 4, 8, 16, 24, 48, 16);

}
