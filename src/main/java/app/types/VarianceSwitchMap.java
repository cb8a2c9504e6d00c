/*
 * Builds this table once when the class loads, sized by the number of Variance constants. Ordinals
 * 0 to 2 get case numbers 1 to 3, and every later ordinal stays 0, which lands on the default
 * case.
 */
package app.types;

import typing.Variance;

// Maps Variance ordinals to the cases switched on in TypeUtils.createKotlinType
public abstract class VarianceSwitchMap {
   public static final int[] $SwitchMap$typing$Variance;

   static {
      int[] mapping = new int[Variance.values().length];
      try {
         mapping[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[1] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[2] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$typing$Variance = mapping;
   }
}
