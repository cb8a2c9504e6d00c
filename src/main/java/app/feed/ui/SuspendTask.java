/*
 * Runs one of fourteen coroutine bodies chosen by kind, each acting on a receiver object given at
 * construction. create builds a fresh instance with the same receiver and kind bound to a new
 * continuation. invoke calls create and then invokeSuspend with Unit, and invokeSuspend switches
 * on kind to do the work. Kind and receiver must agree, because every branch casts receiver to the
 * type its kind expects and a mismatch throws ClassCastException. Bodies range from firing UI
 * events and parsing bundled library metadata to updating a cache under a lock, starting a remote
 * config fetch and opening a text classification session.
 */
package app.feed.ui;

import androidx.compose.runtime.MutableState;
import app.content.actions.NavigationAction;
import app.content.actions.NavigationViewModel;
import app.core.Dispatcher;
import app.solvovex.SolvoVexStore;
import app.events.DefaultEvent;
import app.events.EventWrapper;
import app.flow4.FeedRepository;
import app.helpers.AppHelpers;
import app.playback2.AbstractPlayerViewModel;
import app.player.PlayerHost;
import app.push.ConsentAccepted;
import app.push.ConsentState;
import app.push.ConsentStateBase;
import app.push.PushInitializer;
import app.pushsettings.PushCallback;
import app.pushsettings.PushSettingsInitializer;
import app.time.ControlShape;

import android.content.Context;
import android.util.Log;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import callbacks.CompletionListener;

import de.norrazo.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import glance.appwidget.suspend.SettingsObserver;
import glance.appwidget.suspend.SettingsSnapshot;

import loader.Loaders;

import logging.Logger2;

import model.ModelState;

import source.DataSource;

import kotlinx.coroutines.flow.StateFlow;

public final class SuspendTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {

    /**
     * Selects the body in create, invoke and invokeSuspend; 0 to 12 pick specific branches, and
     * anything else falls to the last one, which create turns into 13.
     */
    public final int kind;
    /**
     * Object the selected body works on; its runtime type must match kind, for example a
     * TeaserViewModel for 0 or a FeedRepository for 4, or the casts throw.
     */
    public final Object receiver;

    /**
     * Arity 2 given to the superclass matches the two-argument invoke of Function2; completion is
     * the continuation resumed when the body finishes.
     */
    public SuspendTask(Object receiver, kotlin.coroutines.Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.receiver = receiver;
    }

