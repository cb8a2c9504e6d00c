/*
 * Suspend lambda that writes one boolean into a MutablePreferences, with index choosing which key
 * from PushSettings receives it. create makes a copy with the same settings, flag and index and
 * stores the receiving preferences in L$0. invoke builds such a copy for each call and runs its
 * invokeSuspend at once, which completes without suspending, so Unit is returned directly.
 */
package app.weltero;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PreferenceUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receiving preferences; create sets it before invokeSuspend casts and writes to it.
     */
    public Object L$0;
    /**
     * Selects the key: 0 breaking news, 1 premium, 2 push permission declined, any other value
     * push recommendations.
     */
    public final int index;
    public final PushSettings settings;
    /**
     * Value written to the selected key, the same for every index.
     */
    public final boolean $enabled;

    public PreferenceUpdateLambda(PushSettings pushSettings, boolean z, Continuation continuation, int i) {
        super(2, continuation);
        this.index = i;
        this.settings = pushSettings;
        this.$enabled = z;
    }

    /**
     * Each case copies settings and flag with its own index; the default case fixes the index to
     * 3, so an index of 7 becomes 3 and still selects the push-recommendations key.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.index) {
            case 0:
            PreferenceUpdateLambda preferenceUpdateLambda = new PreferenceUpdateLambda(this.settings, this.$enabled, continuation, 0);
            preferenceUpdateLambda.L$0 = obj;
            return preferenceUpdateLambda;
        case 1:
            PreferenceUpdateLambda preferenceUpdateLambda2 = new PreferenceUpdateLambda(this.settings, this.$enabled, continuation, 1);
            preferenceUpdateLambda2.L$0 = obj;
            return preferenceUpdateLambda2;
        case 2:
            PreferenceUpdateLambda preferenceUpdateLambda3 = new PreferenceUpdateLambda(this.settings, this.$enabled, continuation, 2);
            preferenceUpdateLambda3.L$0 = obj;
            return preferenceUpdateLambda3;
        default:
            PreferenceUpdateLambda preferenceUpdateLambda4 = new PreferenceUpdateLambda(this.settings, this.$enabled, continuation, 3);
            preferenceUpdateLambda4.L$0 = obj;
            return preferenceUpdateLambda4;
        }
}

    /**
     * A fresh instance per call keeps each call's receiver in its own L$0, so calls do not
     * overwrite one another's preferences field.
     */
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        // An argument that is not a MutablePreferences fails this cast with ClassCastException before
        // anything else runs.
        MutablePreferences truncRealResult = (MutablePreferences) obj;
        // A non-Continuation second argument fails this cast the same way.
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
            PreferenceUpdateLambda preferenceUpdateLambda = (PreferenceUpdateLambda) create(truncRealResult, continuation);
            Unit unit = Unit.INSTANCE;
            preferenceUpdateLambda.invokeSuspend(unit);
            return unit;
        case 1:
            PreferenceUpdateLambda preferenceUpdateLambda2 = (PreferenceUpdateLambda) create(truncRealResult, continuation);
            Unit unit2 = Unit.INSTANCE;
            preferenceUpdateLambda2.invokeSuspend(unit2);
            return unit2;
        case 2:
            PreferenceUpdateLambda preferenceUpdateLambda3 = (PreferenceUpdateLambda) create(truncRealResult, continuation);
            Unit unit3 = Unit.INSTANCE;
            preferenceUpdateLambda3.invokeSuspend(unit3);
            return unit3;
        default:
            PreferenceUpdateLambda preferenceUpdateLambda4 = (PreferenceUpdateLambda) create(truncRealResult, continuation);
            Unit unit4 = Unit.INSTANCE;
            preferenceUpdateLambda4.invokeSuspend(unit4);
            return unit4;
        }
}

    /**
     * Reads the receiver stored by create, then throwOnFailure rethrows a failure result before
     * any key is written.
     */
    public final Object invokeSuspend(Object obj) {
        switch (this.index) {
            case 0:
            MutablePreferences truncRealResult = (MutablePreferences) this.L$0;
            ResultKt.throwOnFailure(obj);
            // Example: with index 0 and $enabled true, the breaking-news key becomes true; with
            // index 1 and false, the premium key becomes false instead.
            truncRealResult.set(this.settings.getBreakingNewsEnabled(), this.$enabled);
            return Unit.INSTANCE;
        case 1:
            MutablePreferences truncRealResult2 = (MutablePreferences) this.L$0;
            ResultKt.throwOnFailure(obj);
            truncRealResult2.set(this.settings.getPremiumEnabled(), this.$enabled);
            return Unit.INSTANCE;
        case 2:
            MutablePreferences truncRealResult3 = (MutablePreferences) this.L$0;
            ResultKt.throwOnFailure(obj);
            truncRealResult3.set(this.settings.getPushPermissionDeclined(), this.$enabled);
            return Unit.INSTANCE;
        default:
            MutablePreferences truncRealResult4 = (MutablePreferences) this.L$0;
            ResultKt.throwOnFailure(obj);
            truncRealResult4.set(this.settings.getPushRecommendationsEnabled(), this.$enabled);
            return Unit.INSTANCE;
        }
}
}
