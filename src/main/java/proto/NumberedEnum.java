package proto;

/** An enum of a wire protocol whose constants carry a fixed number. */
public interface NumberedEnum {
    int getValue();
}