    /**
     * Ignores obj and copies receiver into a new task with the given continuation; the per-kind
     * cast checks the receiver type here already, and any unknown kind becomes 13, which
     * invokeSuspend treats as a MutableState.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        Object obj2 = this.receiver;
        switch (this.kind) {
            case 0: return new SuspendTask((TeaserViewModel) obj2, continuation, 0);
            case 1: return new SuspendTask((a1.ya_2) obj2, continuation, 1);
            case 2: return new SuspendTask((DataSource) obj2, continuation, 2);
            case 3: return new SuspendTask((PlayerHost) obj2, continuation, 3);
            case 4: return new SuspendTask((FeedRepository) obj2, continuation, 4);
            case 5: return new SuspendTask((z1.u_2) obj2, continuation, 5);
            case 6: return new SuspendTask((ModelState) obj2, continuation, 6);
            case 7: return new SuspendTask((ob.d_2) obj2, continuation, 7);
            case 8: return new SuspendTask((PushSettingsInitializer) obj2, continuation, 8);
            case 9: return new SuspendTask((SettingsObserver) obj2, continuation, 9);
            case 10: return new SuspendTask((NavigationViewModel) obj2, continuation, 10);
            case 11: return new SuspendTask((SolvoVexStore) obj2, continuation, 11);
            case 12: return new SuspendTask((x0.n_2) obj2, continuation, 12);
            default: return new SuspendTask((MutableState) obj2, continuation, 13);
        }
    }

    /**
     * Builds a fresh task per call so each run has its own continuation, then runs its body once
     * with Unit as the incoming result. Kinds 2, 4, 6, 7 and 12 return the body's value; all
     * others discard it and return Unit. The first argument is only cast, to SettingsSnapshot,
     * ModelState, FlowCollector or CoroutineScope depending on kind, and never stored.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: ((SuspendTask) create((SettingsSnapshot) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE); return kotlin.Unit.INSTANCE;
            case 1: ((SuspendTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE); return kotlin.Unit.INSTANCE;
            case 2: return ((SuspendTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 3: ((SuspendTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE); return kotlin.Unit.INSTANCE;
            case 4: return ((SuspendTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 5: ((SuspendTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE); return kotlin.Unit.INSTANCE;
            case 6: return ((SuspendTask) create((ModelState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 7: return ((SuspendTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            case 8: ((SuspendTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE); return kotlin.Unit.INSTANCE;
            case 9: ((SuspendTask) create((kotlinx.coroutines.flow.FlowCollector) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE); return kotlin.Unit.INSTANCE;
            case 10: ((SuspendTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE); return kotlin.Unit.INSTANCE;
            case 11: ((SuspendTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE); return kotlin.Unit.INSTANCE;
            case 12: return ((SuspendTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
            default: ((SuspendTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE); return kotlin.Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Stays null unless a branch assigns it, so kind 4 returns null when no metadata text was
        // read and kind 12 returns null on an unexpected widget type.
        Object result = null;
        switch (this.kind) {
            case 0: {
                // throwOnFailure rethrows when obj holds a failed Result, so a branch only runs
                // after a successful resume; every branch opens with this guard.
                kotlin.ResultKt.throwOnFailure(obj);
                ((TeaserViewModel) this.receiver).refreshSource.trigger();
                return unit;
            }
            case 1: {
                kotlin.ResultKt.throwOnFailure(obj);
                ((a1.ya_2) this.receiver).a();
                return unit;
            }
            case 2: {
                kotlin.ResultKt.throwOnFailure(obj);
                // The loader's return value becomes the coroutine's result, which invoke hands
                // back to its caller.
                return Loaders.load((DataSource) this.receiver);
            }
            case 3: {
                kotlin.ResultKt.throwOnFailure(obj);
                PlayerHost playerHost = (PlayerHost) this.receiver;
                AbstractPlayerViewModel abstractPlayerViewModel = playerHost.viewModel;
                // Sends setOut with an empty argument to the web controller first, then switches
                // into picture-in-picture mode on the same view model.
                abstractPlayerViewModel.webController.sendCommand("viewCtrl.setOut", "");
                abstractPlayerViewModel.webController.setIsPip(true);
                return unit;
            }
            case 4: {
                // Shared empty fallback used when licenses or libraries are absent or parsing
                // fails, so the dispatcher always receives two iterables.
                Iterable iterable = kotlin.collections.CollectionsKt.emptyList();
                kotlin.ResultKt.throwOnFailure(obj);
                FeedRepository feedRepository = (FeedRepository) this.receiver;
                Context context = feedRepository.context;
                String readText = null;
                // Reads the bundled library metadata; any failure leaves readText null.
                try {
                    // A missing resource or any read error lands in the outer catch, which logs
                    // and leaves readText null.
                    InputStream openRawResource = context.getResources().openRawResource(R.raw.libraries);
                    openRawResource.getClass();
                    Charset charset = kw.a_2.a;
                    BufferedReader reader = new BufferedReader(new InputStreamReader(openRawResource, charset), 8192);
                    try {
                        StringWriter writer = new StringWriter();
                        char[] buffer = new char[8192];
                        // Copies the stream in 8192-char chunks until read returns -1, writing
                        // only the chars actually read each time, so input of any length is read
                        // whole.
                        for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
                            writer.write(buffer, 0, read);
                        }
                        readText = writer.toString();
                        readText.getClass();
                    } catch (Throwable th) {
                        // Closes the reader while keeping th as the primary error.
                        tt.a_2.n(reader, th);
                        throw th;
                    }
                    // Closed here only on success; on failure the inner catch has already closed
                    // it before rethrowing.
                    reader.close();
                } catch (Throwable th2) {
                    Log.e("AboutLibraries", "Unable to retrieve library information given the `raw` resource identifier. \nPlease make sure either the gradle plugin is properly set up, or the file is manually provided. ");
                    System.out.println((Object) "Could not retrieve libraries");
                    readText = null;
                }
                // Without text nothing is parsed, and the branch logs how to supply the data and
                // returns null.
                if (readText != null) {
                    Dispatcher dispatcher;
                    try {
                        JSONObject jSONObject = new JSONObject(readText);
                        // With org.json, getJSONObject and getJSONArray throw when the key is
                        // absent, so a missing licenses or libraries key reaches the catch below,
                        // which uses empty lists for both.
                        JSONObject jSONObject2 = jSONObject.getJSONObject("licenses");
                        Iterable licenses;
                        if (jSONObject2 != null) {
                            ArrayList list = new ArrayList<>();
                            licenses = list;
                            Iterator<String> keys = jSONObject2.keys();
                            keys.getClass();
                            while (keys.hasNext()) {
                                String next = keys.next();
                                JSONObject jSONObject3 = jSONObject2.getJSONObject(next);
                                jSONObject3.getClass();
                                next.getClass();
                                list.add(new ph.l(Objects.requireNonNull(jSONObject3.getString("name")), jSONObject3.optString("url"), jSONObject3.optString("year"), jSONObject3.optString("spdxId"), jSONObject3.optString("content"), next));
                            }
                        } else {
                            licenses = iterable;
                        }
                        // Sizes the map from the license count, or 10 when the iterable has no
                        // known size, and never below 16; for example 3 licenses give a computed
                        // capacity under 16, so 16 is used.
                        int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(licenses, 10));
                        if (capacity < 16) {
                            capacity = 16;
                        }
                        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                        for (Object element : licenses) {
                            ph.l license = (ph.l) element;
                            // Indexes licenses by their f value in insertion order; a later
                            // license with the same f replaces the earlier value.
                            linkedHashMap.put(license.f, element);
                        }
                        JSONArray jSONArray = jSONObject.getJSONArray("libraries");
                        // Built with the license map and applied to each library object in array
                        // order; its results form the libraries list.
                        PushCallback pushCallback = new PushCallback(5, linkedHashMap);
                        Iterable libraries;
                        if (jSONArray != null) {
                            ArrayList arrayList = new ArrayList<>();
                            int length = jSONArray.length();
                            for (int i = 0; i < length; i++) {
                                JSONObject jSONObject4 = jSONArray.getJSONObject(i);
                                jSONObject4.getClass();
                                arrayList.add(pushCallback.invoke(jSONObject4));
                            }
                            libraries = arrayList;
                        } else {
                            libraries = iterable;
                        }
                        dispatcher = new Dispatcher(16, libraries, licenses);
                    } catch (Throwable th3) {
                        Log.e("AboutLibraries", "Failed to parse the meta data *.json file: " + th3);
                        // Any parse error, including a missing key or a missing license name, is
                        // logged and leads to empty libraries and licenses.
                        dispatcher = new Dispatcher(16, iterable, iterable);
                    }
                    Object list2 = dispatcher.primary;
                    Object list3 = dispatcher.secondary;
                    // Libraries are sorted with ItemComparator(4) before wrapping, licenses keep
                    // their parsed order, and both go into the returned result.
                    result = new oh.c_2(xt.d0_2.Z(kotlin.collections.CollectionsKt.sortedWith((Iterable) list2, new ItemComparator(4))), xt.d0_2.a0((Iterable) list3));
                } else {
                    Logger2.v("Please provide the required library data via the available APIs.\nDepending on the platform this can be done for example via `Libs.Builder().withJson()`.\nFor Android there exists an `Libs.Builder().withContext(context).build()`, automatically loading the `aboutlibraries.json` file from the `raw` resources folder.\nWhen using compose or other parent modules, please check their corresponding APIs.");
                }
                return result;
            }
            case 5: {
                kotlin.ResultKt.throwOnFailure(obj);
                // Hands the receiver to the static a of its own class; the branch then returns
                // Unit.
                z1.u_2.a((z1.u_2) this.receiver);
                return unit;
            }
            case 6: {
                kotlin.ResultKt.throwOnFailure(obj);
                // Returns the receiver itself as the result, with no other work.
                return (ModelState) this.receiver;
            }
            case 7: {
                kotlin.ResultKt.throwOnFailure(obj);
                ob.d_2 cache = (ob.d_2) this.receiver;
                // All checks and updates below run while holding the receiver's G monitor, so they
                // do not interleave with other code synchronizing on it.
                synchronized (cache.G) {
                    // Leaves without work unless L is set and M is not.
                    if (!cache.L || cache.M) {
                        return unit;
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        cache.B();
                    } catch (IOException unused) {
                        // An IOException from B is recorded in N and does not stop the next step
                        // from running.
                        cache.N = true;
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // Rebuilds the journal once enough operations have piled up.
                        if (cache.I >= 2000) {
                            cache.J();
                        }
                    } catch (IOException unused2) {
                        // If that step throws, O is set and J is replaced with a new ly.x_2 built
                        // on a new ly.d_2.
                        cache.O = true;
                        cache.J = new ly.x_2(new ly.d_2());
                    }
                }
                return unit;
            }
            case 8: {
                kotlin.ResultKt.throwOnFailure(obj);
                // Reads the consent value the shared push model holds at the moment this runs.
                ConsentStateBase consentResult = AppHelpers.toNodeModifier((ConsentState) PushInitializer.INSTANCE.model.consentState.getValue());
                StateFlow enabledState = ((PushSettingsInitializer) this.receiver).enabledState;
                // True only when the mapped consent is ConsentAccepted; every other consent state
                // yields false.
                Boolean enabled = consentResult instanceof ConsentAccepted;
                enabledState.getClass();
                // The flag is written through the receiver's enabledState with a null first
                // argument.
                enabledState.k(null, enabled);
                return unit;
            }
            case 9: {
                kotlin.ResultKt.throwOnFailure(obj);
                ((SettingsObserver) this.receiver).getClass();
                return unit;
            }
            case 10: {
                kotlin.ResultKt.throwOnFailure(obj);
                ((NavigationViewModel) this.receiver).handleEvent(NavigationAction.INSTANCE);
                return unit;
            }
            case 11: {
                kotlin.ResultKt.throwOnFailure(obj);
                SolvoVexStore solvoVexStore = (SolvoVexStore) this.receiver;
                eh.b_2 remoteConfig = solvoVexStore.config;
                fh.i_2 fetchHandler = remoteConfig.e;
                // Stored minimum fetch interval in seconds, or 43200 (12 hours) when none has been
                // saved.
                long minimumFetchInterval = fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds", 43200L);
                // Copies the header map so adding the fetch-type header leaves fetchHandler.h
                // itself unchanged.
                HashMap hashMap = new HashMap(fetchHandler.h);
                hashMap.put("X-Firebase-RC-Fetch-Type", "BASE/1");
                // Starts the chain with the interval and headers and returns Unit at once, without
                // waiting for the chain to finish.
                fetchHandler.e.b().g(fetchHandler.c, new fh.f_2(fetchHandler, minimumFetchInterval, hashMap)).l(xf.i_2.INSTANCE, new ControlShape(5)).l(remoteConfig.b, new eh.a_2(remoteConfig))
                        .b(new CompletionListener(26));
                return unit;
            }
            case 12: {
                kotlin.ResultKt.throwOnFailure(obj);
                x0.n_2 classifierState = (x0.n_2) this.receiver;
                Context context2 = classifierState.b;
                x0.p_2 widgetType = classifierState.c;
                TextClassificationManager textClassificationManager = context2.getSystemService(TextClassificationManager.class);
                // Ordinal 0 maps to "edittext" and 1 to "textview"; any other ordinal calls
                // ControlShape.unreachable and, if that returns, the branch returns null without
                // creating a session.
                int ordinal = widgetType.ordinal();
                String str;
                if (ordinal == 0) {
                    str = "edittext";
                } else if (ordinal != 1) {
                    ControlShape.unreachable();
                    return result;
                } else {
                    str = "textview";
                }
                // Opens a classification session tagged with this app's package name and the
                // widget type string.
                TextClassifier classifier = textClassificationManager.createTextClassificationSession(new TextClassificationContext.Builder(context2.getPackageName(), str).build());
                result = classifier;
                // Keeps the session in the receiver's f and also returns it as the result.
                classifierState.f = classifier;
                return result;
            }
            default: {
                kotlin.ResultKt.throwOnFailure(obj);
                ((kotlin.jvm.functions.Function1) ((MutableState) this.receiver).getValue()).invoke(new EventWrapper(DefaultEvent.INSTANCE));
                return unit;
            }
        }
    }
}
