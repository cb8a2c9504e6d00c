/*
 * One class serving several roles through a single untyped target whose kind is chosen by the
 * constructor. As a ResponseCallback it completes a SettableResult with the response or failure;
 * as a ConnectionFinder it drives a RoutePlanner until a connection is ready; as a BoundsCallback
 * it reports horizontal child and parent edges from a LayoutManager; loadBookmarks builds bookmark
 * flows from a BookmarkSync. Each method casts target to the type it needs, so calling it on an
 * instance built around another type throws ClassCastException.
 */
package network.call;

import app.ui.FlowLambda;

import app.mapping.BookmarkSync;
import app.mapping.SuspendCallable;

import app.batch.PodcastSuspendLambda;

import app.bookmark.ModelHolder;

import app.teaser.flow.ResultWrapper;
import app.teaser.flow.TopNewsMapper;
import app.teaser.flow.TopNewsPreferences;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import channels.TransformedFlow;

import com.google.android.gms.internal.measurement.f5_2;

import connection.ConnectPlan;
import connection.ConnectResult;
import connection.Connection;
import connection.ConnectionFinder;
import connection.HttpCall;
import connection.RoutePlanner;

import app.resource.ArticleFlagRef;

import flow.Flow;
import flow.VelveVio;

import flowbuilder.LambdaFlow;

import futures.Failure;
import futures.FutureBase;
import futures.SettableResult;

import http.Response;
import http.ResponseCallback;

import logging.Logger2;

import java.io.IOException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import recycler.BoundsCallback;
import recycler.LayoutManager;
import recycler.LayoutParams;

import stdlib.Exceptions;

import threading.WorkerThreadFactory;

public final class RealCall implements ResponseCallback, BoundsCallback, ConnectionFinder {
    /**
     * Either a main-thread Handler, a thread pool, or the object passed in, depending on which
     * constructor ran.
     */
    public final Object target;

    public RealCall() {
        // An async Handler's messages are not held back by synchronous barriers on the main
        // looper.
        this.target = Handler.createAsync(Looper.getMainLooper());
    }

