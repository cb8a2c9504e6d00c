/*
 * A single shared Function1 that accepts a ProgressEvent, does nothing with it, and returns Unit.
 */
package app.article.ui;

import app.podcast.ProgressEvent;

import kotlin.Unit;

public final class NoOpConsumer implements kotlin.jvm.functions.Function1 {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    @Override
    public final Object invoke(Object o) {
        ((ProgressEvent) o).getClass();
        return Unit.INSTANCE;
    }
}
