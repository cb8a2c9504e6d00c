/*
 * Composes one lazy-list item for a LivestreamData entry as a tree of layout nodes. An outer node
 * is sized from the item scope and holds a full-size cropped background image and a column. The
 * column holds an optional spacer, a weighted node wrapping a clickable teaser card, and a detail
 * Box built from ItemDetailsLambda. Each node is opened with the same run of composer calls and
 * later closed with r(true), so openings and closings must stay paired in reverse order. The
 * card's click action is cached in the composition and rebuilt only when g flags onItemClick or i
 * flags item.
 */
package app.article3;

import androidx.compose.foundation.lazy.LazyItemScope;
import app.feed.items.LivestreamData;
import app.theme.AppDimensions;
import app.theme.AppShapes;
import app.story.ui.StoryCardStyle;
import de.norrazo.R;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;

public final class ContentLayoutLambda implements kotlin.jvm.functions.Function3 {
    public final androidx.compose.ui.unit.Density density;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final boolean isLoading;
    public final boolean isSelected;
    public final kotlin.jvm.functions.Function1 onRetry;
    public final LivestreamData item;
    public final float weight;

    public ContentLayoutLambda(final float weight, final boolean isLoading, final kotlin.jvm.functions.Function1 onItemClick, final LivestreamData item, final boolean isSelected, final androidx.compose.ui.unit.Density density, final kotlin.jvm.functions.Function1 onRetry) {
        this.weight = weight;
        this.isLoading = isLoading;
        this.onItemClick = onItemClick;
        this.item = item;
        this.isSelected = isSelected;
        this.density = density;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        return b(o, o2, o3);
    }

