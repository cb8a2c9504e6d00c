package locks;

import androidx.lifecycle.viewmodel.CreationExtras;

/** The key under which creation extras may carry a view model's creation callback. */
public final class CreationLock implements CreationExtras.Key<Object> {
}
