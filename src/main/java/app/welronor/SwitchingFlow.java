/*
 * Flow of ArticleFlagRef<ArticleDetail> that, when collected, routes the source's values through a
 * SyncStateMapper built with the downstream collector and the transform article. caseIndex selects
 * the mapper's mode: 0 gives 2, 1 gives 3 and any other value gives 4. Each collect creates its
 * own mapper, and a suspension from the source's collect is returned unchanged so the caller
 * resumes later.
 */
package app.welronor;

import app.article4.ArticleDetail;
import app.resource.ArticleFlagRef;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SwitchingFlow implements Flow<ArticleFlagRef<ArticleDetail>> {

    /**
     * Values outside 0 and 1 take the default branch; for example caseIndex 7 builds a mapper with
     * index 4.
     */
    public final int caseIndex;
    public final Flow source;
    /**
     * Passed unchanged to every SyncStateMapper this flow creates.
     */
    public final ArticleDetail transform;

    public SwitchingFlow(Flow source, ArticleDetail transform, int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = source;
        this.transform = transform;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (caseIndex) {
            case 0:
                SyncStateMapper m0 = new SyncStateMapper(collector, transform, 2);
                Object r0 = source.collect(m0, continuation);
                // A suspension marker from collect is passed up unchanged; otherwise Unit.INSTANCE is
                // returned.
                return r0 != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : r0;
            case 1:
                SyncStateMapper m1 = new SyncStateMapper(collector, transform, 3);
                Object r1 = source.collect(m1, continuation);
                return r1 != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : r1;
            default:
                SyncStateMapper m2 = new SyncStateMapper(collector, transform, 4);
                Object r2 = source.collect(m2, continuation);
                return r2 != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : r2;
        }
    }
}
