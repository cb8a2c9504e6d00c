package app.ui3;

import androidx.compose.runtime.MutableState;

/** Compose runtime calls for Java callers; see {@link ComposerKt}. */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static <T> MutableState<T> stateOf(T value) {
        return ComposerKt.mutableStateOf(value);
    }

    public static int updateChangedFlags(int flags) {
        return ComposerKt.updateChangedFlags(flags);
    }
}
