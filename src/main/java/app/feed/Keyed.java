/*
 * Contract for anything that identifies itself by a string key.
 */
package app.feed;

public interface Keyed {
    String getKey();
}
