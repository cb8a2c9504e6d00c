/*
 * Supplies a new Object array with one slot per source flow. CombinedFlow passes it to ww.c_2.a
 * along with those sources, and both $r8$classId branches build the same array.
 */
package app.main;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;

public final class ArrayFactory implements Function0 {
   public final int $r8$classId;
   public final Flow[] sources;

   public ArrayFactory(Flow[] sources, int classId) {
      this.$r8$classId = classId;
      this.sources = sources;
   }

   /**
    * A new array is made on each call, so no two callers share one; with zero sources it is empty.
    */
   @Override
   public final Object invoke() {
      switch(this.$r8$classId) {
      case 0:
         return new Object[this.sources.length];
      default:
         return new Object[this.sources.length];
      }
   }
}
