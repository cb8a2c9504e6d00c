/*
 * Answers one of two SettingsViewModel queries by kind: kind 0 reports whether items holds a
 * non-empty collection, and any other kind returns selectedName as a String.
 */
package app.player.ui;

import java.util.Collection;

import kotlin.jvm.functions.Function0;

public final class SettingsStateLambda implements Function0 {

    public final int kind;

    public final SettingsViewModel viewModel;

    public SettingsStateLambda(SettingsViewModel settingsViewModel, int i) {
        kind = i;
        viewModel = settingsViewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return !((Collection) viewModel.items.getValue()).isEmpty();
            default:
                return (String) viewModel.selectedName.getValue();
        }
    }
}
