/*
 * An abstract binder interface whose subclasses create request parcels, handle transactions by
 * code and write results.
 */
package app.mediarouter;

import android.os.IInterface;
import android.os.Parcel;

public abstract class RemoteMediaRouter implements IInterface {
    public abstract Parcel createRequestParcel();

    public abstract Parcel handleTransaction(Parcel parcel, int code);

    public abstract void writeResult(Parcel parcel, int code);
}
