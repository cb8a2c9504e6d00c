/*
 * Bundles many small, independent interface implementations and static helpers into one class.
 * These cover hex and UTF-8 byte conversion, a piecewise-linear curve lookup, light or dark color
 * picks for Compose, marshalling a list of bundles to bytes, a floor-divided clock reading, a
 * guarded one-time timestamp load, result-code logging, and stubs that return fixed values or
 * throw. The only instance state is tag, which matters only in o(), where tag 11 and every other
 * tag merge two integer lookups by different rules.
 */
package app.player.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.util.Log;

import androidx.compose.runtime.Composer;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import fc.a2_2;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;

import kf.g0_2;

import kotlin.text.Charsets;

import app.menu.w_2;

import glance.appwidget.suspend.w2;

import v.c2_2;

import w7.z_2;

public final class InstallerBridge implements lw.a_2, w_2, p7.m_2, w2, qd.b_2, qd.d_2, s7.n_2, s7.j_2, t8.j_2, tc.a_2, sg.a_2, wf.e_2, c2_2, v9.b_2, w7.q_2 {
    /**
     * In o(), 11 selects the first rule and any other value selects the second. The constructors
     * set 14, 27 or the given value.
     */
    public final int tag;
    public static final InstallerBridge TAG_23 = new InstallerBridge(23);
    public static final InstallerBridge TAG_21 = new InstallerBridge(21);

    public InstallerBridge(xv.k_2 config) {
        // The config argument is not kept; only the tag is set.
        this.tag = 14;
        String str = xv.k_2.d;
        new ConcurrentHashMap(3, 1.0f, 2);
    }

    public static ly.i_2 hexToBytes(String hex) {
        // An odd length cannot split into pairs, so the string goes to j9.p_2.f and null is
        // returned instead of a partial result.
        if (hex.length() % 2 != 0) {
            j9.p_2.f("Unexpected hex string: ".concat(hex));
            return null;
        }
        int length = hex.length() / 2;
        byte[] bArr = new byte[length];
        for (int i = 0; i < length; i++) {
            int i2 = i * 2;
            // Byte i comes from characters 2i and 2i+1. The value from the first fills the high
            // four bits, the second is added below it, and the mask keeps eight bits before the
            // narrowing cast.
            bArr[i] = (byte) (((my.b_2.a(hex.charAt(i2)) << 4) + my.b_2.a(hex.charAt(i2 + 1))) & 255);
        }
        return new ly.i_2(bArr);
    }

    // Piecewise-linear interpolation of |value| over the table, keeping the sign of value.
    public static final float lerpCurve(float value, float[] xArr, float[] yArr) {
        // Needs xArr sorted ascending and non-empty, with yArr at least as long. The search runs
        // on the magnitude, and the sign is applied again at the end.
        float fAbs = Math.abs(value);
        float fSignum = Math.signum(value);
        int iBinarySearch = Arrays.binarySearch(xArr, fAbs);
        if (iBinarySearch >= 0) {
            return fSignum * yArr[iBinarySearch];
        }
        // i is the insertion point, the index of the first x above |value|, and i2 is the point
        // below it. Example: xArr {1,2}, yArr {10,30} and value -1.5 give a search result of -2,
        // so i is 1 and i2 is 0.
        int i = -(iBinarySearch + 1);
        int i2 = i - 1;
        // Past the last point the curve follows the line from the origin through the last point,
        // and value keeps its sign. With the table above, 4 gives 30/2*4 = 60. A last x of 0
        // yields 0 instead of dividing by zero.
        if (i2 >= xArr.length - 1) {
            float f4 = xArr[xArr.length - 1];
            float f5 = yArr[xArr.length - 1];
            if (f4 == 0.0f) {
                return 0.0f;
            }
            return (f5 / f4) * value;
        }
        float f6 = 0.0f;
        float f7 = 0.0f;
        float f8 = 0.0f;
        float min = 0.0f;
        // Below the first point the segment starts at (0, 0), so |value| 0.5 against a first point
        // (1, 10) gives 5.
        if (i2 == -1) {
            min = xArr[0];
            f6 = yArr[0];
        } else {
            f8 = xArr[i2];
            min = xArr[i];
            f7 = yArr[i2];
            f6 = yArr[i];
        }
        // The fraction of the way along the segment; equal endpoints give 0 instead of a division
        // by zero. For -1.5 above it is (1.5-1)/(2-1) = 0.5, so the result is (20*0.5+10)*-1 =
        // -20.
        min = min == f8 ? 0.0f : (fAbs - f8) / (min - f8);
        return ((f6 - f7) * Math.max(0.0f, Math.min(1.0f, min)) + f7) * fSignum;
    }

