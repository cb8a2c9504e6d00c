/*
 * Two public untyped slots, primary and secondary, null until assigned.
 */
package streams;

public class StreamInfo {
    public Object primary;
    public Object secondary;
}
