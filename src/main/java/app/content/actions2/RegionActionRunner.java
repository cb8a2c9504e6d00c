/*
 * Calls a Function3 callback with a stored top-story teaser's detail URL, its external id wrapped
 * in ExternalId, and the teaser itself. Both switch branches build identical arguments, so every
 * kind value, 0 or otherwise, leads to the same call.
 */
package app.content.actions2;

import app.entities.TopNewsStoryTeaser;
import app.media2.ExternalId;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class RegionActionRunner implements Function0 {
    public final int kind;
    public final Function3 callback;
    public final TopNewsStoryTeaser region;

    public RegionActionRunner(Function3 callback, TopNewsStoryTeaser region, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.region = region;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0 -> {
                TopNewsStoryTeaser teaser = this.region;
                // A fresh ExternalId is built from the teaser's string on each run.
                String detailUrl = teaser.detailUrl;
                String externalId = teaser.externalId;
                ExternalId id = new ExternalId(externalId);
                this.callback.invoke(detailUrl, id, teaser);
            }
            default -> {
                TopNewsStoryTeaser teaser = this.region;
                String detailUrl = teaser.detailUrl;
                String externalId = teaser.externalId;
                ExternalId id = new ExternalId(externalId);
                this.callback.invoke(detailUrl, id, teaser);
            }
        }
        return Unit.INSTANCE;
    }
}
