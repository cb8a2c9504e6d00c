/*
 * Immutable pair of an AudioOutputConfig and a VideoListLoader; neither is null-checked.
 */
package audio.output;

public final class ValuePair {
    public final AudioOutputConfig first;
    public final VideoListLoader second;

    public ValuePair(AudioOutputConfig first, VideoListLoader second) {
        this.first = first;
        this.second = second;
    }
}
