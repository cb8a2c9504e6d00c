/*
 * Places a PodcastListenedContent row inside ContentFrame.render, passing headerContent as the
 * row's modifier and bodyContent as the headline's second argument.
 */
package app.pagehost;

import lang.Unit;

import androidx.compose.runtime.Composer;

import composables.ComposableLambdas;

import frames.ContentFrame;

import functions.Function3;

import provider.Modifier2;

public final class SlotPairContent implements Function3 {
    public final int variant;
    public final Modifier2 bodyContent;
    public final Modifier2 headerContent;

    public SlotPairContent(Modifier2 modifier2, Modifier2 modifier22, int i) {
        this.variant = i;
        this.headerContent = modifier2;
        this.bodyContent = modifier22;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        int i2 = 1;
        int i3 = 0;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        switch (i) {
            case 0:
                int i4 = intValue & 1;
                int i5 = intValue & 17;
                // Runs only when bit 0 and the test that flags masked with 17 differ from 16 allow
                // it. Variant 0 uses i3, which is 0, to build the last-listened row.
                if (composer.shouldRun(i4, i5 != 16)) {
                    ContentFrame.render(null, null, false, ComposableLambdas.composableLambda(172240813, new PodcastListenedContent(this.headerContent, this.bodyContent, i3), composer), composer, 3072, 7);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            default:
                // Reads the flags again from the third argument, giving the same value as
                // intValue. Any variant other than 0 uses i2, which is 1, to build the
                // all-podcasts row.
                int intValue2 = ((Integer) obj3).intValue();
                if (!composer.shouldRun(1 & intValue2, (intValue2 & 17) != 16)) {
                    composer.skipCurrentGroup();
                } else {
                    ContentFrame.render(null, null, false, ComposableLambdas.composableLambda(98866898, new PodcastListenedContent(this.headerContent, this.bodyContent, i2), composer), composer, 3072, 7);
                }
                return Unit.INSTANCE;
        }
    }
}
