/*
 * Holds settings list state as snapshot state compared structurally: items starts as an empty
 * list, selectedName starts null, and hasItems is derived from items through SettingsStateLambda
 * kind 0.
 */
package app.player.ui;

import androidx.lifecycle.ViewModel;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.collections.EmptyList;

public final class SettingsViewModel extends ViewModel {

    public final MutableState items;

    public final State hasItems;

    public final MutableState selectedName = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public SettingsViewModel() {
        this.items = SnapshotStateKt.mutableStateOf(EmptyList.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
        this.hasItems = SnapshotStateKt.derivedStateOf(new SettingsStateLambda(this, 0));
    }
}
