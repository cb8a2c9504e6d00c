package app.article.ui;

import app.podcast.ProgressEvent;

import at.b0_2;

/**
 * Ignores the ProgressEvent it receives; any other argument type throws ClassCastException.
 */
public final class NoOpConsumer implements rt.l {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    @Override
    public final Object invoke(Object o) {
        ((ProgressEvent) o).getClass();
        return b0_2.a;
    }
}
