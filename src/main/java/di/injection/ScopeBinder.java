package di.injection;

/** Binds the retained activity scope to the activity components built from it. */
public interface ScopeBinder {
}
