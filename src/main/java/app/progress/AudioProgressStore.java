/*
 * Reads audio playback progress rows from a Room-backed database and maps them to
 * AudioProgressItem models. The two load methods wrap the DAO's query flows in
 * IndexedProgressFlow, passing this store along so collected rows can be converted with toModel.
 * Conversion copies the row's fields directly and decodes the stored tracking JSON string into a
 * nullable list of TrackingType. A decoding failure is logged and leaves the list null instead of
 * failing the whole row.
 */
package app.progress;

import android.util.Log;

import app.article3.JsonConfigLambda;
import app.audioprogress.AudioProgressItem;
import app.audioprogress.ContentType;
import app.audioprogress.PlaybackProgress;
import app.factory.LazyFactory;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import de.norrazo.functionality.common.entities.TrackingType;
import app.audioprogress.dao.AudioProgressDao_Impl;
import app.progressdata.AudioProgressDatabase;
import de.norrazo.functionality.audio.progress.database.data.database.AudioProgressDbItem;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.coroutines.flow.Flow;

public final class AudioProgressStore {

    public final AudioProgressDatabase database;
    public final Json json;

    public AudioProgressStore(AudioProgressDatabase database) {
        database.getClass();
        this.database = database;
        // The Json used by toModel to decode tracking strings comes from LazyFactory.lazy over a
        // JsonConfigLambda.
        this.json = LazyFactory.lazy(new JsonConfigLambda(27));
    }

    public static final AudioProgressItem toModel(AudioProgressStore store, AudioProgressDbItem item) {
        store.getClass();
        String itemId = item.id;
        String audioUrl = item.audioUrl;
        String imageUrl = item.imageUrl;
        String title = item.title;
        PlaybackProgress progress = item.progress;
        ContentType playbackItemType = item.playbackItemType;
        String tracking = item.tracking;
        List trackingList = null;
        // A null tracking column skips decoding and yields a null list, the same outcome as a
        // parse failure.
        if (tracking != null) {
            try {
                Json jsonInstance = store.json;
                jsonInstance.getClass();
                // The serializer accepts a JSON null as well as a list, so the string "null" also
                // yields a null list.
                Object data = jsonInstance.decodeFromString((KSerializer) BuiltinSerializersKt.getNullable(BuiltinSerializersKt.ListSerializer(TrackingType.Companion.serializer())), tracking);
                trackingList = (List<TrackingType>) data;
            } catch (Exception e) {
                Log.d("AudioProgressRepositoryImpl", "Failed to decodeFromString tracking", e);
            }
        }
        // The fifth constructor argument is passed as null.
        return new AudioProgressItem(itemId, audioUrl, imageUrl, title, null, progress, playbackItemType, trackingList);
    }

    /** The stored row as an AudioProgressItem (see the static form). */
    public final AudioProgressItem toModel(AudioProgressDbItem item) {
        return toModel(this, item);
    }

    public final IndexedProgressFlow loadAll() {
        Flow queryFlow = ((AudioProgressDao_Impl) database.roomDatabase.audioPlaybackDao()).getAllPlaybackItems();
        // Index 0 is forwarded to the AudioProgressFlowMapper that IndexedProgressFlow builds
        // around each collector.
        return new IndexedProgressFlow(queryFlow, this, 0);
    }

    public final IndexedProgressFlow loadByGuid(String guid) {
        // guid must be non-null; getClass throws NullPointerException otherwise.
        guid.getClass();
        AudioProgressDatabase db = database;
        db.getClass();
        Flow queryVectorFlow = ((AudioProgressDao_Impl) db.roomDatabase.audioPlaybackDao()).getPlaybackItemByGuid(guid);
        // Index 1 selects the mapper mode used for the single-guid query.
        return new IndexedProgressFlow(queryVectorFlow, this, 1);
    }
}
