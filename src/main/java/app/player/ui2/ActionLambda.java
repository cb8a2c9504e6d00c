/*
 * Groups twenty-nine numbered cases and a default behind one invoke(Object, Object), chosen by the
 * variant fixed at construction. Fourteen cases take a Composer and a packed int and either emit
 * one context-menu label or icon (episode info, open podcast, reset progress, share, close) or
 * only call V on the composer. The other numbered cases are plain two-argument steps: adding one
 * to an Integer, reading a StateHolder's expanded cell, copying values between y5 objects, and
 * folding over ft.g_2 elements to count u_2 elements, find one, or install their thread-local
 * values onto an x_2 stack. The default case also takes a Composer and returns an l_2 field.
 */
package app.player.ui2;

import app.ui.j3_2;
import app.ui.ja_2;

import app.story.ui.StoryCardStyle;

import app.theme.AppColors;
import app.theme.AppTypography;

import kotlin.Unit;

import app.ui.intrinsic.f2_2;
import app.ui.intrinsic.v1_2;

import de.norrazo.R;

import androidx.compose.runtime.Composer;

import java.util.WeakHashMap;

import p5.t_2;

import kotlin.jvm.functions.Function2;

import x.q1_2;

import xw.u_2;
import xw.x_2;

/**
 * Several two-argument lambdas merged into one class; {@code variant} selects the one that runs.
 */
public final class ActionLambda implements Function2 {
    /**
     * Fixed at construction; 0 to 28 pick a numbered case and any other value falls through to the
     * default branch, so no value is rejected.
     */
    public final int variant;

    public ActionLambda(int i) {
        this.variant = i;
    }