    public static ly.i_2 wrapString(String str) {
        str.getClass();
        Charset charset = Charsets.UTF_8;
        ly.i_2 byteString = new ly.i_2(str.getBytes(charset));
        // Keeps the source string on the result in B, next to its UTF-8 bytes.
        byteString.B = str;
        return byteString;
    }

    public static long backgroundAccentColor(Composer composer) {
        long jResolve;
        // Reads the light-theme flag from the composition. Each branch passes its own key to c0
        // and both paths end with r(false), so any added branch needs the same pairing; the three
        // color helpers below follow this same pattern.
        if (((Boolean) composer.k(PlayerComposables.LocalIsLightTheme)).booleanValue()) {
            composer.c0(-1425037328);
            jResolve = ThemeColor.LightColorBackgroundAccent.resolve(composer);
        } else {
            composer.c0(-1425036080);
            jResolve = ThemeColor.DarkColorBackgroundAccent.resolve(composer);
        }
        composer.r(false);
        return jResolve;
    }

    public static byte[] bundleToBytes(g0_2 items, long j) {
        rc.d_2 converter = new rc.d_2(12);
        ArrayList arrayList = new ArrayList(items.size());
        Iterator it = items.iterator();
        while (it.hasNext()) {
            // Each item must convert to a Bundle; the cast fails for anything else.
            arrayList.add((Bundle) converter.apply(it.next()));
        }
        Bundle bundle = new Bundle();
        // The converted list goes under key c and the long under key d, both inside one outer
        // bundle.
        bundle.putParcelableArrayList("c", arrayList);
        bundle.putLong("d", j);
        Parcel parcelObtain = Parcel.obtain();
        parcelObtain.writeBundle(bundle);
        byte[] bArrMarshall = parcelObtain.marshall();
        // The bytes are taken before the parcel is recycled, and the parcel is not touched
        // afterwards.
        parcelObtain.recycle();
        return bArrMarshall;
    }

    public static long lightestColor(Composer composer) {
        long jResolve;
        if (((Boolean) composer.k(PlayerComposables.LocalIsLightTheme)).booleanValue()) {
            composer.c0(-1533894624);
            jResolve = ThemeColor.LightColorLightest.resolve(composer);
        } else {
            composer.c0(-1533893632);
            jResolve = ThemeColor.DarkColorLightest.resolve(composer);
        }
        composer.r(false);
        return jResolve;
    }

    public static long primaryLiveColor(Composer composer) {
        long jResolve;
        if (((Boolean) composer.k(PlayerComposables.LocalIsLightTheme)).booleanValue()) {
            composer.c0(-1512285466);
            jResolve = ThemeColor.LightColorPrimaryLive.resolve(composer);
        } else {
            composer.c0(-1512284378);
            jResolve = ThemeColor.DarkColorPrimaryLive.resolve(composer);
        }
        composer.r(false);
        return jResolve;
    }

    public static long tertiaryColor(Composer composer) {
        long jResolve;
        if (((Boolean) composer.k(PlayerComposables.LocalIsLightTheme)).booleanValue()) {
            composer.c0(-1133407644);
            jResolve = ThemeColor.LightColorTertiary.resolve(composer);
        } else {
            composer.c0(-1133406652);
            jResolve = ThemeColor.DarkColorTertiary.resolve(composer);
        }
        composer.r(false);
        return jResolve;
    }

    @Override
    public final void A() {
    }

    public InstallerBridge(int i) {
        this.tag = i;
    }

    public InstallerBridge(c3.b_2 source) {
        this.tag = 27;
    }

    @Override
    public final lw.e_2 q() {
        lw.e_2 minInstant = lw.e_2.B;
        long jCurrentTimeMillis = System.currentTimeMillis();
        long j = 1000;
        // Floor division and floor modulo of the millisecond clock into seconds and nanoseconds.
        long j2 = jCurrentTimeMillis / j;
        // Java division truncates toward zero, so when the value is negative and leaves a
        // remainder the quotient is lowered by one. Example: -1500 ms gives -1, then -2.
        if ((jCurrentTimeMillis ^ j) < 0 && j * j2 != jCurrentTimeMillis) {
            j2--;
        }
        long j3 = jCurrentTimeMillis % j;
        // The mask adds 1000 only when the remainder is non-zero and its sign differs from the
        // divisor's, which gives a non-negative millisecond part scaled to nanoseconds. For -1500,
        // the remainder -500 becomes 500, which is 500,000,000 ns, and -2 s plus 0.5 s gives back
        // -1.5 s.
        int i2 = (int) ((j3 + (j & (((j3 ^ j) & (-j3 | j3)) >> 63))) * 1000000);
        // Seconds below the lower literal give B and seconds above the upper literal give C.
        // In-range values go to lw.g_2.f with nanoseconds first.
        if (j2 < -31557014167219200L) {
            return lw.e_2.B;
        }
        if (j2 > 31556889864403199L) {
            return lw.e_2.C;
        }
        return lw.g_2.f(i2, j2);
    }

