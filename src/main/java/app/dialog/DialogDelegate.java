/*
 * Stores the arguments of a dialog layout call so the composition runtime can run that layout
 * again with no outside caller. The runtime invokes it with a Composer and an Integer. It forwards
 * the five stored values in the same order they were received, so each argument returns to its
 * original position.
 */
package app.dialog;

import androidx.compose.runtime.Composer;

/** Restarts the wide (variant 0) or the compact layout with the captured arguments. */
public final class DialogDelegate implements kotlin.jvm.functions.Function2 {

    public final int variant;
    public final String label;
    public final String subtitle;
    public final String contentDescription;
    public final String placeholder;
    public final p5.t_2 modifier;

    /**
     * The arguments arrive in the layout's order: title, subtitle, label, contentDescription. The
     * field names do not match that order. The sixth argument is not stored; each restart passes
     * f1.t_2.L(1) as the change flags instead.
     */
    public DialogDelegate(String label, String subtitle, String contentDescription, String placeholder, p5.t_2 modifier, int unusedParam, int variant) {
       this.variant = variant;
       this.label = label;
       this.subtitle = subtitle;
       this.contentDescription = contentDescription;
       this.placeholder = placeholder;
       this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
       // Variant 0 reruns wideLayout; any other value reruns compactLayout.
       switch (this.variant) {
          case 0:
          {
             Composer $composer = (Composer)obj;
             ((Integer)obj2).getClass();
             int updateChangedFlags = f1.t_2.L(1);
             DialogComposables.wideLayout(this.label, this.subtitle, this.contentDescription, this.placeholder, this.modifier, $composer, updateChangedFlags);
          }
             break;
          default:
          {
             Composer $composer = (Composer)obj;
             ((Integer)obj2).getClass();
             int updateChangedFlags = f1.t_2.L(1);
             DialogComposables.compactLayout(this.label, this.subtitle, this.contentDescription, this.placeholder, this.modifier, $composer, updateChangedFlags);
          }
       }
       return kotlin.Unit.INSTANCE;
    }
}
