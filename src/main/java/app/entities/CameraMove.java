/*
 * Immutable value describing a camera move by a duration, start and end offsets and two
 * double-valued points, with field-by-field equality, hashing and a readable text form. equals and
 * hashCode cover the same seven fields, so equal moves hash alike and the type can serve as a key
 * in hash maps or sets.
 */
package app.entities;

import app.menu.HashMixer;

import app.text.CachedValueFactory;

import util.HashCombiner;

public final class CameraMove {
    public final int duration;
    public final int endLeft;
    public final double point1X;
    public final double point1Y;
    public final double point2X;
    public final double point2Y;
    public final int startLeft;

    public CameraMove(int duration, int endLeft, double point1x, double point1y, double point2x, double point2y, int startLeft) {
        this.duration = duration;
        this.endLeft = endLeft;
        this.point1X = point1x;
        this.point1Y = point1y;
        this.point2X = point2x;
        this.point2Y = point2y;
        this.startLeft = startLeft;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CameraMove)) return false;
        CameraMove other = (CameraMove) obj;
        if (duration != other.duration) return false;
        if (endLeft != other.endLeft) return false;
        // Double.compare rather than == makes two NaN coordinates equal and tells 0.0 from -0.0,
        // which matches Double.hashCode so equal objects still hash alike.
        if (Double.compare(point1X, other.point1X) != 0) return false;
        if (Double.compare(point1Y, other.point1Y) != 0) return false;
        if (Double.compare(point2X, other.point2X) != 0) return false;
        if (Double.compare(point2Y, other.point2Y) != 0) return false;
        return startLeft == other.startLeft;
    }

    @Override
    public final int hashCode() {
        // Hash is a multiply-by-31 chain over the fields in declaration order, with the endLeft
        // step handed to HashCombiner and the last field added without a final multiply; for
        // example duration 300 gives 9300 before endLeft is folded in.
        int result = Integer.hashCode(duration) * 31;
        result = HashCombiner.combine(endLeft, result, 31);
        result = (Double.hashCode(point1X) + result) * 31;
        result = (Double.hashCode(point1Y) + result) * 31;
        result = (Double.hashCode(point2X) + result) * 31;
        result = (Double.hashCode(point2Y) + result) * 31;
        return Integer.hashCode(startLeft) + result;
    }

    @Override
    public final String toString() {
        // HashMixer.newBuilder receives the opening label parts with the first two fields, the
        // rest are appended in declaration order, and CachedValueFactory.endString gets startLeft
        // and the closing bracket.
        StringBuilder sb = HashMixer.newBuilder("CameraMove(duration=", duration, ", endLeft=", endLeft, ", point1X=");
        sb.append(point1X);
        sb.append(", point1Y=");
        sb.append(point1Y);
        sb.append(", point2X=");
        sb.append(point2X);
        sb.append(", point2Y=");
        sb.append(point2Y);
        sb.append(", startLeft=");
        return CachedValueFactory.endString(sb, startLeft, ")");
    }
}
