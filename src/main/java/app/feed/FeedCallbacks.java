/*
 * Turns three-argument callbacks from the feed into calls on a single onEvent function, and
 * variant chooses how the arguments are read. Variants 0 and 3 wrap a badge, an image list and a
 * top medium into a media event. Variant 2 forwards a throwable. Any other value above 3 reads a
 * pointer change's position as an Offset. Variant 1 is a composable body that emits a container.
 * Every path returns Unit.
 */
package app.feed;

import actions.OpenMediaDirectly;

import compose.ComposableLambdas;

import containers.Containers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import geometry.Offset;

import lambdas.EventContent;

import kotlin.Unit;

import app.media2.TopMedium;

import pointer.PointerChange;

import androidx.compose.runtime.Composer;

import stories.MediaSelected;

import teasers.Badge;

import java.util.List;

public final class FeedCallbacks implements Function3 {

    // Selects which of the bodies invoke runs
    public final int variant;

    /**
     * Receives every event this callback builds; the composable variant passes it into the content
     * it remembers.
     */
    public final Function1 onEvent;

    public FeedCallbacks(Function1 onEvent, int variant) {
        this.variant = variant;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                Badge badge = (Badge) obj;
                List images = (List) obj2;
                TopMedium topMedium = (TopMedium) obj3;
                OpenMediaDirectly openMedia = new OpenMediaDirectly(badge, images, topMedium);
                this.onEvent.invoke(openMedia);
                break;
            }
            case 1: {
                // In this variant the first argument is not read; the second is the composer and
                // the third holds the change flags.
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // The composer may skip only when the masked flags equal exactly 16: changed=16
                // gives 16, so skipping is allowed, while changed=17 gives 17, so the body runs.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Containers.container(null, null, false, ComposableLambdas.rememberLambda(-2133234122, new EventContent(this.onEvent, 7), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Throwable error = (Throwable) obj;
                this.onEvent.invoke(error);
                break;
            }
            case 3: {
                Badge badge = (Badge) obj;
                List images = (List) obj2;
                TopMedium topMedium = (TopMedium) obj3;
                MediaSelected mediaSelected = new MediaSelected(badge, images, topMedium);
                this.onEvent.invoke(mediaSelected);
                break;
            }
            default: {
                // Only the second argument is read, and its packed position becomes the Offset
                // that is sent.
                PointerChange change = (PointerChange) obj2;
                long position = change.position;
                Offset offset = new Offset(position);
                this.onEvent.invoke(offset);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
