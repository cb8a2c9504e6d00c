/*
 * Combines a composable menu surface with reflection and theme attribute helpers. menuSurface
 * records per-parameter change codes in a bit mask, skips its body when composer.S says so, and
 * registers a restart block that can run it again with the same arguments. The reflection helpers
 * map property and function objects to Java members, or return null. The theme helpers resolve
 * attributes, then fall back to a default or throw when a value is missing.
 */
package app.podcast;

import android.content.Context;
import android.util.TypedValue;

import androidx.compose.foundation.shape.RoundedCornerShape;
import app.channel.ChannelSectionContent;
import app.components.ActionRunner;
import app.story.ui.StoryCardStyle;
import app.theme.AppColors;
import app.theme.AppShapes;
import app.ui.motion.ShowItemsBlock;
import au.m1_2;
import au.z1_2;
import app.ui.intrinsic.r1_2;
import app.ui3.n_2;
import app.ui3.s1_2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.List;

public abstract class ComposeUtils {
    /**
     * Each parameter has a two-bit slot in the mask, filled only when the caller's flags in i
     * leave it unset. For example, enabled uses mask 6 and gets 4 when composer.h(enabled) is true
     * and 2 otherwise.
     */
    public static final void menuSurface(boolean enabled, List list, Function1 function1, kotlin.jvm.functions.Function0 function0, Modifier modifier, Composer composer, int i) {
        Modifier modifier2;
        composer.e0(722203679);
        int i1;
        if ((i & 6) == 0) {
            i1 = (composer.h(enabled) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 48) == 0) {
            i1 |= composer.i(list) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i1 |= composer.i(function1) ? 256 : 128;
        }
        // The modifier slot is always set through 24576 before the skip test.
        int i2 = ((i & 3072) == 0 ? i1 | (composer.i(function0) ? 2048 : 1024) : i1) | 24576;
        if (composer.S(i2 & 1, (i2 & 9363) != 9362)) {
            RoundedCornerShape shape = ((AppShapes) composer.k(StoryCardStyle.shapes)).menuShape;
            long d = ((AppColors) composer.k(StoryCardStyle.colors)).surface;
            Modifier modifier3 = Modifier.Companion;
            Modifier o = r1_2.o(modifier3, 200, 0.0f, 2);
            // onClickChanged is true only when the slot for function0 holds 2048. The ActionRunner
            // wrapping function0 is then rebuilt; otherwise it is rebuilt only when the remembered
            // slot still holds n_2.a.
            boolean onClickChanged = (i2 & 7168) == 2048;
            Object object = composer.N();
            if (onClickChanged || object == n_2.a) {
                object = new ActionRunner(4, function0);
                composer.m0(object);
            }
            a1.s_2.a(enabled, (kotlin.jvm.functions.Function0) object, o, 0L, null, null, shape, d, 0.0f, 0.0f, n1.i_2.d(1020635738, new ChannelSectionContent(list, function1, 2), composer), composer, i2 & 14, 1848);
            modifier2 = modifier3;
        } else {
            composer.V();
            modifier2 = modifier;
        }
        // The restart block gets Modifier.Companion after a full pass but the incoming modifier after a skip.
        s1_2 s = composer.t();
        if (s != null) {
            s.d = new ShowItemsBlock(enabled, list, function1, function0, modifier2, i);
        }
    }

    /**
     * Returns the Java field for a property, read from the J member of the object z1_2.c returns,
     * or null when z1_2.c gives null.
     */
    public static final Field getJavaField(xt.s_2 property) {
        m1_2 impl = z1_2.c(property);
        if (impl != null) {
            return (Field) ((at.i_2) impl.J).getValue();
        }
        return null;
    }

    /**
     * Returns null when no implementation or caller is found, and also when the caller's member is
     * not a Method, such as a constructor.
     */
    public static final Method getJavaMethod(xt.g_2 function) {
        au.r_2 impl = z1_2.a(function);
        bu.g_2 caller;
        Member member;
        if (impl != null && (caller = impl.n()) != null) {
            member = caller.b();
        } else {
            member = null;
        }
        if (member instanceof Method) {
            return (Method) member;
        }
        return null;
    }

    /**
     * Passes true so that attribute references are followed; returns null when the theme has no
     * value for the attribute.
     */
    public static TypedValue resolve(Context context, int i) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(i, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    public static boolean resolveBoolean(Context context, int i, boolean bl) {
        TypedValue t = ComposeUtils.resolve(context, i);
        // Type 18 is TypedValue.TYPE_INT_BOOLEAN. Any other type, or a missing attribute, returns
        // the given default bl.
        return t != null && t.type == 18 ? t.data != 0 : bl;
    }

    /**
     * Throws IllegalArgumentException naming the given component string and the attribute's
     * resource name when resolve returns null.
     */
    public static TypedValue resolveOrThrow(int n, Context context, String string) {
        TypedValue typedValue = ComposeUtils.resolve(context, n);
        if (typedValue == null) {
            throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", string, context.getResources().getResourceName(n)));
        }
        return typedValue;
    }
}
