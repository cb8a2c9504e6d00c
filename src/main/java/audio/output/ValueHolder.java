/*
 * Immutable wrapper around one AudioOutputConfig reference.
 */
package audio.output;

public final class ValueHolder {
    public final AudioOutputConfig value;

    public ValueHolder(AudioOutputConfig value) {
        this.value = value;
    }
}
