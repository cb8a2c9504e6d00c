package app.ui.intrinsic;

import androidx.compose.foundation.layout.Arrangement;

/** The start and top arrangements of Row and Column. */
public final class Arrangements {
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();

    private Arrangements() {
    }
}
