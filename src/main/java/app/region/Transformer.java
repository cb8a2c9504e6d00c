package app.region;

/** A change that the my-area region list applies, such as switching one region on or off. */
public interface Transformer {
}
