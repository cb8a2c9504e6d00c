package playback;

import de.norrazo.R;

/** The theme attributes of the player's colors, in the order of ThemeColor's attrRes indexes. */
public final class ThemeAttrs {
    public static final int[] colorAttrs = R.styleable.PlayerThemeColors;

    private ThemeAttrs() {
    }
}
