/*
 * Read-only view of a screen, handed through ScaffoldLambda to ScaffoldKit.scaffold as its
 * viewModel argument.
 */
package app.ui;

import app.animation.AnimationProvider;
import app.animation.ColorSchemeSpec;
import app.title.TitleText;

public interface ScreenState {

    TitleText items();

    AnimationProvider title();

    ColorSchemeSpec colorScheme();

    boolean isLoading();

    BoundsResult actions();
}
