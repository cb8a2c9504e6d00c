/*
 * Holds two shared composable lambdas and two layouts that show an image with a subtitle, label
 * and content description. Both layouts follow the same restartable pattern: build change flags
 * for the five arguments, skip when nothing changed, otherwise emit content. Before returning,
 * each registers a DialogDelegate so the runtime can recompose that same layout by itself later.
 * The variant number in the delegate (0 or 1) selects which layout is rerun.
 */
package app.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class DialogComposables {

    /**
     * Built once when the class loads, with a fixed group key; every caller shares this instance.
     */
    public static final ComposableLambda headerLambda = new ComposableLambda(189512092, new app.ui.player.ComposeLambdaHost(21), false);

    public static final ComposableLambda footerLambda = new ComposableLambda(1251974743, new app.ui.ComposeBlockRenderer(21), false);

    /** Box with the image, its height set to the available width at a 16:9 ratio. */
    public static final void wideLayout(final String title, final String subtitle, final String label, final String contentDescription, final p5.t_2 modifier, Composer composer, final int changed) {
       // Throws NullPointerException at once if label or contentDescription is null; title and
       // subtitle get no such check.
       label.getClass();
       contentDescription.getClass();
       composer.e0(-1015389475);
       // Each argument takes one 3-bit slot, starting at bit 1: 4 when the composer reports the
       // value as changed, otherwise 2. The modifier therefore lands in bits 13 to 15.
       int dirty = changed | (composer.g(title) ? 4 : 2) | (composer.g(subtitle) ? 32 : 16) | (composer.g(label) ? 256 : 128) | (composer.g(contentDescription) ? 2048 : 1024) | (composer.g(modifier) ? 16384 : 8192);
       // 9362 is the "unchanged" bit of all five slots (2 + 16 + 128 + 1024 + 8192), and 9363 adds
       // bit 0. When the masked flags equal 9362, nothing changed and composer.V() skips to the
       // previous output.
       if (!composer.S(dirty & 1, (dirty & 9363) != 9362)) {
          composer.V();
       } else {
          // This width is read from a composition local and is used only by the first-time height
          // calculation below.
          float f = r3.h_2.b(((r3.h_2)composer.k(p5.l.a)).a);
          java.lang.Object obj = composer.N();
          // The height is computed only while the stored value equals Composer.Companion.getEmpty(), so a later width
          // change keeps the first height. A width of 360 gives 360 / 1.7777778 ≈ 202.5.
          if (obj == Composer.Companion.getEmpty()) {
             obj = f1.t_2.B(new androidx.compose.ui.unit.Dp(f / 1.7777778F));
             composer.m0(obj);
          }
          State state = (MutableState)obj;
          is.g_2 cachedUrl = z6.a_2.C0(title, new androidx.compose.ui.unit.Dp(250), composer, dirty & 0xE | 0x30, 0);
          float f2 = ((androidx.compose.ui.unit.Dp)state.getValue()).z;
          ub.g_2.c(xt.d0_2.S(androidx.glance.layout.SizeModifiersKt.fillMaxWidth(y5.r_2.e(p5.r_2.a, f2)), 16, 12).d(modifier), null, n1.i_2.d(1406031931, new ImageBoxContent(cachedUrl, subtitle, contentDescription, label, 0), composer), composer, 384, 2);
       }
       // Runs on both the skip and the compose path, so a restart callback is always attached when
       // a scope exists.
       f1.s1_2 scopeUpdateRecord = composer.t();
       if (scopeUpdateRecord != null) {
          scopeUpdateRecord.d = new DialogDelegate(title, subtitle, label, contentDescription, modifier, changed, 0);
       }
    }

    /** Column with the image at a fixed size of 50. */
    public static final void compactLayout(final String title, final String subtitle, final String label, final String contentDescription, final p5.t_2 modifier, Composer composer, final int changed) {
       label.getClass();
       contentDescription.getClass();
       composer.e0(845114513);
       int dirty_p0_p3_cached = changed | (composer.g(title) ? 4 : 2) | (composer.g(subtitle) ? 32 : 16) | (composer.g(label) ? 256 : 128) | (composer.g(contentDescription) ? 2048 : 1024) | (composer.g(modifier) ? 16384 : 8192);
       if (!composer.S(dirty_p0_p3_cached & 1, (dirty_p0_p3_cached & 9363) != 9362)) {
          composer.V();
       } else {
          float f = 50;
          is.g_2 cachedUrl_companion = z6.a_2.C0(title, new androidx.compose.ui.unit.Dp(f), composer, dirty_p0_p3_cached & 0xE | 0x30, 0);
          // dirty >> 12 & 0xE moves the modifier's slot (bits 13 to 15) into the callee's first
          // slot (bits 1 to 3). For example, 16384 becomes 4, which marks the modifier as changed.
          z6.a_2.L(modifier, 1, n1.i_2.d(701823221, new ImageColumnContent(cachedUrl_companion, f, subtitle, contentDescription, label), composer), composer, dirty_p0_p3_cached >> 12 & 0xE | 0xC00, 2);
       }
       f1.s1_2 scopeUpdateRecord = composer.t();
       if (scopeUpdateRecord != null) {
          // Variant 1 makes the delegate call compactLayout instead of wideLayout.
          scopeUpdateRecord.d = new DialogDelegate(title, subtitle, label, contentDescription, modifier, changed, 1);
       }
    }
}