    public final Object b(final Object o, final Object o2, final Object o3) {
        final LazyItemScope function3Scope = (LazyItemScope)o;
        final androidx.compose.runtime.Composer ariComposer = (androidx.compose.runtime.Composer)o2;
        final int n = (int)o3;
        function3Scope.getClass();
        int n2;
        // When bits 0x6 of n are clear, n2 gains 4 if g reports the scope and 2 otherwise. For n
        // of 0 with g true, n2 is 4, and 4 & 0x13 is 0, so the second argument to S is true.
        if ((n & 0x6) == 0x0) {
            n2 = (n | (ariComposer.g(function3Scope) ? 4 : 2));
        }
        else {
            n2 = n;
        }
        if (ariComposer.S(n2 & 0x1, (n2 & 0x13) != 0x12)) {
            // The outer node takes its modifier from the item scope's c() and its measure policy
            // from d0.p_2.d with u1.c_2.z.
            final androidx.compose.ui.Modifier modifier2 = function3Scope.c();
            final androidx.compose.ui.layout.MeasurePolicy p0 = d0.p_2.d(u1.c_2.z, false);
            final int hashCode = Long.hashCode(ariComposer.T);
            final androidx.compose.runtime.CompositionLocalMap m = ariComposer.m();
            final androidx.compose.ui.Modifier c = ComposedModifierKt.materializeModifier(ariComposer, modifier2);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            final kotlin.jvm.functions.Function0 function0 = t2.h_2.b;
            // A node opening runs g0, then l(function0) when S is set or p0 otherwise, then writes
            // measure policy, locals map, key hash, params and modifier through the t2.h_2
            // setters. The three later nodes follow the same order, with v.i0_2.p in place of the
            // key-hash and params calls.
            ariComposer.g0();
            if (ariComposer.S) {
                ariComposer.l(function0);
            }
            else {
                ariComposer.p0();
            }
            final kotlin.jvm.functions.Function2 setCompose = t2.h_2.f;
            app.ui3.t_2.I(ariComposer, p0, setCompose);
            final kotlin.jvm.functions.Function2 updateCompose = t2.h_2.e;
            app.ui3.t_2.I(ariComposer, m, updateCompose);
            final Integer n3 = hashCode;
            final kotlin.jvm.functions.Function2 setKeyHash = t2.h_2.g;
            app.ui3.t_2.y(ariComposer, n3, setKeyHash);
            final kotlin.jvm.functions.Function1 composeParams = t2.h_2.h;
            app.ui3.t_2.E(ariComposer, composeParams);
            final kotlin.jvm.functions.Function2 setModifier = t2.h_2.d;
            app.ui3.t_2.I(ariComposer, c, setModifier);
            final d0.d0_2 fillMaxSize = d0.r1_2.c;
            // The ic_background drawable is loaded with y9.h_2.b and drawn through x.m_2.b with
            // d0.r1_2.c and the crop scale; the same call is made again inside the clickable node.
            final g2.b_2 drawable = y9.h_2.b(R.drawable.ic_background, 0, ariComposer);
            final r2.z0_2 contentScale = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
            x.m_2.b(drawable, fillMaxSize, null, contentScale, 0.0f, ariComposer, 25016, 104);
            final d0.v_2 rowPolicy = ColumnKt.columnMeasurePolicy(d0.i_2.c, u1.c_2.L, ariComposer, 0);
            final int hashCode2 = Long.hashCode(ariComposer.T);
            final androidx.compose.runtime.CompositionLocalMap m2 = ariComposer.m();
            final androidx.compose.ui.Modifier c2 = ComposedModifierKt.materializeModifier(ariComposer, fillMaxSize);
            ariComposer.g0();
            if (ariComposer.S) {
                ariComposer.l(function0);
            }
            else {
                ariComposer.p0();
            }
            app.ui3.t_2.I(ariComposer, rowPolicy, setCompose);
            app.ui3.t_2.I(ariComposer, m2, updateCompose);
            v.i0_2.p(hashCode2, ariComposer, setKeyHash, ariComposer, composeParams);
            app.ui3.t_2.I(ariComposer, c2, setModifier);
            final float weight = this.weight;
            // The spacer is added only when androidx.compose.ui.unit.Dp.a reports weight above 0. Each branch passes
            // its own number to c0 and closes with r(false), so both paths make a matching pair of
            // calls.
            final int weightCompare = androidx.compose.ui.unit.Dp.a(weight, 0);
            final androidx.compose.ui.Modifier modifierCompanion = androidx.compose.ui.Modifier.Companion;
            if (weightCompare > 0) {
                ariComposer.c0(101194643);
                d0.p_2.a(d0.r1_2.d(modifierCompanion, weight), ariComposer, 0);
                ariComposer.r(false);
            }
            else {
                ariComposer.c0(101284016);
                ariComposer.r(false);
            }
            if (!(1.0f > 0.0)) {
                e0.a_2.a("invalid weight; must be greater than zero");
            }
            // The third node's modifier wraps d0.w0_2 built with 1.0f and true, then passes it
            // through d0.r1_2.c with 1.0f. Its policy uses u1.c_2.D, which the fourth node reuses.
            final androidx.compose.ui.Modifier c3 = d0.r1_2.c(new d0.w0_2(1.0f, true), 1.0f);
            final u1.j_2 horizontal2 = u1.c_2.D;
            final androidx.compose.ui.layout.MeasurePolicy p2 = d0.p_2.d(horizontal2, false);
            final int hashCode3 = Long.hashCode(ariComposer.T);
            final androidx.compose.runtime.CompositionLocalMap m3 = ariComposer.m();
            final androidx.compose.ui.Modifier c4 = ComposedModifierKt.materializeModifier(ariComposer, c3);
            ariComposer.g0();
            if (ariComposer.S) {
                ariComposer.l(function0);
            }
            else {
                ariComposer.p0();
            }
            app.ui3.t_2.I(ariComposer, p2, setCompose);
            app.ui3.t_2.I(ariComposer, m3, updateCompose);
            v.i0_2.p(hashCode3, ariComposer, setKeyHash, ariComposer, composeParams);
            app.ui3.t_2.I(ariComposer, c4, setModifier);
            final boolean isLoading2 = this.isLoading;
            androidx.compose.ui.Modifier sizeModifier;
            // While loading, the size modifier is d0.r1_2.c with 0.6666667f and the c0/r(false)
            // pair closes before it is built. Otherwise mq.f_2.c, which takes the composer, builds
            // it between c0 and r(false).
            if (isLoading2) {
                ariComposer.c0(-1891127594);
                ariComposer.r(false);
                sizeModifier = d0.r1_2.c(modifierCompanion, 0.6666667f);
            }
            else {
                ariComposer.c0(-1890995286);
                sizeModifier = mq.f_2.c(ariComposer, modifierCompanion);
                ariComposer.r(false);
            }
            // The chain applies d0.c_2.h with 1.7777778f, then d0.c_2.w with spacingLarge, then
            // y1.g_2.b with the medium shape, then x.m_2.e with b2.v_2.b and a rectangle shape, in
            // that order.
            final androidx.compose.ui.Modifier aspectModifier = d0.c_2.h(sizeModifier, 1.7777778f, false);
            // Dimensions are read from the composition local StoryCardStyle.cornerExtraLarge and
            // shapes from StoryCardStyle.cornerLarge, so those locals must hold AppDimensions and
            // AppShapes or the casts fail.
            final AppDimensions appDimensions = (AppDimensions)ariComposer.k(StoryCardStyle.cornerExtraLarge);
            final float spacingLarge = appDimensions.spacingLarge;
            final androidx.compose.ui.Modifier w = d0.c_2.w(aspectModifier, spacingLarge, 0.0f, 2);
            final AppShapes appShapes = (AppShapes)ariComposer.k(StoryCardStyle.cornerLarge);
            final androidx.compose.ui.Modifier c5 = x.m_2.e(y1.g_2.b(w, appShapes.medium), b2.v_2.b, RectangleShapeKt.getRectangleShape());
            final kotlin.jvm.functions.Function1 value = this.onItemClick;
            final boolean changedClick = ariComposer.g(value);
            final LivestreamData item = this.item;
            // The non-short-circuit | makes both change checks run before N is read. If either
            // reports a change, or the slot holds the empty marker, a new ItemClickLambda with tag
            // 1 is built and stored with m0; otherwise the stored one is reused.
            final boolean changed = changedClick | ariComposer.i(item);
            Object m4 = ariComposer.N();
            if (changed || m4 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                m4 = new ItemClickLambda(value, item, 1);
                ariComposer.m0(m4);
            }
            final androidx.compose.ui.Modifier clickable = x.m_2.i(15, null, (kotlin.jvm.functions.Function0)m4, c5, false);
            final androidx.compose.ui.layout.MeasurePolicy p3 = d0.p_2.d(horizontal2, false);
            final int hashCode4 = Long.hashCode(ariComposer.T);
            final androidx.compose.runtime.CompositionLocalMap m5 = ariComposer.m();
            final androidx.compose.ui.Modifier c6 = ComposedModifierKt.materializeModifier(ariComposer, clickable);
            ariComposer.g0();
            if (ariComposer.S) {
                ariComposer.l(function0);
            }
            else {
                ariComposer.p0();
            }
            app.ui3.t_2.I(ariComposer, p3, setCompose);
            app.ui3.t_2.I(ariComposer, m5, updateCompose);
            v.i0_2.p(hashCode4, ariComposer, setKeyHash, ariComposer, composeParams);
            app.ui3.t_2.I(ariComposer, c6, setModifier);
            x.m_2.b(y9.h_2.b(R.drawable.ic_background, 0, ariComposer), fillMaxSize, null, contentScale, 0.0f, ariComposer, 25016, 104);
            ComposeBlocks.TeaserImage(item, this.isSelected, value, null, ariComposer, 0);
            // These two r(true) calls close the fourth node and then the third, so the Box that
            // follows sits directly in the column.
            ariComposer.r(true);
            ariComposer.r(true);
            // The detail Box hands density, onRetry, the loading flag and item to
            // ItemDetailsLambda, wrapped by rememberComposableLambda under a fixed key.
            BoxKt.Box(null, null, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(364308627, true, new ItemDetailsLambda(this.density, this.onRetry, isLoading2, item), ariComposer, 0), ariComposer, 3072, 7);
            // Closes the column and then the outer node, matching the first two openings.
            ariComposer.r(true);
            ariComposer.r(true);
        }
        else {
            ariComposer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
