/*
 * Function1 callbacks that turn layout sizes into Compose state through a Density, with
 * $r8$classId choosing the behaviour. Ids 0 and 1 store a Dp derived from coordinates, and 1 does
 * so only while the state is null. Id 2 builds a y0_2 around the given source, and id 3 stores a
 * packed width and height.
 */
package app.main;

import android.os.Build;

import androidx.compose.runtime.MutableState;

import x.b1_2;
import x.k1_2;
import x.y0_2;

public final class StateUpdater implements kotlin.jvm.functions.Function1 {
   public final int $r8$classId;
   public final androidx.compose.ui.unit.Density owner;
   public final MutableState state;

   public StateUpdater(androidx.compose.ui.unit.Density owner, MutableState state, int classId) {
      this.$r8$classId = classId;
      this.owner = owner;
      this.state = state;
   }

   @Override
   public final Object invoke(Object value) {
      int classId = this.$r8$classId;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      MutableState target = this.state;
      androidx.compose.ui.unit.Density density = this.owner;
      switch(classId) {
      case 0: {
         r2.y_2 coordinates = (r2.y_2)value;
         coordinates.getClass();
         // Only the low 32 bits of coordinates.n() are used: for (200L << 32) | 400 the value 400
         // goes through density.P.
         float height = density.P((int)(0xffffffffL & coordinates.n()));
         target.setValue(new androidx.compose.ui.unit.Dp(height));
         return unit;
      }
      case 1: {
         r2.y_2 coordinates = (r2.y_2)value;
         coordinates.getClass();
         // only the first measured height is kept
         if((androidx.compose.ui.unit.Dp)target.getValue() == null) {
            float height = density.P((int)(0xffffffffL & coordinates.n()));
            target.setValue(new androidx.compose.ui.unit.Dp(height));
         }

         return unit;
      }
      case 2: {
         kotlin.jvm.functions.Function0 source = (kotlin.jvm.functions.Function0)value;
         a1.u_2 sourceWrapper = new a1.u_2(10, source);
         StateUpdater sizeUpdater = new StateUpdater(density, target, 3);
         b3.z_2 key = b1_2.a;
         // API 28 gets k1_2.b and every other SDK level k1_2.c; the id-3 updater built above
         // shares this density and state.
         k1_2 platform = Build.VERSION.SDK_INT == 28 ? k1_2.b : k1_2.c;
         return new y0_2(sourceWrapper, sizeUpdater, platform);
      }
      default: {
         r3.h_2 size = (r3.h_2)value;
         int width = density.o0(r3.h_2.b(size.a));
         // width in the high 32 bits, height in the low 32 bits
         long packed = 0xffffffffL & density.o0(r3.h_2.a(size.a)) | (long)width << 32;
         target.setValue(new r3.l(packed));
         return unit;
      }
      }
   }
}
