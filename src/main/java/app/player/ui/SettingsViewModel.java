package app.player.ui;

import androidx.lifecycle.b1_2;

import app.collections.EmptyValues;
import app.ui3.ComposerKt;
import app.ui3.DerivedState;
import app.ui3.LazyState;

/**
 * Starts with empty items and no selected name. hasItems is recomputed from items.
 */
public final class SettingsViewModel extends b1_2 {

    public final LazyState items;

    public final DerivedState hasItems;

    public final LazyState selectedName = ComposerKt.stateOf(null);

    public SettingsViewModel() {
        this.items = ComposerKt.stateOf(EmptyValues.INSTANCE);
        this.hasItems = ComposerKt.derivedStateOf(new SettingsStateLambda(this, 0));
    }
}
