package app.main;

import rt.a_2;

import vw.i_2;

public final class ArrayFactory implements a_2 {
   public final int $r8$classId;
   public final i_2[] sources;

   public ArrayFactory(i_2[] sources, int classId) {
      this.$r8$classId = classId;
      this.sources = sources;
   }

   @Override
   public final Object invoke() {
      // Both classIds allocate one slot per source flow.
      switch(this.$r8$classId) {
      case 0:
         return new Object[this.sources.length];
      default:
         return new Object[this.sources.length];
      }
   }
}
