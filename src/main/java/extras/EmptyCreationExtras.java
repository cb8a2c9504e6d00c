package extras;

import androidx.lifecycle.viewmodel.CreationExtras;

/** The creation extras of an owner that gives none. */
public final class EmptyCreationExtras {
    public static final CreationExtras INSTANCE = CreationExtras.Empty.INSTANCE;

    private EmptyCreationExtras() {
    }
}
