/*
 * Two yes/no checks on a pair of ints, packed as a suspend lambda selected by kind. invoke copies
 * its two Number arguments into a fresh instance of the same kind and runs invokeSuspend on it at
 * once, which returns a Boolean. Kind 0 tests the pair against a fixed calendar window, and any
 * other kind tests simple upper bounds.
 */
package campaign.check;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Calendar;

import kotlin.jvm.functions.Function3;

public final class CampaignEligibility extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Written by invoke on the fresh copy right before invokeSuspend reads them, so each call
     * works on its own pair.
     */
    public int first;
    public int second;
    public final int kind;

    public CampaignEligibility(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        int intValue = ((Number) obj).intValue();
        int intValue2 = ((Number) obj2).intValue();
        Continuation continuation = (Continuation) obj3;
        switch (i) {
            case 0:
                // A new instance per call keeps the pair out of this object, so the same lambda
                // can be invoked again without sharing state.
                CampaignEligibility campaignEligibility = new CampaignEligibility(3, continuation, 0);
                campaignEligibility.first = intValue;
                campaignEligibility.second = intValue2;
                return campaignEligibility.invokeSuspend(Unit.INSTANCE);
            default:
                CampaignEligibility campaignEligibility2 = new CampaignEligibility(3, continuation, 1);
                campaignEligibility2.first = intValue;
                campaignEligibility2.second = intValue2;
                return campaignEligibility2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        boolean z = false;
        switch (i) {
            case 0:
                int i2 = this.first;
                int i3 = this.second;
                // The argument is Unit.INSTANCE from invoke, so throwOnFailure lets it pass.
                kotlin.ResultKt.throwOnFailure(obj);
                // Active only from 9 November 2025 00:00:00 to 12 November 2025 23:59:59 (months are zero-based)
                Calendar calendar = Calendar.getInstance();
                Calendar calendar2 = Calendar.getInstance();
                calendar2.set(2025, 10, 9, 0, 0, 0);
                Calendar calendar3 = Calendar.getInstance();
                calendar3.set(2025, 10, 12, 23, 59, 59);
                // Inclusive on both ends: a time equal to either bound still counts as inside.
                boolean z2 = !calendar.before(calendar2) && !calendar.after(calendar3);
                // True only for second equal to 7, a time inside the window, and first outside 9
                // to 12; e.g. (8, 7) or (13, 7) pass, (10, 7) fails.
                if (i3 == 7 && z2 && (i2 < 9 || i2 >= 13)) {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                int i4 = this.first;
                int i5 = this.second;
                kotlin.ResultKt.throwOnFailure(obj);
                // E.g. (100, 29) gives true, while (101, 0) and (50, 30) give false.
                if (i4 <= 100 && i5 < 30) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
