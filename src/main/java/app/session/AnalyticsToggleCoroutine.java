/*
 * One suspend-lambda class serves four boolean-driven handlers, chosen by label. Label 0 resets a
 * LazyListState when the flag is false, label 1 hands a captured flag to a Function1, label 2
 * switches FirebaseAnalytics on or off for a FirebaseAnalyticsTracker, and any other label writes
 * the flag into a PlayerViewModel's uiState. invoke builds a fresh instance through create and
 * runs invokeSuspend on it once. No handler suspends, so each call returns Unit.
 */
package app.session;

import android.util.Log;
import app.analytics.FirebaseAnalyticsTracker;
import app.analytics.TrackingReferrers;
import app.weltero.WelteRoCallback;
import app.ui.LazyListState;
import at.ResultKt;
import at.Unit;
import com.google.firebase.analytics.FirebaseAnalytics;
import ft.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import ht.SuspendLambda;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;
import o7.MenuPopup;
import playback.PlayerViewModel;
import player.state.PlayerState;
import rt.Function1;
import rt.Function2;
import sw.CoroutineScope;
import vw.MutableStateFlow;

public final class AnalyticsToggleCoroutine extends SuspendLambda implements Function2 {
    /**
     * The receiver's type depends on label: LazyListState, Function1, FirebaseAnalyticsTracker or
     * PlayerViewModel. create casts it back to the matching type.
     */
    public final Object $this_analytics;
    /**
     * The flag the handler acts on. For labels 0, 2 and 3, create copies it from its first
     * argument; for label 1 it is fixed by the constructor.
     */
    public boolean enabled;
    /**
     * This selects the handler rather than a resume point. Any value other than 0, 1 or 2 runs the
     * PlayerViewModel branch.
     */
    public final int label;

    public AnalyticsToggleCoroutine(Object receiver, Continuation completion, int label) {
        super(2, completion);
        this.label = label;
        this.$this_analytics = receiver;
    }

    /**
     * Label 1 captures its flag here because the first value passed to create for this label is a
     * CoroutineScope, not a Boolean.
     */
    public AnalyticsToggleCoroutine(Function1 receiver, boolean z, Continuation completion) {
        super(2, completion);
        this.label = 1;
        this.$this_analytics = receiver;
        this.enabled = z;
    }

    /**
     * Returns a new instance with the same receiver and label. For label 1 the first argument is
     * ignored and the captured flag is carried over. For the other labels the first argument is
     * unboxed as a Boolean, so any other type throws ClassCastException.
     */
    @Override
    public final Continuation create(Object enabled, Continuation receiver) {
        int i = this.label;
        Object value_obj = this.$this_analytics;
        switch (i) {
            case 0: {
                AnalyticsToggleCoroutine coroutine = new AnalyticsToggleCoroutine((LazyListState) value_obj, receiver, 0);
                coroutine.enabled = ((Boolean) enabled).booleanValue();
                return coroutine;
            }
            case 1: {
                AnalyticsToggleCoroutine coroutine = new AnalyticsToggleCoroutine((Function1) value_obj, this.enabled, receiver);
                return coroutine;
            }
            case 2: {
                AnalyticsToggleCoroutine coroutine = new AnalyticsToggleCoroutine((FirebaseAnalyticsTracker) value_obj, receiver, 2);
                coroutine.enabled = ((Boolean) enabled).booleanValue();
                return coroutine;
            }
            default: {
                AnalyticsToggleCoroutine coroutine = new AnalyticsToggleCoroutine((PlayerViewModel) value_obj, receiver, 3);
                coroutine.enabled = ((Boolean) enabled).booleanValue();
                return coroutine;
            }
        }
    }

