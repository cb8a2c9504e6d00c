package ui.widgets;

public abstract class OffsetDefaults {

    /**
     * The factory is the shared ZeroOffsetProvider singleton. Divider.Content reads this when its
     * colour is defaulted.
     */
    public static final f1.c0_2 defaultOffset =
            new f1.c0_2(ZeroOffsetProvider.INSTANCE);
}
