package app.actions;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the items that a screen's rows hand on; cleared when the screen is disposed.
 */
public final class ActionSink {
    public final List<Object> items = new ArrayList<>();
}
