/*
 * Maps an environment code to its name: 1 gives DEV, 2 gives QA and 3 gives LIVE; any other value
 * reaches throw null, which throws a NullPointerException.
 */
package de.norrazo.entities.settings;

public final class DebugEnvironment$EnumUnboxingLocalUtility extends Object {
    public static String name(int environment) {
        switch (environment) {
            case 1: {
                return "DEV";
            }
            case 2: {
                return "QA";
            }
            case 3: {
                return "LIVE";
            }
        }
        throw null;
    }
}
