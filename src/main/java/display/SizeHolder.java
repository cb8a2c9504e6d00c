/*
 * A mutable holder of one int, which starts at 0.
 */
package display;

public class SizeHolder {
    public int size;
}
