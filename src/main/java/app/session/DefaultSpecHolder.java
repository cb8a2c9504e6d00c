/*
 * Holds one shared x.f1_2 instance, created once when the class loads.
 */
package app.session;

public abstract class DefaultSpecHolder {
    public static final x.f1_2 defaultSpec = new x.f1_2();
}
