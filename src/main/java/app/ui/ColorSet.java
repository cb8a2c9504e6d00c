/*
 * Immutable set of ten packed long colors with value equality. Two sets are equal when each
 * matching slot passes ColorOps.same, and hashCode folds all ten slots in a fixed order.
 */
package app.ui;

import app.graphics.ColorOps;
import app.menu.HashMixer;

public final class ColorSet {
	public final long color1;
	public final long color2;
	public final long color3;
	public final long color4;
	public final long color5;
	public final long color6;
	public final long color7;
	public final long color8;
	public final long color9;
	public final long color10;

	public ColorSet(long a, long b, long c, long d, long e, long f, long g, long h, long i, long j) {
		this.color1 = a;
		this.color2 = b;
		this.color3 = c;
		this.color4 = d;
		this.color5 = e;
		this.color6 = f;
		this.color7 = g;
		this.color8 = h;
		this.color9 = i;
		this.color10 = j;
	}

	/**
	 * Returns true at once for the same reference, false for null or any other type, and otherwise
	 * compares slots from color1 to color10, stopping at the first mismatch.
	 */
	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || !(obj instanceof ColorSet)) {
			return false;
		}
		ColorSet colorSet = (ColorSet) obj;
		return ColorOps.same(this.color1, colorSet.color1) && ColorOps.same(this.color2, colorSet.color2) && ColorOps.same(this.color3, colorSet.color3) && ColorOps.same(this.color4, colorSet.color4) && ColorOps.same(this.color5, colorSet.color5) && ColorOps.same(this.color6, colorSet.color6) && ColorOps.same(this.color7, colorSet.color7) && ColorOps.same(this.color8, colorSet.color8) && ColorOps.same(this.color9, colorSet.color9) && ColorOps.same(this.color10, colorSet.color10);
	}

	@Override
	public final int hashCode() {
		int i = ColorOps.hashSeed;
		// Starts from Long.hashCode(color1) times 31 and mixes in color2 through color9 with
		// multiplier 31 each. Long.hashCode(color10) is then added without mixing, so swapping two
		// slots usually changes the hash.
		return Long.hashCode(this.color10) + HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(Long.hashCode(this.color1) * 31, 31, this.color2), 31, this.color3), 31, this.color4), 31, this.color5), 31, this.color6), 31, this.color7), 31, this.color8), 31, this.color9);
	}
}
