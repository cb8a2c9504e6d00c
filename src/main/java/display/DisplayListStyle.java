/*
 * A mutable pair of a string key and any value.
 */
package display;

public class DisplayListStyle {
    public String key;
    public Object value;
}
