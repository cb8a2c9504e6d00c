/*
 * Coroutine body that adds one to an integer counter held in mutable DataStore preferences. Kind 0
 * updates keys.appOpensHint, and every other kind updates keys.swipeCountHint. invoke builds a
 * fresh instance through create, which carries over kind and keys and stores the preferences, then
 * runs invokeSuspend on that instance with Unit.
 */
package app.teaser.flow;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class IncrementCounter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, and invokeSuspend casts it to MutablePreferences. An instance made by
     * the constructor alone still holds null here when invokeSuspend reads it.
     */
    public Object preferences;
    public final int kind;
    public final TopNewsPreferences keys;


    public IncrementCounter(TopNewsPreferences keys, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.keys = keys;
    }


    @Override
    public final kotlin.coroutines.Continuation create(Object preferences, kotlin.coroutines.Continuation completion) {
        IncrementCounter incrementCounter;
        // Kinds other than 0 are copied as 1, which selects the same swipe-count branch.
        switch (kind) {
            case 0:
                incrementCounter = new IncrementCounter(keys, completion, 0);
                incrementCounter.preferences = preferences;
                return incrementCounter;
            default:
                incrementCounter = new IncrementCounter(keys, completion, 1);
                incrementCounter.preferences = preferences;
                return incrementCounter;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        androidx.datastore.preferences.core.MutablePreferences prefs = (androidx.datastore.preferences.core.MutablePreferences) obj;
        Object unit;

        switch (kind) {
            case 0:
                IncrementCounter appOpensCounter = (IncrementCounter) create(prefs, continuation);
                unit = Unit.INSTANCE;
                // The return value of invokeSuspend is discarded, and invoke returns Unit in both
                // branches.
                appOpensCounter.invokeSuspend(unit);
                return unit;
            default:
                IncrementCounter swipeCounter = (IncrementCounter) create(prefs, continuation);
                unit = Unit.INSTANCE;
                swipeCounter.invokeSuspend(unit);
                return unit;
        }
    }

    // increments the stored counter of the hint key for this kind
    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        androidx.datastore.preferences.core.MutablePreferences prefs;
        int count;
        androidx.datastore.preferences.core.Preferences.Key key;
        Integer storedCount;

        switch (kind) {
            case 0:
                prefs = (androidx.datastore.preferences.core.MutablePreferences) preferences;
                // throwOnFailure rethrows the error if the coroutine was resumed with a failed
                // Result, before any preference is read.
                kotlin.ResultKt.throwOnFailure(result);

                storedCount = (Integer) prefs.get(keys.appOpensHint);
                // A missing key counts as 0, so the first call stores 1, and a stored 4 becomes 5.
                // At Integer.MAX_VALUE, count + 1 wraps to Integer.MIN_VALUE.
                if (storedCount != null) count = storedCount;
                else {
                    count = 0;
                }

                key = keys.appOpensHint;
                prefs.set(key, count + 1);
                return unit;
            default:
                prefs = (androidx.datastore.preferences.core.MutablePreferences) preferences;
                kotlin.ResultKt.throwOnFailure(result);
                // The swipe counter follows the same rule: absent reads as 0, then 1 is written
                // back under the same key.
                storedCount = (Integer) prefs.get(keys.swipeCountHint);

                if (storedCount != null) {
                    count = storedCount;
                } else {
                    count = 0;
                }

                key = keys.swipeCountHint;
                prefs.set(key, count + 1);
                return unit;
        }
    }
}
