/*
 * Abstract base whose subclasses supply their text through getDescription.
 */
package app.flow2;

public abstract class Description {
    public abstract String getDescription();
}
