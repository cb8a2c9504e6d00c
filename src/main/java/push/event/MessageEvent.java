/*
 * Push message events, each holding the fixed integer that getValue reports, with UNKNOWN_EVENT as
 * 0.
 */
package push.event;

import proto.NumberedEnum;

public enum MessageEvent implements NumberedEnum {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    public final int value;

    private MessageEvent(int i) {
        this.value = i;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
