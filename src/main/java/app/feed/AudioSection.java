/*
 * Feed section that carries an audio item object and a personalized batch list under the fixed key
 * "audio". Equality and hashing cover all three fields.
 */
package app.feed;

import java.util.List;

import checks.Checks;

import app.text.CachedValueFactory;

public final class AudioSection implements Section {
    public final Object audioItems;
    public final String key;
    public final List personalizedBatch;

    public AudioSection(List list, List list2) {
        this.audioItems = list;
        this.personalizedBatch = list2;
        this.key = "audio";
    }

    @Override // app.feed.Section
    public final List getItems() {
        // getItems hands back the personalized batch, not audioItems, so callers iterating the
        // section see only that list.
        return this.personalizedBatch;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof AudioSection) && this.audioItems.equals(((AudioSection) obj).audioItems) && this.personalizedBatch.equals(((AudioSection) obj).personalizedBatch) && this.key.equals(((AudioSection) obj).key);
        }
        return true;
    }

    @Override // app.feed.Section
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // The hash starts from audioItems times 31, is mixed with the batch by Checks.mixList
        // using factor 31, and then the key hash is added.
        int hashCode = this.audioItems.hashCode() * 31;
        List list = this.personalizedBatch;
        return this.key.hashCode() + Checks.mixList(list, hashCode, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AudioSection(audioItems=");
        sb.append(this.audioItems);
        sb.append(", personalizedBatch=");
        sb.append(this.personalizedBatch);
        sb.append(", key=");
        return CachedValueFactory.finish(sb, this.key, ")");
    }
}
