/*
 * Maps NotificationType ordinals to the case labels used when switching over that enum: ordinal 0
 * to 1, ordinal 2 to 2, ordinal 1 to 3.
 */
package app.weltero;

import pushmodel.NotificationType;

public abstract class NotificationTypeSwitchMap {
    // Maps enum ordinals to switch case labels
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized to the current enum, so any ordinal without an assignment below stays 0, which
        // matches no case.
        int[] iArr = new int[NotificationType.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[2] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[1] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
