/*
 * Rebuilds an n1_2, replacing its first component with an x1_2 made from that component and a
 * BookmarkStateUpdate of a list, packaged as a three-argument suspend lambda. invoke creates a
 * copy with the same case index, stores the list and the n1_2 on it, and runs invokeSuspend at
 * once with Unit, so the new n1_2 is returned directly. Every case index takes the same steps. The
 * result keeps the b and c of the input and takes m1_2.B as its fourth part.
 */
package app.bookmark.sync;

import app.pipeline.BookmarkStateUpdate;

import java.util.List;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

import glance.appwidget.suspend.m1_2;

import glance.appwidget.suspend.n1_2;

import glance.appwidget.suspend.w2;

import glance.appwidget.suspend.x1_2;

import glance.appwidget.suspend.x_2;

public final class PipelineTransformLambda extends SuspendLambda implements Function3 {
    public List items;
    /**
     * Holds the second argument of invoke; invokeSuspend reads its a, b and c fields.
     */
    public n1_2 pipeline;
    public final int caseIndex;
    public final BookmarkStateHandler owner;

    public PipelineTransformLambda(int caseIndex, Continuation continuation, BookmarkStateHandler owner) {
        super(3, continuation);
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    // Creates a fresh lambda instance bound to the arguments and runs it; every case index behaves the same.
    @Override
    public final Object invoke(Object items, Object source, Object continuation) {
        int caseIndex = this.caseIndex;
        List list = (List) items;
        // Wrong types fail these casts with ClassCastException; null passes through.
        n1_2 snapshot = (n1_2) source;
        Continuation cont = (Continuation) continuation;
        switch (caseIndex) {
            case 0:
                {
                    PipelineTransformLambda copy = new PipelineTransformLambda(0, cont, owner);
                    copy.items = list;
                    copy.pipeline = snapshot;
                    return copy.invokeSuspend(Unit.INSTANCE);
                }
            case 1:
                {
                    PipelineTransformLambda copy = new PipelineTransformLambda(1, cont, owner);
                    copy.items = list;
                    copy.pipeline = snapshot;
                    return copy.invokeSuspend(Unit.INSTANCE);
                }
            default:
                {
                    // Any index other than 0 or 1 lands here, so an index of 4 yields a copy with
                    // index 2.
                    PipelineTransformLambda copy = new PipelineTransformLambda(2, cont, owner);
                    copy.items = list;
                    copy.pipeline = snapshot;
                    return copy.invokeSuspend(Unit.INSTANCE);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (caseIndex) {
            case 0:
                {
                    List list = items;
                    n1_2 snapshot = pipeline;
                    // Unit from invoke is a success value, so this throws only for a failure
                    // result.
                    ResultKt.throwOnFailure(result);
                    // Throws NullPointerException if owner is null.
                    owner.getClass();
                    // The update gets the constant 1 and the bound list.
                    BookmarkStateUpdate update = new BookmarkStateUpdate(1, list);
                    snapshot.getClass();
                    Object e = n1_2.e;
                    kotlinx.coroutines.flow.Flow flow = snapshot.a;
                    // The flow a of snapshot and the update go into a new x1_2 with a trailing 0.
                    x1_2 combined = new x1_2(flow, update, 0);
                    w2 part2 = snapshot.b;
                    x_2 part3 = snapshot.c;
                    // This comes from the static m1_2.B, not from snapshot.
                    m1_2 part4 = m1_2.B;
                    // A new n1_2 is returned; b and c are passed over as the same references.
                    return new n1_2(combined, part2, part3, part4);
                }
            case 1:
                {
                    List list = items;
                    n1_2 snapshot = pipeline;
                    // Same steps as case 0.
                    ResultKt.throwOnFailure(result);
                    owner.getClass();
                    BookmarkStateUpdate update = new BookmarkStateUpdate(1, list);
                    snapshot.getClass();
                    Object e = n1_2.e;
                    kotlinx.coroutines.flow.Flow flow = snapshot.a;
                    x1_2 combined = new x1_2(flow, update, 0);
                    w2 part2 = snapshot.b;
                    x_2 part3 = snapshot.c;
                    m1_2 part4 = m1_2.B;
                    return new n1_2(combined, part2, part3, part4);
                }
            default:
                {
                    List list = items;
                    n1_2 snapshot = pipeline;
                    // Same steps as case 0.
                    ResultKt.throwOnFailure(result);
                    owner.getClass();
                    BookmarkStateUpdate update = new BookmarkStateUpdate(1, list);
                    snapshot.getClass();
                    Object e = n1_2.e;
                    kotlinx.coroutines.flow.Flow flow = snapshot.a;
                    x1_2 combined = new x1_2(flow, update, 0);
                    w2 part2 = snapshot.b;
                    x_2 part3 = snapshot.c;
                    m1_2 part4 = m1_2.B;
                    return new n1_2(combined, part2, part3, part4);
                }
        }
    }
}
