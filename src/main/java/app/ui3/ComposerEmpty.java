package app.ui3;

import androidx.compose.runtime.Composer;

/** The composer's Empty sentinel (the value of a slot that holds nothing yet) under the names that the callers read. */
public final class ComposerEmpty {
    public static final Object EMPTY = Composer.Companion.getEmpty();
    public static final Object Empty = EMPTY;
    public static final Object marker = EMPTY;
    public static final Object value = EMPTY;

    private ComposerEmpty() {
    }
}
