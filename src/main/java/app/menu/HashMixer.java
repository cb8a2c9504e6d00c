/*
 * Gives data classes static hash and text steps that they chain field by field: each hash step
 * feeds its result into the next call as the running hash, and each text step builds a prefix,
 * value and suffix. Many methods are aliases that forward to one shared body. The class also has a
 * throwing helper for values with no ordering and a Compose helper that runs content and then
 * closes what the caller opened.
 */
package app.menu;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * The shared steps of the data classes' hashCode and toString: each hash step adds the hash of
 * one field to the running hash and multiplies by the factor; each text step joins a field with
 * the literal text around it.
 */
public final class HashMixer {
    /**
     * The class holds only static steps, so nothing can create an instance.
     */
    private HashMixer() {
    }

    public static int mix(int hash, int factor, long value) {
        // Long.hashCode folds the two 32-bit halves together with XOR. For example, with hash 1,
        // factor 31 and value 5, the result is (1 + 5) * 31 = 186; larger sums wrap around
        // silently in int arithmetic.
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int mix(int hash, int factor, boolean value) {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so with hash 0 and factor 31,
        // true gives 38161.
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /**
     * The float value comes first here, unlike the other overloads. Float.hashCode uses the
     * float's bit pattern, so 0.0f and -0.0f hash differently.
     */
    public static int mix(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int combine(int hash, int factor, boolean value) {
        // The alias has the same argument order and result as the mix overload it calls; the
        // aliases below do the same.
        return mix(hash, factor, value);
    }

    public static int hashLong(int hash, int factor, long value) {
        return mix(hash, factor, value);
    }

    public static int mixLong(int hash, int factor, long value) {
        return mix(hash, factor, value);
    }

    public static int hashFloat(float value, int hash, int factor) {
        return mix(value, hash, factor);
    }

    public static int mixFloat(float value, int hash, int factor) {
        return mix(value, hash, factor);
    }

    public static String formatInt(int value, String prefix, String suffix) {
        // The int is placed between the two strings; for example, (3, "id=", ")") gives "id=3)".
        // The six methods that follow have the same body.
        return prefix + value + suffix;
    }

    public static String joinInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String wrapInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(String first, int a, String middle, int b, String last) {
        return first + a + middle + b + last;
    }

    /**
     * There is no suffix here; the value simply follows the prefix.
     */
    public static String join(int value, String prefix) {
        return prefix + value;
    }

    public static StringBuilder wrapLong(long value, String prefix, String suffix) {
        // The method returns the builder rather than a String, so the caller can keep appending;
        // appendAll turns it into text at the end.
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }

    public static StringBuilder newBuilder(String first, int a, String middle, int b, String last) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(a);
        sb.append(middle);
        sb.append(b);
        sb.append(last);
        return sb;
    }

    public static StringBuilder joinParts(String first, int a, String middle, int b, String last) {
        return newBuilder(first, a, middle, b, last);
    }

    /**
     * The parts are appended in argument order, and the method returns the finished text, not the
     * builder.
     */
    public static String appendAll(StringBuilder sb, String a, String middle, String b, String last) {
        sb.append(a);
        sb.append(middle);
        sb.append(b);
        sb.append(last);
        return sb.toString();
    }

    /** Throws for a value that has no ordering. */
    public static void fail(Object value) {
        throw new IllegalStateException("Can't compare " + value);
    }

    /** Composes the content into the node or group just opened, then closes it. */
    public static void content(int changed, Composer composer, Function2<? super Composer, ? super Integer, ?> content, boolean node) {
        // The content runs first with the caller's changed flags. The caller must already have
        // started the matching node (node true) or replace group (node false); otherwise the end
        // call does not match what is open in the composer.
        content.invoke(composer, changed);
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }

    public static void finishNode(int changed, Composer composer, Function2<? super Composer, ? super Integer, ?> content, boolean node) {
        content(changed, composer, content, node);
    }
}