    /**
     * Each call runs on a fresh instance, so this one keeps no per-call state. The result of
     * invokeSuspend is discarded and Unit is returned.
     */
    @Override
    public final Object invoke(Object value, Object value2) {
        switch (this.label) {
            case 0: {
                AnalyticsToggleCoroutine result = (AnalyticsToggleCoroutine) this.create((Boolean) value, (Continuation) value2);
                Unit obj = Unit.INSTANCE;
                result.invokeSuspend(obj);
                return obj;
            }
            // Label 1 receives a CoroutineScope here, which create does not read.
            case 1: {
                AnalyticsToggleCoroutine result = (AnalyticsToggleCoroutine) this.create((CoroutineScope) value, (Continuation) value2);
                Unit obj = Unit.INSTANCE;
                result.invokeSuspend(obj);
                return obj;
            }
            case 2: {
                AnalyticsToggleCoroutine result = (AnalyticsToggleCoroutine) this.create((Boolean) value, (Continuation) value2);
                Unit obj = Unit.INSTANCE;
                result.invokeSuspend(obj);
                return obj;
            }
            default: {
                AnalyticsToggleCoroutine result = (AnalyticsToggleCoroutine) this.create((Boolean) value, (Continuation) value2);
                Unit obj = Unit.INSTANCE;
                result.invokeSuspend(obj);
                return obj;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure.
        ResultKt.throwOnFailure(obj);
        int i = this.label;
        boolean z = this.enabled;
        Object value_obj = this.$this_analytics;
        switch (i) {
            case 0:
                // Label 0 resets only on a false flag; a true flag leaves the list state
                // untouched.
                if (!z) {
                    ((LazyListState) value_obj).reset();
                }
                return Unit.INSTANCE;
            case 1:
                ((Function1) value_obj).invoke(Boolean.valueOf(this.enabled));
                return Unit.INSTANCE;
            case 2:
                // Label 2 with the flag set works in three steps. It obtains the shared
                // FirebaseAnalytics instance, passes TRUE to it through an x0_2 call on a_3, then
                // schedules a task on the instance's executor and routes the result to a callback
                // bound to the tracker.
                if (z) {
                    FirebaseAnalyticsTracker tracker = (FirebaseAnalyticsTracker) value_obj;
                    FirebaseAnalytics firebaseAnalytics;
                    try {
                        // Double-checked lazy creation. The outer null check skips the lock once
                        // sf.a_2.a is set, and the inner check under sf.a_2.b stops two threads
                        // from both creating the instance.
                        if (sf.a_2.a == null) {
                            synchronized (sf.a_2.b) {
                                if (sf.a_2.a == null) {
                                    pf.g_2 firebaseApp = pf.g_2.d();
                                    firebaseApp.a();
                                    sf.a_2.a = FirebaseAnalytics.getInstance(firebaseApp.a);
                                }
                            }
                        }
                        FirebaseAnalytics firebaseAnalytics2 = sf.a_2.a;
                        firebaseAnalytics2.getClass();
                        firebaseAnalytics = firebaseAnalytics2;
                    } catch (Exception exception) {
                        if (exception instanceof IllegalStateException) {
                            Log.e(TrackingReferrers.TAG, "Init FirebaseAnalytics failed", exception);
                        } else {
                            throw exception;
                        }
                        firebaseAnalytics = null;
                    }
                    // The tracker's field is written first and then re-read, so a null from a
                    // failed init turns both following blocks into no-ops.
                    tracker.firebaseAnalytics = firebaseAnalytics;
                    FirebaseAnalytics firebaseAnalytics3 = ((FirebaseAnalyticsTracker) value_obj).firebaseAnalytics;
                    if (firebaseAnalytics3 != null) {
                        com.google.android.gms.internal.measurement.k1_2 measurement = firebaseAnalytics3.a_3;
                        Boolean flag = Boolean.TRUE;
                        measurement.getClass();
                        measurement.c(new com.google.android.gms.internal.measurement.x0_2(measurement, flag));
                    }
                    FirebaseAnalytics firebaseAnalytics4 = ((FirebaseAnalyticsTracker) value_obj).firebaseAnalytics;
                    if (firebaseAnalytics4 != null) {
                        he.o_2 task;
                        try {
                            sf.b_2 executor;
                            // The executor is created lazily, once per instance, under the
                            // FirebaseAnalytics class lock. Its arguments are 0, 1, 30 seconds and
                            // an ArrayBlockingQueue with capacity 100.
                            synchronized (FirebaseAnalytics.class) {
                                if (firebaseAnalytics4.b == null) {
                                    firebaseAnalytics4.b = new sf.b_2(0, 1, 30L, TimeUnit.SECONDS, new ArrayBlockingQueue<>(100));
                                }
                                executor = firebaseAnalytics4.b;
                            }
                            task = a.a_2.B(executor, new de.j1_2(firebaseAnalytics4));
                        } catch (RuntimeException e) {
                            com.google.android.gms.internal.measurement.k1_2 measurement = firebaseAnalytics4.a_3;
                            measurement.getClass();
                            measurement.c(new com.google.android.gms.internal.measurement.z0_2(measurement, "Failed to schedule task for getAppInstanceId", (Object) null));
                            task = a.a_2.W(e);
                        }
                        // The tracker-bound callback is wrapped in a MenuPopup listener and
                        // attached with task.e using he.i_2.a.
                        WelteRoCallback callback = new WelteRoCallback(28, (FirebaseAnalyticsTracker) value_obj);
                        MenuPopup listener = new MenuPopup(13, callback);
                        task.e(he.i_2.a, listener);
                    }
                } else {
                    // Label 2 with the flag cleared passes FALSE through a_3 if an instance
                    // exists, then clears the tracker's reference. Only the next enable sets it
                    // again.
                    FirebaseAnalytics firebaseAnalytics5 = ((FirebaseAnalyticsTracker) value_obj).firebaseAnalytics;
                    if (firebaseAnalytics5 != null) {
                        com.google.android.gms.internal.measurement.k1_2 measurement = firebaseAnalytics5.a_3;
                        Boolean flag = Boolean.FALSE;
                        measurement.getClass();
                        measurement.c(new com.google.android.gms.internal.measurement.x0_2(measurement, flag));
                    }
                    ((FirebaseAnalyticsTracker) value_obj).firebaseAnalytics = null;
                    Boxing.boxInt(Log.d(TrackingReferrers.TAG, "FirebaseAnalytics disabled"));
                }
                return Unit.INSTANCE;
            default:
                // Any label other than 0, 1 or 2 lands here and sets one field of the player's UI
                // state from z.
                PlayerViewModel player = (PlayerViewModel) value_obj;
                // compareAndSet ensures a concurrent change to uiState between the read and the
                // write is not overwritten. The copy receives z as its seventh argument.
                MutableStateFlow vSync = player.uiState;
                Object it;
                // Retry until the copied state replaces the one it was built from
                while (!vSync.compareAndSet(it = vSync.getValue(), PlayerState.copy$default((PlayerState) it, null, null, null, null, null, false, z, false, false, false, false, false, 8063))) {
                }
                return Unit.INSTANCE;
        }
    }
}
