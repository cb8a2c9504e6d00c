/*
 * Packs many unrelated two-argument callbacks into one class: the constructor fixes index, and
 * invoke switches on it to pick a branch. The composable branches share one pattern: the second
 * argument is the Compose changed-flags integer, shouldExecute gets whether its low two bits
 * differ from 2 plus bit 0, and a false result means skipToGroupEnd. The other branches are field
 * setters on the first argument, a string joiner, always-true predicates, and two branches that
 * take a saver scope first. Arguments are cast without checks, so a wrong argument type throws
 * ClassCastException.
 */
package app.ui.player;

import app.ui.j3_2;

import app.components.ComposablesKt;
import app.events3.PodcastDetailData;
import app.events3.PodcastDetailScreens;
import app.processtext.DispatchFunction;
import app.sample2.SamplePodcastData;
import app.story.ui.StoryCardStyle;
import app.sync2.EmptyPlayerTracking;
import app.theme.AppDimensions;
import ui.slider.ExpansionController;

import kotlin.Unit;

import app.ui.intrinsic.v_2;

import de.norrazo.R;

import androidx.compose.runtime.Composer;
import app.ui3.y2_2;

import java.util.Map;

import p5.t_2;
import p5.y_2;

import podcast.Podcast;

import s.i0_2;

import app.articles.r_2;
import app.articles.u_2;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ComposedModifierKt;

/**
 * Single kotlin.jvm.functions.Function2 implementation whose index selects the behaviour. Any index above 28 falls to the
 * default branch.
 */
public final class ComposeLambdaHost implements kotlin.jvm.functions.Function2 {
    /**
     * Set at construction and never changed, so an instance always runs the same branch; negative
     * values also reach default.
     */
    public final int index;

