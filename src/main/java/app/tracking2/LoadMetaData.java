/*
 * Player event carrying one clip data value; equality, hash and text all delegate to clipData, so
 * two events are equal exactly when their clipData values are equal. A null clipData makes
 * hashCode, and equals against another LoadMetaData, throw NullPointerException.
 */
package app.tracking2;

import de.norrazo.functionality.common.entities.TrackingType;

public final class LoadMetaData implements PlayerEvent {
    public final TrackingType.Agf.AgfClipData clipData;

    public LoadMetaData(TrackingType.Agf.AgfClipData clipData) {
        this.clipData = clipData;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LoadMetaData) {
                LoadMetaData other = (LoadMetaData) o;
                if (clipData.equals(other.clipData)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return clipData.hashCode();
    }

    @Override
    public final String toString() {
        return "LoadMetaData(clipData=" + clipData + ")";
    }
}
