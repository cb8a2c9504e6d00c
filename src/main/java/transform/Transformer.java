/*
 * One method mapping an untyped value to another untyped value.
 */
package transform;

public interface Transformer {
    Object apply(Object value);
}