    public RealCall(WorkerThreadFactory threadFactory) {
        // Zero core threads, no practical maximum, 60-second keep-alive and a SynchronousQueue:
        // each task goes straight to an idle thread or a new one, and idle threads exit after a
        // minute.
        this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    public RealCall(TopNewsPreferences topNewsPreferences) {
        topNewsPreferences.getClass();
        this.target = topNewsPreferences;
    }

    public RealCall(BookmarkSync bookmarkSync) {
        bookmarkSync.getClass();
        this.target = bookmarkSync;
    }

    public RealCall(ModelHolder modelHolder) {
        modelHolder.getClass();
        this.target = modelHolder;
    }

    public RealCall(Object obj) {
        this.target = obj;
    }

    @Override
    public void onFailure(HttpCall call, IOException iOException) {
        Failure failure = new Failure(iOException);
        SettableResult result = (SettableResult) this.target;
        // Only the first outcome to swap the value from null wins; a later response or failure
        // leaves the result unchanged and skips complete.
        if (FutureBase.VALUE_UPDATER.compareAndSet(result, null, failure)) {
            FutureBase.complete(result);
        }
    }

    /**
     * Loops until the call is canceled: takes a plan, connects it in up to two steps if not ready,
     * and returns the completed connection. A failure is thrown, while a follow-up plan is pushed
     * to the front of pendingPlans and the loop retries. IOExceptions are collected, the first
     * kept and later ones added as suppressed, and rethrown once the planner has no further
     * routes; cancellation logs and returns null.
     */
    @Override
    public Connection find() {
        try {
            IOException iOException = null;
            while (!((RoutePlanner) this.target).call.canceled) {
                try {
                    ConnectPlan plan = ((RoutePlanner) this.target).plan();
                    if (!plan.isReady()) {
                        ConnectResult result = plan.startConnect();
                        // The second connect step only runs when the first one neither failed nor asked for another plan.
                        if (result.nextPlan == null && result.failure == null) {
                            result = plan.finishConnect();
                        }
                        ConnectPlan nextPlan = result.nextPlan;
                        Throwable failure = result.failure;
                        if (failure != null) {
                            // An IOException here is handled by the retry catch below; any other
                            // throwable reaches the outer catch.
                            throw failure;
                        }
                        // Putting the follow-up plan first makes it the next plan tried, ahead of
                        // older pending ones.
                        if (nextPlan != null) {
                            ((RoutePlanner) this.target).pendingPlans.addFirst(nextPlan);
                            continue;
                        }
                    }
                    return plan.complete();
                } catch (IOException e) {
                    if (iOException == null) {
                        iOException = e;
                    } else {
                        Exceptions.addSuppressed(iOException, e);
                    }
                    if (!((RoutePlanner) this.target).hasNext(null)) {
                        throw iOException;
                    }
                }
            }
            Logger2.log("Canceled");
            return null;
        } catch (Throwable thrown) {
            // Rethrows checked and unchecked throwables unchanged, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public RoutePlanner getPlanner() {
        return (RoutePlanner) this.target;
    }

    /**
     * Left edge minus decoration inset and left margin, e.g. left 100, inset 8, margin 12 gives
     * 80.
     */
    @Override
    public int getChildStart(View view) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (LayoutParams) view.getLayoutParams();
        return view.getLeft() - ((LayoutParams) view.getLayoutParams()).decorInsets.left - marginLayoutParams.leftMargin;
    }

    @Override
    public int getParentStart() {
        return ((LayoutManager) this.target).getPaddingLeft();
    }

    /**
     * Width minus right padding, e.g. width 1080 and padding 16 give 1064.
     */
    @Override
    public int getParentEnd() {
        LayoutManager layoutManager = (LayoutManager) this.target;
        return layoutManager.width - layoutManager.getPaddingRight();
    }

    @Override
    public View getChildAt(int i) {
        return ((LayoutManager) this.target).getChildAt(i);
    }

    /**
     * Right edge plus decoration inset and right margin, mirroring getChildStart.
     */
    @Override
    public int getChildEnd(View view) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (LayoutParams) view.getLayoutParams();
        return view.getRight() + ((LayoutParams) view.getLayoutParams()).decorInsets.right + marginLayoutParams.rightMargin;
    }

    /**
     * Unless forceReload is set and a last state is cached, this rebuilds the flow from the sync's
     * store; otherwise it pairs the cached state with the source's observed flow through latestOf.
     */
    public TransformedFlow loadBookmarks(boolean forceReload) {
        BookmarkSync bookmarkSync = (BookmarkSync) this.target;
        if (!forceReload) {
            ArticleFlagRef articleFlagRef = bookmarkSync.lastState;
            if (articleFlagRef != null) {
                Flow flow = bookmarkSync.source.observe();
                return VelveVio.latestOf(new PodcastSuspendLambda(articleFlagRef, bookmarkSync, null, 1), flow);
            }
        }
        ResultWrapper resultWrapper = bookmarkSync.store;
        // A null store throws NullPointerException before any flow is built.
        resultWrapper.getClass();
        TopNewsMapper topNewsMapper = new TopNewsMapper(2, null, 0);
        FlowLambda flowLambda = new FlowLambda(resultWrapper, null, 7);
        return VelveVio.transformLatest(f5_2.J(new LambdaFlow(topNewsMapper), flowLambda), new SuspendCallable(null, bookmarkSync, 0));
    }

    @Override
    public void onResponse(HttpCall call, Response response) {
        // Same rule as onFailure: the first completion wins and later calls do nothing.
        SettableResult result = (SettableResult) this.target;
        if (FutureBase.VALUE_UPDATER.compareAndSet(result, null, response)) {
            FutureBase.complete(result);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