    /**
     * Both arguments are cast to whatever the selected case expects, so each variant must be
     * paired with matching argument types; a mismatch throws ClassCastException at the cast, and a
     * null where a Number is unboxed throws NullPointerException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // S receives bit 0 of the packed int and whether its low two bits differ from 2:
                // for 2 that is (0, false), for 3 it is (1, true). When S returns false only V
                // runs, and cases 1, 2, 3 and 7 repeat this body exactly.
                if (!composer.S(intValue & 1, (intValue & 3) != 2)) {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (!composer.S(intValue & 1, (intValue & 3) != 2)) {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (!composer.S(intValue & 1, (intValue & 3) != 2)) {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (!composer.S(intValue & 1, (intValue & 3) != 2)) {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // The first argument is ignored; the expanded cell must hold a Boolean or the cast
                // fails, and its value is returned unchanged.
                StateHolder stateHolder = (StateHolder) obj2;
                return Boolean.valueOf(((Boolean) stateHolder.expanded.getValue()).booleanValue());
            }
            case 5: {
                // Ignores the second argument and adds one to the first, so 4 gives 5;
                // Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
                int intValue = ((Number) obj).intValue();
                return Integer.valueOf(intValue + 1);
            }
            case 6:
                // Returns whatever h() gives on the a field of the q1_2 second argument; the first
                // argument is not read.
                return ((q1_2) obj2).a.h();
            case 7: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (!composer.S(intValue & 1, (intValue & 3) != 2)) {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ft.g_2 contextElement = (ft.g_2) obj2;
                // Elements that are not u_2 pass the accumulator through untouched, so only u_2
                // elements change the result.
                if (!(contextElement instanceof u_2)) {
                    return obj;
                }
                // Any non-Integer accumulator, such as an element returned by an earlier step, is
                // dropped here and then counted as 1 below.
                if (!(obj instanceof Integer)) {
                    obj = null;
                }
                Integer num = (Integer) obj;
                int intValue2 = num != null ? num.intValue() : 1;
                // An Integer 0 returns the u_2 element itself; otherwise the count grows by one,
                // so 3 becomes 4, and a null or dropped accumulator, counted as 1, becomes 2.
                return intValue2 == 0 ? contextElement : Integer.valueOf(intValue2 + 1);
            }
            case 9: {
                u_2 threadLocalElement = (u_2) obj;
                ft.g_2 contextElement2 = (ft.g_2) obj2;
                // Keeps the first u_2 found: a non-null accumulator always wins, otherwise the
                // element is taken if it is a u_2, and null results when neither holds.
                return threadLocalElement != null ? threadLocalElement : contextElement2 instanceof u_2 ? (u_2) contextElement2 : null;
            }
            case 10: {
                x_2 threadLocalStack = (x_2) obj;
                ft.g_2 contextElement3 = (ft.g_2) obj2;
                if (contextElement3 instanceof u_2) {
                    u_2 threadLocalElement2 = (u_2) contextElement3;
                    ft.i_2 context = threadLocalStack.a;
                    ThreadLocal threadLocal = threadLocalElement2.A;
                    // Read before the set on the next line so the value being replaced is kept;
                    // swapping the two lines would store z instead of the old value.
                    Object obj3 = threadLocal.get();
                    threadLocal.set(threadLocalElement2.z);
                    // The old value and the element share slot d in b and c; i3 keeps the old d,
                    // so the write into c still uses that slot after d is advanced. Each array
                    // needs room at index d, or the write throws ArrayIndexOutOfBoundsException.
                    Object[] objArr = threadLocalStack.b;
                    int i3 = threadLocalStack.d;
                    objArr[i3] = obj3;
                    u_2[] threadLocalElementArr = threadLocalStack.c;
                    threadLocalStack.d = i3 + 1;
                    threadLocalElementArr[i3] = threadLocalElement2;
                }
                // The same stack is returned for every element, u_2 or not, so the fold carries
                // one accumulator throughout.
                return threadLocalStack;
            }
            // Cases 11 to 19 each store the second argument, or its field a, into one field of the
            // first argument and return Unit.INSTANCE.
            case 11:
                ((y5.h_2) obj).d = (t_2) obj2;
                return Unit.INSTANCE;
            case 12:
                ((y5.h_2) obj).e = (y5.c_2) obj2;
                return Unit.INSTANCE;
            case 13:
                ((y5.i_2) obj).d = (t_2) obj2;
                return Unit.INSTANCE;
            case 14:
                ((y5.i_2) obj).f = ((y5.a_2) obj2).a;
                return Unit.INSTANCE;
            case 15:
                ((y5.i_2) obj).e = ((y5.b_2) obj2).a;
                return Unit.INSTANCE;
            case 16:
                ((y5.j_2) obj).d = (t_2) obj2;
                return Unit.INSTANCE;
            case 17:
                ((y5.j_2) obj).f = ((y5.b_2) obj2).a;
                return Unit.INSTANCE;
            case 18:
                ((y5.j_2) obj).e = ((y5.a_2) obj2).a;
                return Unit.INSTANCE;
            case 19:
                ((y5.k_2) obj).a = (t_2) obj2;
                return Unit.INSTANCE;
            case 20: {
                Composer composer6 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // When S returns true, the episode-info string goes to ja_2.b with the textPrimary
                // colour of the AppColors got through StoryCardStyle.cornerSmall and the body
                // style of the AppTypography got through StoryCardStyle.cornerMedium; otherwise
                // only V runs. Cases 22, 24 and 26 make this exact call with other strings.
                if (composer6.S(intValue & 1, (intValue & 3) != 2)) {
                    ja_2.b(y9.i_2.d(R.string.context_menu_episode_info, composer6), null, ((AppColors) composer6.k(StoryCardStyle.cornerSmall)).textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer6.k(StoryCardStyle.cornerMedium)).body.style, composer6, 0, 0, 131066);
                } else {
                    composer6.V();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer7 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer7.S(intValue & 1, (intValue & 3) != 2)) {
                    // Icon counterpart of case 20: the ic_info drawable tinted textPrimary goes to
                    // j3_2.a with null in the second slot; cases 23, 25 and 27 do the same for
                    // ic_podcast, ic_reset_status and ic_share.
                    j3_2.a(y9.h_2.b(R.drawable.ic_info, 0, composer7), null, null, ((AppColors) composer7.k(StoryCardStyle.cornerSmall)).textPrimary, composer7, 56, 4);
                } else {
                    composer7.V();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer8 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer8.S(intValue & 1, (intValue & 3) != 2)) {
                    ja_2.b(y9.i_2.d(R.string.context_menu_open_podcast, composer8), null, ((AppColors) composer8.k(StoryCardStyle.cornerSmall)).textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer8.k(StoryCardStyle.cornerMedium)).body.style, composer8, 0, 0, 131066);
                } else {
                    composer8.V();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer9 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer9.S(intValue & 1, (intValue & 3) != 2)) {
                    j3_2.a(y9.h_2.b(R.drawable.ic_podcast, 0, composer9), null, null, ((AppColors) composer9.k(StoryCardStyle.cornerSmall)).textPrimary, composer9, 56, 4);
                } else {
                    composer9.V();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer10 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer10.S(intValue & 1, (intValue & 3) != 2)) {
                    ja_2.b(y9.i_2.d(R.string.context_menu_reset_progress, composer10), null, ((AppColors) composer10.k(StoryCardStyle.cornerSmall)).textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer10.k(StoryCardStyle.cornerMedium)).body.style, composer10, 0, 0, 131066);
                } else {
                    composer10.V();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer11 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer11.S(intValue & 1, (intValue & 3) != 2)) {
                    j3_2.a(y9.h_2.b(R.drawable.ic_reset_status, 0, composer11), null, null, ((AppColors) composer11.k(StoryCardStyle.cornerSmall)).textPrimary, composer11, 56, 4);
                } else {
                    composer11.V();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer12 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer12.S(intValue & 1, (intValue & 3) != 2)) {
                    ja_2.b(y9.i_2.d(R.string.context_menu_share, composer12), null, ((AppColors) composer12.k(StoryCardStyle.cornerSmall)).textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer12.k(StoryCardStyle.cornerMedium)).body.style, composer12, 0, 0, 131066);
                } else {
                    composer12.V();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer13 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer13.S(intValue & 1, (intValue & 3) != 2)) {
                    j3_2.a(y9.h_2.b(R.drawable.ic_share, 0, composer13), null, null, ((AppColors) composer13.k(StoryCardStyle.cornerSmall)).textPrimary, composer13, 56, 4);
                } else {
                    composer13.V();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer14 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer14.S(intValue & 1, (intValue & 3) != 2)) {
                    // Unlike the other icon cases, this one passes the general_close string in the
                    // second slot, uses the brand colour instead of textPrimary, and passes 8
                    // where the others pass 56.
                    j3_2.a(y9.h_2.b(R.drawable.ic_close, 0, composer14), y9.i_2.d(R.string.general_close, composer14), null, ((AppColors) composer14.k(StoryCardStyle.cornerSmall)).brand, composer14, 8, 4);
                } else {
                    composer14.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer15 = (Composer) obj;
                ((Number) obj2).intValue();
                // This is the only case that returns a value other than Unit.INSTANCE. The second
                // argument is unboxed but otherwise ignored.
                composer15.c0(-171490982);
                WeakHashMap weakHashMap2 = f2_2.x;
                // The returned value is the l_2 field of what d0.b_2.e gives for this composer,
                // fetched between the c0 call and the r(false) call, the same bracketing
                // ContentLambda uses around its optional background image.
                v1_2 insets = d0.b_2.e(composer15).l_2;
                composer15.r(false);
                return insets;
            }
        }
    }
}
