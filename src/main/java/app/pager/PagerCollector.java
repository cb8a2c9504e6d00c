/*
 * A Flow that, on each collect, wraps the downstream collector in a new PagerEmitter and collects
 * the stored upstream flow into it. Values pass from upstream through that emitter to the caller.
 * The caseId fixed at construction decides which emitter variant is built, and the
 * SettingsRepository goes to that emitter. Nothing runs at construction: upstream is collected
 * only inside collect, once for each call.
 */
package app.pager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class PagerCollector implements kotlinx.coroutines.flow.Flow {
   /**
    * Selects the PagerEmitter variant. Ids 0 to 17 are passed on unchanged. Every other value,
    * negative ones included, reaches the default branch and is passed on as 18, so caseId 25
    * builds the same emitter as caseId 18.
    */
   public final int caseId;
   /**
    * Read on every collect, so collecting this PagerCollector twice collects the upstream twice.
    */
   public final kotlinx.coroutines.flow.Flow $this_unsafeTransform$inlined;
   /**
    * collect only hands this on to each PagerEmitter it builds.
    */
   public final SettingsRepository $receiver;

   /**
    * No argument is checked here. A null upstream fails only when collect reaches
    * upstream.collect.
    */
   public PagerCollector(kotlinx.coroutines.flow.Flow upstream, SettingsRepository $receiver, int caseId) {
      this.caseId = caseId;
      this.$this_unsafeTransform$inlined = upstream;
      this.$receiver = $receiver;
   }

   @Override
   public Object collect(kotlinx.coroutines.flow.FlowCollector collector, Continuation $completion) {
      // All nineteen branches run the same three steps and differ only in the id given to
      // PagerEmitter, so keeping them alike means changing every branch.
      switch(caseId) {
         case 0: {
            kotlinx.coroutines.flow.Flow upstream = $this_unsafeTransform$inlined;
            // A new emitter is built for each collect call, so two collections never share an
            // emitter object.
            kotlinx.coroutines.flow.FlowCollector emitter = new PagerEmitter(collector, $receiver, 0);
            // $completion is handed on unchanged. This class creates no continuation of its own.
            Object object = upstream.collect(emitter, $completion);
            // COROUTINE_SUSPENDED must be returned as it is so the caller suspends. Any other
            // result from upstream is replaced by kotlin.Unit.INSTANCE, so upstream's own return value never
            // reaches the caller. The same rule applies in every branch below.
            return object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : kotlin.Unit.INSTANCE;
         }
         case 1: {
            kotlinx.coroutines.flow.Flow upstream = $this_unsafeTransform$inlined;
            kotlinx.coroutines.flow.FlowCollector emitter = new PagerEmitter(collector, $receiver, 1);
            Object object = upstream.collect(emitter, $completion);
            return object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : kotlin.Unit.INSTANCE;
         }
         case 2: {
            kotlinx.coroutines.flow.Flow upstream = $this_unsafeTransform$inlined;
            kotlinx.coroutines.flow.FlowCollector emitter = new PagerEmitter(collector, $receiver, 2);
            Object object = upstream.collect(emitter, $completion);
            return object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : kotlin.Unit.INSTANCE;
         }
         case 3: {
            kotlinx.coroutines.flow.Flow upstream = $this_unsafeTransform$inlined;
            kotlinx.coroutines.flow.FlowCollector emitter = new PagerEmitter(collector, $receiver, 3);
            Object object = upstream.collect(emitter, $completion);
            return object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : kotlin.Unit.INSTANCE;
         }
         case 4: {
            kotlinx.coroutines.flow.Flow upstream = $this_unsafeTransform$inlined;
            kotlinx.coroutines.flow.FlowCollector emitter = new PagerEmitter(collector, $receiver, 4);
            Object object = upstream.collect(emitter, $completion);
            return object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : kotlin.Unit.INSTANCE;
         }
         case 5: {
            kotlinx.coroutines.flow.Flow upstream = $this_unsafeTransform$inlined;
            kotlinx.coroutines.flow.FlowCollector emitter = new PagerEmitter(collector, $receiver, 5);
            Object object = upstream.collect(emitter, $completion);
            return object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : kotlin.Unit.INSTANCE;
         }
         case 6: {
            kotlinx.coroutines.flow.Flow upstream = $this_unsafeTransform$inlined;
            kotlinx.coroutines.flow.FlowCollector emitter = new PagerEmitter(collector, $receiver, 6);
            Object object = upstream.collect(emitter, $completion);
            return object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : kotlin.Unit.INSTANCE;
         }
         case 7: {
            kotlinx.coroutines.flow.Flow upstream = $this_unsafeTransform$inlined;
            kotlinx.coroutines.flow.FlowCollector emitter = new PagerEmitter(collector, $receiver, 7);
            Object object = upstream.collect(emitter, $completion);
            return object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : kotlin.Unit.INSTANCE;
         }
         case 8: {
            kotlinx.coroutines.flow.Flow upstream = $this_unsafeTransform$inlined;
            kotlinx.coroutines.flow.FlowCollector emitter = new PagerEmitter(collector, $receiver, 8);
            Object object = upstream.collect(emitter, $completion);
            return object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : kotlin.Unit.INSTANCE;
         }
         case 9: {
            kotlinx.coroutines.flow.Flow upstream = $this_unsafeTransform$inlined;
            kotlinx.coroutines.flow.FlowCollector emitter = new PagerEmitter(collector, $receiver, 9);
            Object object = upstream.collect(emitter, $completion);
            return object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : kotlin.Unit.INSTANCE;
         }
         case 10: {
            kotlinx.coroutines.flow.Flow upstream = $this_unsafeTransform$inlined;
            kotlinx.coroutines.flow.FlowCollector emitter = new PagerEmitter(collector, $receiver, 10);
            Object object = upstream.collect(emitter, $completion);
            return object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : kotlin.Unit.INSTANCE;
         }
         case 11: {
            kotlinx.coroutines.flow.Flow upstream = $this_unsafeTransform$inlined;
            kotlinx.coroutines.flow.FlowCollector emitter = new PagerEmitter(collector, $receiver, 11);
            Object object = upstream.collect(emitter, $completion);
            return object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : kotlin.Unit.INSTANCE;
         }
         case 12: {
            kotlinx.coroutines.flow.Flow upstream = $this_unsafeTransform$inlined;
            kotlinx.coroutines.flow.FlowCollector emitter = new PagerEmitter(collector, $receiver, 12);
            Object object = upstream.collect(emitter, $completion);
            return object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : kotlin.Unit.INSTANCE;
         }
         case 13: {
            kotlinx.coroutines.flow.Flow upstream = $this_unsafeTransform$inlined;
            kotlinx.coroutines.flow.FlowCollector emitter = new PagerEmitter(collector, $receiver, 13);
            Object object = upstream.collect(emitter, $completion);
            return object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : kotlin.Unit.INSTANCE;
         }
         case 14: {
            kotlinx.coroutines.flow.Flow upstream = $this_unsafeTransform$inlined;
            kotlinx.coroutines.flow.FlowCollector emitter = new PagerEmitter(collector, $receiver, 14);
            Object object = upstream.collect(emitter, $completion);
            return object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : kotlin.Unit.INSTANCE;
         }
         case 15: {
            kotlinx.coroutines.flow.Flow upstream = $this_unsafeTransform$inlined;
            kotlinx.coroutines.flow.FlowCollector emitter = new PagerEmitter(collector, $receiver, 15);
            Object object = upstream.collect(emitter, $completion);
            return object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : kotlin.Unit.INSTANCE;
         }
         case 16: {
            kotlinx.coroutines.flow.Flow upstream = $this_unsafeTransform$inlined;
            kotlinx.coroutines.flow.FlowCollector emitter = new PagerEmitter(collector, $receiver, 16);
            Object object = upstream.collect(emitter, $completion);
            return object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : kotlin.Unit.INSTANCE;
         }
         // Case 17 is the highest explicit id. Id 18 has no case of its own and is reached only
         // through default.
         case 17: {
            kotlinx.coroutines.flow.Flow upstream = $this_unsafeTransform$inlined;
            kotlinx.coroutines.flow.FlowCollector emitter = new PagerEmitter(collector, $receiver, 17);
            Object object = upstream.collect(emitter, $completion);
            return object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : kotlin.Unit.INSTANCE;
         }
         // Catches 18 and every id not listed above, so an out-of-range caseId is never rejected
         // and quietly builds emitter 18.
         default: {
            kotlinx.coroutines.flow.Flow upstream = $this_unsafeTransform$inlined;
            kotlinx.coroutines.flow.FlowCollector emitter = new PagerEmitter(collector, $receiver, 18);
            // This class switches no dispatcher or context, so upstream is collected in the
            // caller's coroutine as it is.
            Object object = upstream.collect(emitter, $completion);
            return object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : kotlin.Unit.INSTANCE;
         }
      }
   }

}
