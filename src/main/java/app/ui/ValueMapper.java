/*
 * Bundles twenty-nine numbered one-argument functions plus a default, selected by kind. They cover
 * semantics receivers, animation and display-flag setup, SQL statement adapters, file and list
 * lookups, and a draw-node toggle. invoke casts its argument to the type the chosen case expects,
 * so an argument of another type fails with ClassCastException. Every Throwable raised by a case
 * is rethrown unchanged.
 */
package app.ui;

import android.content.Context;

import androidx.room.RoomRawQuery;
import androidx.room.TransactorKt;
import androidx.room.TriggerBasedInvalidationTracker;

import app.feed.FeedEntry;
import app.feed.Keyed;
import app.session.ConditionalDrawNode;
import app.session.SessionDefaults;
import display.DisplayFlags;
import files.CanonicalPath;
import geometry.Metrics;
import geometry.Size;
import mapping.ValueSource;
import numbers.Numbers;
import sql.SqlStatement;

import java.io.File;
import java.util.List;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class ValueMapper implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public ValueMapper(int i) {
        this.kind = i;
    }

    // Lets checked exceptions pass through invoke without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int i = this.kind;
            kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
            switch (i) {
                case 0:
                    {
                        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                        // Only reads Dimens.size and returns Unit, leaving the receiver untouched.
                        // Cases 11 and 27 follow the same pattern, and case 28 does nothing at
                        // all.
                        float size = Dimens.size;
                        return unit2;
                    }
                case 1:
                    // Cases 1, 2 and 9 call b3.y_2.f with 0, 0 and 3 respectively; cases 3, 4 and
                    // 6 call b3.y_2.h.
                    b3.y_2.f((SemanticsPropertyReceiver) obj, 0);
                    return unit2;
                case 2:
                    b3.y_2.f((SemanticsPropertyReceiver) obj, 0);
                    return unit2;
                case 3:
                    b3.y_2.h((SemanticsPropertyReceiver) obj);
                    return unit2;
                case 4:
                    b3.y_2.h((SemanticsPropertyReceiver) obj);
                    return unit2;
                case 5:
                    {
                        SheetValue sheetValue = (SheetValue) obj;
                        float size = SheetDimens.size;
                        // Returns true for every sheet value, so no value is rejected.
                        return Boolean.TRUE;
                    }
                case 6:
                    b3.y_2.h((SemanticsPropertyReceiver) obj);
                    return unit2;
                case 7:
                    {
                        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                        xt.s_2[] properties = b3.y_2.a;
                        // The isDialog property carries Unit as its value, so Unit is what gets
                        // set.
                        receiver.set(SemanticsProperties.INSTANCE.getIsDialog(), unit2);
                        return unit2;
                    }
                case 8:
                    {
                        v.k0_2 infiniteRepeatable = (v.k0_2) obj;
                        // Sets field a to 6000 and adds eight entries through a(value, time). The
                        // values 90, 180, 270 and 360 each appear at two times 1200 apart (300 and
                        // 1500, 1800 and 3000, 3300 and 4500, 4800 and 6000), with 300 between one
                        // pair and the next. Only the first entry has its b field set.
                        infiniteRepeatable.a = 6000;
                        infiniteRepeatable.a(90.0f, 300).b = e1.v_2.b;
                        infiniteRepeatable.a(90.0f, 1500);
                        infiniteRepeatable.a(180.0f, 1800);
                        infiniteRepeatable.a(180.0f, 3000);
                        infiniteRepeatable.a(270.0f, 3300);
                        infiniteRepeatable.a(270.0f, 4500);
                        infiniteRepeatable.a(360.0f, 4800);
                        infiniteRepeatable.a(360.0f, 6000);
                        return unit2;
                    }
                case 9:
                    b3.y_2.f((SemanticsPropertyReceiver) obj, 3);
                    return unit2;
                case 10:
                    {
                        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                        xt.s_2[] properties = b3.y_2.a;
                        b3.z_2 key = SemanticsProperties.INSTANCE.getIsContainer();
                        xt.s_2 property = b3.y_2.a[5];
                        receiver.set(key, Boolean.TRUE);
                        return unit2;
                    }
                case 11:
                    {
                        ValueSource source = (ValueSource) obj;
                        f1.c0_2 local = Locals.local;
                        return unit2;
                    }
                case 12:
                    {
                        List doFinal = (List) obj;
                        // Needs at least three Number elements. A shorter list throws
                        // IndexOutOfBoundsException, and any further elements are ignored.
                        return new BoundsResult(((Number) doFinal.get(0)).floatValue(), ((Number) doFinal.get(1)).floatValue(), ((Number) doFinal.get(2)).floatValue());
                    }
                case 13:
                    {
                        Context context = (Context) obj;
                        // Returns 1.0 regardless of the context.
                        return Float.valueOf(1.0f);
                    }
                case 14:
                    // Returns the density from the context's display metrics, boxed as a Float.
                    return Float.valueOf(((Context) obj).getResources().getDisplayMetrics().density);
                case 15:
                    // Only casts: a non-String argument throws ClassCastException, and null passes
                    // through.
                    return (String) obj;
                case 16:
                    {
                        DisplayFlags flags = (DisplayFlags) obj;
                        flags.showTitle = true;
                        flags.showSubtitle = true;
                        flags.showImage = true;
                        flags.showTime = true;
                        flags.showBadge = true;
                        flags.showShare = true;
                        // Every flag is enabled except showMore.
                        flags.showMore = false;
                        return unit2;
                    }
                case 17:
                    return RoomRawQuery.a((SqlStatement) obj);
                case 18:
                    return TransactorKt.a((SqlStatement) obj);
                case 19:
                    return TriggerBasedInvalidationTracker.c((SqlStatement) obj);
                case 20:
                    {
                        File file = (File) obj;
                        // getCanonicalFile resolves the path through the file system and can throw
                        // IOException. That checked exception escapes through the catch below
                        // without being wrapped.
                        String absolutePath = file.getCanonicalFile().getAbsolutePath();
                        return new CanonicalPath(absolutePath);
                    }
                case 21:
                    {
                        int index = (Integer) obj;
                        // An index outside FeedEntry.entries throws IndexOutOfBoundsException, and
                        // a null argument fails on unboxing.
                        return ((FeedEntry) FeedEntry.entries.get(index)).value;
                    }
                case 22:
                    {
                        Metrics metrics = (Metrics) obj;
                        // The Metrics argument is ignored; cases 22 and 23 both return a Size
                        // built from Metrics.defaultValue.
                        long packed = Numbers.convert(Metrics.defaultValue);
                        return new Size(packed);
                    }
                case 23:
                    {
                        Metrics metrics = (Metrics) obj;
                        long packed = Numbers.convert(Metrics.defaultValue);
                        return new Size(packed);
                    }
                case 24:
                    {
                        u.t_2 scope = (u.t_2) obj;
                        // Cases 24 and 25 ignore the scope and build the same value from u.q0_2.c
                        // and u.q0_2.d, each called with null and 3.
                        return u.j_2.c(u.q0_2.c(null, 3), u.q0_2.d(null, 3));
                    }
                case 25:
                    {
                        u.t_2 scope = (u.t_2) obj;
                        return u.j_2.c(u.q0_2.c(null, 3), u.q0_2.d(null, 3));
                    }
                case 26:
                    {
                        Keyed keyed = (Keyed) obj;
                        // Returns the argument's own key and nothing more.
                        return keyed.getKey();
                    }
                case 27:
                    {
                        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                        float size = SessionDefaults.size;
                        return unit2;
                    }
                case 28:
                    {
                        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                        return unit2;
                    }
                default:
                    {
                        t2.y1_2 it = (t2.y1_2) obj;
                        ConditionalDrawNode node = (ConditionalDrawNode) it;
                        // Any kind above 28 lands here. The node's skipDraw is cleared before
                        // t2.o_2.n is called on it, and false is returned.
                        node.skipDraw = false;
                        t2.o_2.n(node);
                        return Boolean.FALSE;
                    }
            }
        } catch (Throwable th) {
            // Every Throwable, checked or not, is thrown again as the same object, so callers see
            // the original exception rather than a wrapper.
            throw rethrow(th);
        }
    }
}
