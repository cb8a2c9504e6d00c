/*
 * A Flow over several source flows whose collect passes an array factory, a ContentCombiner, the
 * downstream collector and the sources to ww.c_2.a. $r8$classId picks the pieces: 0 uses
 * ArrayFactory variant 0 with combiner 0, 1 uses ObjectArrayFactory with combiner 1, and any other
 * value uses ArrayFactory variant 1 with combiner 2.
 */
package app.main;

import app.home2.ObjectArrayFactory;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CombinedFlow implements Flow {
   public final int $r8$classId;
   public final Flow[] sources;

   public CombinedFlow(Flow[] sources, int classId) {
      this.$r8$classId = classId;
      this.sources = sources;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      switch(this.$r8$classId) {
      case 0: {
         Object result = ww.c_2.a(continuation, new ArrayFactory(this.sources, 0), new ContentCombiner(3, null, 0), collector, this.sources);
         // A finished call is reported as Unit, as Flow.collect expects, while COROUTINE_SUSPENDED
         // is returned unchanged so the caller suspends.
         return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
      }
      case 1: {
         Object result = ww.c_2.a(continuation, new ObjectArrayFactory(), new ContentCombiner(3, null, 1), collector, this.sources);
         return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
      }
      default: {
         Object result = ww.c_2.a(continuation, new ArrayFactory(this.sources, 1), new ContentCombiner(3, null, 2), collector, this.sources);
         return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
      }
      }
   }
}
