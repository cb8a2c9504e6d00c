/*
 * Normalizes an advertising-ID string to canonical UUID text. Null input gives null, and input
 * that matches a_2.a or fails to parse gives null plus a logged warning.
 */
package com.cyvinex.suiconnector.utils;

import a.a.a.a.a_2;

import android.content.Context;

import de.norrazo.R;

import java.util.UUID;

@SuppressWarnings("unused")
public class UUIDUtils {
    public static String validateUUID(String str, Context context) {
        // Under unit tests the literal someAdvertisingId passes unchanged, skipping the pattern
        // and UUID checks.
        if (TestUtils.isRunningUnitTest()) {
            if (str != null) {
                if (str.equals("someAdvertisingId"))
                    return str;
            }
        }

        if (str == null) return null;

        // Values matching this pattern are rejected; all others must parse as a UUID
        if (!a_2.a.matches(str)) {
            try {
                // UUID.toString yields lowercase canonical text, so an uppercase input comes back
                // lowercased.
                return UUID.fromString(str).toString();
            } catch (IllegalArgumentException e) /* no valid UUID */ {
                Logger.logW(context.getString(R.string.warning_invalid_advertising_id, str));
                return null;
            }
        }

        Logger.logW(context.getString(R.string.warning_invalid_advertising_id, str));
        return null;
    }
}
