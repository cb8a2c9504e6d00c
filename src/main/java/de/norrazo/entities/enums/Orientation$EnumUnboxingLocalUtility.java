/*
 * Names orientation codes and serves as two callbacks: a bundle creator that rebuilds a ColorInfo
 * and a success listener that half-closes a gRPC call.
 */
package de.norrazo.entities.enums;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.video.ColorInfo;
import com.google.android.gms.tasks.OnSuccessListener;

import io.grpc.ClientCall;

public final class Orientation$EnumUnboxingLocalUtility implements com.google.android.exoplayer2.Bundleable.Creator, OnSuccessListener {

    /**
     * Codes 1 to 3 get a name, and any other code returns the text "null" rather than a null
     * reference.
     */
    public static String stringValueOf(int orientation) {
        return orientation == 1 ? "LANDSCAPE" :
               orientation == 2 ? "PORTRAIT" :
               orientation == 3 ? "UNKNOWN" :
               "null";
    }

    @Override
    public void onSuccess(Object call) {
        ((ClientCall) call).halfClose();
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Each int field defaults to -1 when its key is missing, while the byte array is null if
        // absent.
        return new ColorInfo(bundle.getInt(ColorInfo.keyForField(0), -1), bundle.getInt(ColorInfo.keyForField(1), -1), bundle.getInt(ColorInfo.keyForField(2), -1), bundle.getByteArray(ColorInfo.keyForField(3)));
    }
}
