/*
 * Holds one shared property key, built with the argument 1.
 */
package app.semantics;

import keys.PropertyKey;

public abstract class SemanticsProperties {
    public static final PropertyKey semanticsKey = new PropertyKey(1);
}
