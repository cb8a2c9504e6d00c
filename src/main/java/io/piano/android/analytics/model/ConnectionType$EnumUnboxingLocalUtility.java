/*
 * Turns an integer connection-type code from 1 to 11 into its label text, such as 9 into "WIFI".
 */
package io.piano.android.analytics.model;

public final class ConnectionType$EnumUnboxingLocalUtility {

    /**
     * Only the codes 1 through 11 return a label, for example 4 gives "3G" and 10 gives "OFFLINE";
     * zero, negative values and anything above 11 reach the throw below.
     */
    public static String getKey(int connectionType) {
        switch (connectionType) {
            case 1:
                return "GPRS";
            case 2:
                return "EDGE";
            case 3:
                return "2G";
            case 4:
                return "3G";
            case 5:
                return "3G+";
            case 6:
                return "4G";
            case 7:
                return "5G";
            case 8:
                return "MOBILE";
            case 9:
                return "WIFI";
            case 10:
                return "OFFLINE";
            case 11:
                return "UNKNOWN";
        }
        // Unknown ordinal: fails with a NullPointerException
        throw null;
    }
}
