/*
 * Turns one incoming value into a call on callback, in a way chosen by variant. Most variants wrap
 * the value in an event object, return Unit and drop the callback's result. Variants 1 and 9
 * return what the callback produces, and variant 7 builds an ObservedSnapshot instead of calling
 * callback at all.
 */
package app.feed.ui;

import app.content.actions.OpenContent;
import app.events2.ClickEvent;
import app.events2.OnUrlClick;
import app.events3.ProcessPlaybackEventAction;
import app.feed.actions.OpenExternalUrl;
import kotlin.jvm.functions.Function1;
import app.home2.ItemEvent;
import app.home2.OpenPodcast;
import app.home2.ProcessPlaybackEvent;
import kotlin.Unit;
import app.links.OpenLink;
import app.media2.SophoraId;
import app.request.RequestMetadata;
import app.snapshot.ComposeContext;
import app.snapshot.ComposeGlobals;
import app.snapshot.ObservedSnapshot;

public final class ValueMapper implements Function1 {
    // selects which of the merged lambda bodies runs
    public final int variant;
    public final Function1 callback;

    public ValueMapper(Function1 function1, int i) {
        this.variant = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                String str = (String) obj;
                // Each getClass call on the input throws NullPointerException for null, so a null
                // never reaches the callback.
                str.getClass();
                this.callback.invoke(new OpenExternalUrl(str));
                return Unit.INSTANCE;
            case 1:
                // Integer division truncates toward zero, so 2,500,000 becomes 2 and -1,500,000
                // becomes -1. The callback's result is returned unchanged.
                return this.callback.invoke(Long.valueOf(((Number) obj).longValue() / 1000000));
            case 2:
                String link = (String) obj;
                link.getClass();
                this.callback.invoke(new OpenLink(link));
                return Unit.INSTANCE;
            case 3:
                ClickEvent clickEvent = (ClickEvent) obj;
                clickEvent.getClass();
                // Only OnUrlClick is forwarded. Any other ClickEvent is accepted and ignored.
                if (clickEvent instanceof OnUrlClick) {
                    this.callback.invoke(new OpenLink(((OnUrlClick) clickEvent).url));
                }
                return Unit.INSTANCE;
            case 4:
                ItemEvent itemEvent = (ItemEvent) obj;
                itemEvent.getClass();
                this.callback.invoke(new ProcessPlaybackEvent(itemEvent));
                return Unit.INSTANCE;
            case 5:
                // Unwraps the id's value string before building the open event.
                String str2 = ((SophoraId) obj).value;
                str2.getClass();
                this.callback.invoke(new OpenPodcast(str2));
                return Unit.INSTANCE;
            case 6:
                ItemEvent itemEvent2 = (ItemEvent) obj;
                itemEvent2.getClass();
                this.callback.invoke(new ProcessPlaybackEventAction(itemEvent2));
                return Unit.INSTANCE;
            case 7:
                ComposeContext dispatcherConfig = (ComposeContext) obj;
                long j;
                // The lock makes read-then-increment one step, so concurrent calls never share an
                // id. Example: nextId 5 gives this snapshot 5 and leaves nextId at 6.
                synchronized (ComposeGlobals.lock) {
                    j = ComposeGlobals.nextId;
                    ComposeGlobals.nextId = 1 + j;
                }
                // callback is handed to the snapshot instead of being invoked here.
                return new ObservedSnapshot(j, dispatcherConfig, this.callback);
            case 8:
                String str3 = ((SophoraId) obj).value;
                str3.getClass();
                this.callback.invoke(new OpenContent(str3));
                return Unit.INSTANCE;
            default:
                RequestMetadata requestMetadata = (RequestMetadata) obj;
                requestMetadata.getClass();
                // The callback's result is turned into text, so a null result throws
                // NullPointerException.
                return this.callback.invoke(requestMetadata).toString();
        }
    }
}