    @Override
    public final int f(Context context, String str, boolean z) {
        return qd.e_2.d(context, str, z);
    }

    @Override
    public final int g(Context context, String str) {
        return qd.e_2.a(context, str);
    }

    @Override
    public final int z() {
        return 0;
    }

    @Override
    public final Object t(a2_2 container) {
        return AnalyticsConnectorRegistrar.zza(container);
    }

    @Override
    public final v.o_2 B(long j, v.o_2 initialValue, v.o_2 targetValue, v.o_2 initialVelocity) {
        return initialVelocity;
    }

    @Override
    public final int w() {
        return 0;
    }

    @Override
    public final int C(r6.r_2 format) {
        return 1;
    }

    @Override
    public final void b() {
    }

    @Override
    public final void c() {
    }

    @Override
    public final void d(n.l menu, boolean z) {
    }

    @Override
    public final void p() {
    }

    @Override
    public final boolean i(n.l menu) {
        return false;
    }

    @Override
    public final boolean h(r6.r_2 format) {
        return false;
    }

    @Override
    public final t8.l x(r6.r_2 format) {
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    @Override
    public final long j() {
        return System.currentTimeMillis();
    }

    @Override
    public final long l() {
        throw new NoSuchElementException();
    }

    @Override
    public final boolean next() {
        return false;
    }

    @Override
    public final long s() {
        throw new NoSuchElementException();
    }

    @Override
    public final void r(z_2 target) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void u() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final w7.g0_2 y(int i, int i2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final qd.c_2 o(Context context, String str, qd.b_2 versions) {
        // Fills a, b and c of the result from two lookups on versions, and versions.g always runs
        // first. The two rules differ in when f is called and how c is set.
        switch (this.tag) {
            case 11:
                qd.c_2 result = new qd.c_2();
                int countInitial = versions.g(context, str);
                result.a = countInitial;
                // Under tag 11, a non-zero a sets c to -1 and f is never called. Otherwise f with
                // true fills b, and c becomes 1 only when b is non-zero; if b is zero, c is left
                // as constructed.
                if (countInitial != 0) {
                    result.c = -1;
                } else {
                    int i = versions.f(context, str, true);
                    result.b = i;
                    if (i != 0) {
                        result.c = 1;
                    }
                }
                return result;
            default:
                qd.c_2 combined = new qd.c_2();
                int countInitial2 = versions.g(context, str);
                combined.a = countInitial2;
                int count = 0;
                // Other tags always call f, passing false when a is non-zero and true otherwise.
                if (countInitial2 != 0) {
                    count = versions.f(context, str, false);
                    combined.b = count;
                } else {
                    int i2 = versions.f(context, str, true);
                    combined.b = i2;
                    count = i2;
                }
                int i3 = combined.a;
                // c is -1 when a >= b, 1 when b > a, and 0 only when both are zero. For example, a
                // 3 with b 5 gives 1, and a 5 with b 3 gives -1.
                if (i3 != 0 || count != 0) {
                    combined.c = i3 >= count ? -1 : 1;
                } else {
                    combined.c = 0;
                }
                return combined;
        }
    }

    @Override
    public final v.o_2 v(long j, v.o_2 initialValue, v.o_2 targetValue, v.o_2 initialVelocity) {
        // 0 * 1000000 is 0, so only a negative time returns the start value; time 0 and later
        // return the target.
        if (j < 0 * 1000000) {
            return initialValue;
        }
        return targetValue;
    }

    @Override
    public final void load() {
        // The outer lock admits one caller at a time, so a second caller waits and then finds c
        // already set and returns.
        synchronized (t7.b_2.a) {
            Object secondaryLock = t7.b_2.b;
            synchronized (secondaryLock) {
                if (t7.b_2.c) {
                    return;
                }
            }
            // The timestamp is computed outside the inner lock but still under the outer one. d is
            // stored before c is set, both under the inner lock.
            long timestamp = t7.b_2.a();
            synchronized (secondaryLock) {
                SystemClock.elapsedRealtime();
                t7.b_2.d = timestamp;
                t7.b_2.c = true;
            }
        }
    }

    @Override
    public final void k() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public final void m(int i, Object obj) {
        String str;
        switch (i) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 9:
            default:
                str = "";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", str, (Throwable) obj);
        } else {
            Log.d("ProfileInstaller", str);
        }
    }
}
