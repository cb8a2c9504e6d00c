/*
 * Compose's stringResource under nine static names, all resolving against the composer passed in.
 * The six that take only an id return the plain string. The three that also take an argument array
 * return the string formatted with those arguments.
 */
package app.news.article;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Compose's string resources (StringResources_androidKt) under the names that the screens call with
 * their composer: a plain string, or one formatted with its arguments.
 */
public final class StringResources {
    private StringResources() {
    }

    /**
     * The changed flags are always 0 here, whereas ErrorIconResources forwards the caller's flags.
     */
    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /**
     * Delegates to stringResource, so it and the other plain-string names give the same result for
     * the same id.
     */
    public static String get(int id, Composer composer) {
        return stringResource(id, composer);
    }

    public static String getString(int id, Composer composer) {
        return stringResource(id, composer);
    }

    public static String string(int id, Composer composer) {
        return stringResource(id, composer);
    }

    public static String resolve(int id, Composer composer) {
        return stringResource(id, composer);
    }

    public static String text(int id, Composer composer) {
        return stringResource(id, composer);
    }

    /**
     * The arguments fill the resource's format placeholders. For example, a resource holding one
     * %1$s with arguments {"x"} yields that text with x in place of the placeholder.
     */
    public static String formatStringResource(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    public static String formattedStringResource(int id, Object[] formatArgs, Composer composer) {
        return formatStringResource(id, formatArgs, composer);
    }

    public static String stringWithArgs(int id, Object[] formatArgs, Composer composer) {
        return formatStringResource(id, formatArgs, composer);
    }
}
