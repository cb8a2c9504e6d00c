/*
 * Info text entry pairing an icon and a text, both int ids, with value equality over the two.
 */
package app.feed;

import app.menu.HashMixer;

import info.InfoText;

import util.HashCombiner;

public final class IconText extends InfoText {
    public final int icon;
    public final int text;

    public IconText(int i, int i2) {
        this.icon = i;
        this.text = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof IconText) && this.icon == ((IconText) obj).icon && this.text == ((IconText) obj).text;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The icon hash times 31 is combined with text through HashCombiner.addInt, using factor
        // 31.
        return HashCombiner.addInt(this.text, Integer.hashCode(this.icon) * 31, 31);
    }

    @Override
    public final String toString() {
        // The description is always printed as null; no field holds it.
        return HashMixer.concat("IconText(icon=", this.icon, ", text=", this.text, ", iconContentDescription=null)");
    }
}
