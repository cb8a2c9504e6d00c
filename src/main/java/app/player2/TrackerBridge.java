/*
 * Takes tracking events as JSON from WebView JavaScript, parses each into a PianoEvent and
 * forwards its type, properties and options as a PlayerEvent2 to eventSink.
 */
package app.player2;

import android.webkit.JavascriptInterface;

import app.tracking2.PlayerEvent2;

import kotlinx.serialization.KSerializer;

import observers.PianoEvent2Observer;

import parsing.JsonParser;

import app.model.PianoEvent;
import app.model.SharedSerializers;

public final class TrackerBridge {
    public PianoEvent2Observer eventSink;

    @JavascriptInterface
    public final void track(String eventJson) {
        // A null argument throws NullPointerException even when no sink is set.
        eventJson.getClass();
        PianoEvent2Observer sink = this.eventSink;
        // Without a sink the JSON is never parsed, so after dispose calls do nothing.
        if (sink != null) {
            JsonParser json = SharedSerializers.json;
            KSerializer serializer = PianoEvent.Companion.serializer();
            PianoEvent event = (PianoEvent) json.parse(eventJson, (KSerializer) serializer);
            event.getClass();
            PlayerEvent2 playerEvent = new PlayerEvent2(event.type, event.properties, event.options);

            sink.onEvent.invoke(playerEvent);
        }
    }

    @JavascriptInterface
    public final void dispose() {
        this.eventSink = null;
    }
}
