/*
 * Turns a tap on a vertical video into a screen event: invoke builds an event from the video's
 * external id, hands it to the onEvent callback and returns Unit.
 */
package app.teaser;

import app.content.model.VerticalVideo;

import app.videos.OpenDetailsEvent;
import app.videos.OpenPlayerEvent;

public final class ActionRunner implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onEvent;
    public final VerticalVideo source;

    public ActionRunner(kotlin.jvm.functions.Function1 function1, VerticalVideo verticalVideo, int i) {
        this.kind = i;
        this.onEvent = function1;
        this.source = verticalVideo;
    }

    @Override
    public final Object invoke() {
        // Kind 0 builds the details event; every other kind value, not only 1, builds the player
        // event, so an unexpected kind still opens the player.
        switch (this.kind) {
            case 0:
                OpenDetailsEvent openDetailsEvent = new OpenDetailsEvent(this.source.getExternalId());
                this.onEvent.invoke(openDetailsEvent);
                break;
            default:
                OpenPlayerEvent verticalVideoEvent = new OpenPlayerEvent(this.source.getExternalId());
                this.onEvent.invoke(verticalVideoEvent);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
