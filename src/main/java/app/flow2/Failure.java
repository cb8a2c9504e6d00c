/*
 * Abstract base for failure results; every subclass must supply its message text.
 */
package app.flow2;

public abstract class Failure {
    public abstract String getMessage();
}
