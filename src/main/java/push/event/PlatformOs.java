/*
 * Operating system platforms, each holding the fixed integer getValue returns; UNKNOWN_OS is 0.
 */
package push.event;

import proto.NumberedEnum;

public enum PlatformOs implements NumberedEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    public final int value;

    private PlatformOs(int i) {
        this.value = i;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