    public ComposeLambdaHost(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (index) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int iIntValue = (Integer) obj2;
                    // The body is empty: the only work is letting the composer skip the group when
                    // the flags allow it. Cases 1 to 3 and 22 repeat this.
                    if (!composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int iIntValue = (Integer) obj2;
                    if (!composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    int iIntValue = (Integer) obj2;
                    if (!composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) obj;
                    int iIntValue = (Integer) obj2;
                    if (!composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) obj;
                    int iIntValue = (Integer) obj2;
                    if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                        // Resolves R.drawable.ic_back and R.string.general_back through the
                        // composer and hands both to j3_2.a, with null and 0L filling the two
                        // arguments between them.
                        j3_2.a(y9.h_2.b(R.drawable.ic_back, 0, composer), y9.i_2.d(R.string.general_back, composer), null, 0L, composer,
                                8, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    r1.c_2 saverScope = (r1.c_2) obj;
                    ExpansionController expansionController = (ExpansionController) obj2;
                    // The getClass calls act as null checks: a null argument throws
                    // NullPointerException before getState runs. MiniPlayerBar builds index 5 as
                    // the save half of the saver for its expansion controller.
                    saverScope.getClass();
                    expansionController.getClass();
                    return expansionController.getState();
                }
            // Cases 6 to 11 each write a different field of the same receiver type and return
            // Unit, so they can be applied in any order; a value of the wrong type fails the cast
            // with ClassCastException.
            case 6:
                ((p5.n_2) obj).a = (String) obj2;
                return Unit.INSTANCE;
            case 7:
                ((p5.n_2) obj).d = (t_2) obj2;
                return Unit.INSTANCE;
            case 8:
                ((p5.n_2) obj).b = (d6.e_2) obj2;
                return Unit.INSTANCE;
            case 9:
                ((p5.n_2) obj).e = (p5.e_2) obj2;
                return Unit.INSTANCE;
            case 10:
                ((p5.n_2) obj).f = (Boolean) obj2;
                return Unit.INSTANCE;
            case 11:
                ((p5.n_2) obj).c = (Integer) obj2;
                return Unit.INSTANCE;
            case 12:
                {
                    String acc = (String) obj;
                    p5.Composer next = (p5.Composer) obj2;
                    // Joins values with a comma separator: from an empty accumulator, adding A and
                    // then B gives "A" and then "A, B", so no separator ever leads.
                    return acc.length() == 0 ? next.toString() : acc + ", " + next;
                }
            case 13:
                ((p5.o_2) obj).b = (y_2) obj2;
                return Unit.INSTANCE;
            case 14:
                ((p5.o_2) obj).a = (t_2) obj2;
                return Unit.INSTANCE;
            case 15:
                ((p5.o_2) obj).e = ((y5.g_2) obj2).a;
                return Unit.INSTANCE;
            case 16:
                {
                    p5.o_2 mediaItem = (p5.o_2) obj;
                    p5.i_2 i_2Var = (p5.i_2) obj2;
                    // A null argument clears c instead of throwing.
                    mediaItem.c = i_2Var != null ? i_2Var.a : null;
                    return Unit.INSTANCE;
                }
            case 17:
                ((p5.o_2) obj).d = (Float) obj2;
                return Unit.INSTANCE;
            case 18:
                {
                    Composer composer = (Composer) obj;
                    int iIntValue = (Integer) obj2;
                    if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                        // Cases 18 and 19 are identical and both draw a SectionDivider.
                        ComposablesKt.SectionDivider(null, composer, 0, 1);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    Composer composer = (Composer) obj;
                    int iIntValue = (Integer) obj2;
                    if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                        ComposablesKt.SectionDivider(null, composer, 0, 1);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    ((Integer) obj).intValue();
                    // The integer first argument is only unboxed and then dropped, so the result
                    // depends on the podcast alone: equal externalIds give equal results whatever
                    // the position.
                    Podcast podcast = (Podcast) obj2;
                    podcast.getClass();
                    return podcast.externalId;
                }
            case 21:
                {
                    Composer composer = (Composer) obj;
                    int iIntValue = (Integer) obj2;
                    if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                        // The one local value 50 is passed twice, to the e6.b_2 wrapper and as the
                        // second argument of r_2.e.
                        float f = 50;
                        i.a_2.c(r_2.e(new u_2(new e6.b_2(f)), f), ((x5.b_2) composer.consume(p5.l.e)).a, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    Composer composer = (Composer) obj;
                    int iIntValue = (Integer) obj2;
                    if (!composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    Composer composer = (Composer) obj;
                    int iIntValue = (Integer) obj2;
                    if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                        // Lays out a column whose measure policy uses d0.i_2.c, the same value
                        // that Arrangement.Start wraps, with three children in call order: spacer,
                        // episodes headline, spacer.
                        v_2 rowMeasurePolicy = ColumnKt.columnMeasurePolicy(d0.i_2.c, u1.c_2.L, composer, 0);
                        // The composite key hash, the locals map and the materialized modifier are
                        // gathered before the node opens, because the setters inside the node span
                        // write them into it.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        n1.h_2 localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier modifier = ComposedModifierKt.materializeModifier(composer, androidx.compose.ui.Modifier.Companion);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 factory = t2.h_2.b;
                        // Node start, then the f1.t_2 setters, then children, then
                        // composer.endNode() to close. Moving the child calls outside this span
                        // changes the parent.
                        composer.startReusableNode();
                        // On first composition a new node is created from factory; on
                        // recomposition the existing node is reused, and the setters below then
                        // run against it.
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        f1.t_2.I(composer, rowMeasurePolicy, t2.h_2.f);
                        f1.t_2.I(composer, localMap, t2.h_2.e);
                        f1.t_2.y(composer, hashCode, t2.h_2.g);
                        f1.t_2.E(composer, t2.h_2.h);
                        f1.t_2.I(composer, modifier, t2.h_2.d);
                        // Both spacers read spacingSmall from the same composition local, so the
                        // headline gets equal gaps on each side.
                        y2_2 dimensionsLocal = StoryCardStyle.cornerExtraLarge;
                        ComposablesKt.HorizontalSpacer(((AppDimensions) composer.consume(dimensionsLocal)).spacingSmall, null, composer, 0, 2);
                        ComposablesKt.HeadlineWithSubtitle(y9.i_2.d(R.string.audio_episodes, composer), null, false, null, null, composer, 0, 30);
                        ComposablesKt.HorizontalSpacer(((AppDimensions) composer.consume(dimensionsLocal)).spacingSmall, null, composer, 0, 2);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    Composer composer = (Composer) obj;
                    int iIntValue = (Integer) obj2;
                    if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                        PodcastDetailData samplePodcastData = SamplePodcastData.detail;
                        // The DispatchFunction callback is stored on the first run, so later
                        // recompositions pass the same instance and it does not count as a changed
                        // argument.
                        Object objN = composer.rememberedValue();
                        if (objN == Composer.Companion.getEmpty()) {
                            objN = new DispatchFunction(18);
                            composer.updateRememberedValue(objN);
                        }
                        // Shows the fixed sample detail data, with a fresh EmptyPlayerTracking on
                        // every run.
                        PodcastDetailScreens.PodcastDetailContent(samplePodcastData, (kotlin.jvm.functions.Function1) objN, new EmptyPlayerTracking(), composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    qw.a_2 p0 = (qw.a_2) obj;
                    qw.a_2 p1 = (qw.a_2) obj2;
                    // getClass throws NullPointerException on a null argument; apart from that,
                    // cases 25 to 28 return TRUE for any pair.
                    p0.getClass();
                    p1.getClass();
                    return Boolean.TRUE;
                }
            case 26:
                {
                    qw.a_2 p0 = (qw.a_2) obj;
                    qw.a_2 p1 = (qw.a_2) obj2;
                    p0.getClass();
                    p1.getClass();
                    return Boolean.TRUE;
                }
            case 27:
                {
                    qw.a_2 p0 = (qw.a_2) obj;
                    qw.a_2 p1 = (qw.a_2) obj2;
                    p0.getClass();
                    p1.getClass();
                    return Boolean.TRUE;
                }
            case 28:
                {
                    qw.a_2 p0 = (qw.a_2) obj;
                    qw.a_2 p1 = (qw.a_2) obj2;
                    p0.getClass();
                    p1.getClass();
                    return Boolean.TRUE;
                }
            default:
                {
                    r1.c_2 saverScope = (r1.c_2) obj;
                    r1.e_2 registry = (r1.e_2) obj2;
                    // Writes into the registry's own map z and returns that same map, so entries
                    // carry over between calls; the values come from A.
                    Map map = registry.z;
                    i0_2 i0_2Var = registry.A;
                    Object[] objArr = i0_2Var.b;
                    Object[] objArr2 = i0_2Var.c;
                    long[] jArr = i0_2Var.a;
                    // length is the index of the last long word to visit; each word holds one byte
                    // per slot, eight slots to a word.
                    int length = jArr.length - 2;
                    // Walks the occupied slots of the map and stores each entry's saved values, dropping empty ones
                    if (length >= 0) {
                        int i2 = 0;
                        while (true) {
                            long j = jArr[i2];
                            // A word for which this mask test matches is passed over without its
                            // slots being examined.
                            if ((~j << 7 & j & 0x8080808080808080L) != -9187201950435737472L) {
                                // Every word but the last is scanned for 8 bytes and the last for
                                // 7. For example, with length 1: i2 = 0 gives 8 - 0 = 8, and i2 =
                                // 1 gives ~0 >>> 31 = 1, so 7.
                                int i3 = 8 - (~(i2 - length) >>> 31);
                                for (int i4 = 0; i4 < i3; i4++) {
                                    // A byte below 128, with its high bit clear, marks a filled
                                    // slot whose key and value sit at index i2 * 8 + i4 of the
                                    // parallel arrays; word 1, byte 3 is index 11.
                                    if ((0xffL & j) < 128L) {
                                        int i5 = (i2 << 3) + i4;
                                        Object obj3 = objArr[i5];
                                        Map saved = ((r1.g_2) objArr2[i5]).c();
                                        // Keys with nothing saved are removed, so entries stored
                                        // by an earlier call do not survive.
                                        if (saved.isEmpty()) {
                                            map.remove(obj3);
                                        } else {
                                            map.put(obj3, saved);
                                        }
                                    }
                                    j >>= 8;
                                }
                                // Only the last word is scanned short, so a short scan ends the
                                // walk.
                                if (i3 != 8) {
                                    break;
                                }
                            }
                            if (i2 == length) {
                                break;
                            }
                            i2++;
                        }
                    }
                    // An empty result is returned as null rather than as an empty map.
                    return map.isEmpty() ? null : map;
                }
        }
    }
}
