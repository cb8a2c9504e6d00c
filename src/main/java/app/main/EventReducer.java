/*
 * Folds paging events into a page list, mode and progress counters, load states and a listener
 * value, and can replay that state. onEvent marks the reducer started, then inserts, replaces,
 * prepends or appends pages, copies load states, or resets to a static list. snapshot returns
 * nothing before the first event, afterwards one insert built from the pages, or one state update
 * when there are none.
 */
package app.main;

import app.net.ServiceHolder;

import java.util.ArrayList;
import java.util.List;

public final class EventReducer {
   public int mode;
   public Object sink;
   public boolean started;
   public int progress;
   public Object queue;
   public Object listener;

   /**
    * Only variant 2 stores queue and sink as the types onEvent and snapshot cast them to.
    */
   public EventReducer(int variant) {
      switch(variant) {
      case 2:
         this.queue = new bt.l();
         this.sink = new ServiceHolder(26);
         break;
      default:
         this.queue = new ex.a1_2(23);
         this.sink = new ex.a1_2(24);
         this.listener = new a1.i5_2(1, this);
      }

   }

   public void onEvent(p9.o0_2 event) {
      bt.l pages = (bt.l)this.queue;
      ServiceHolder states = (ServiceHolder)this.sink;
      event.getClass();
      // Set before any branch, so snapshot and reportProgress treat the reducer as active even
      // when the event changes nothing else.
      this.started = true;
      if(event instanceof p9.j0_2) {
         p9.j0_2 insert = (p9.j0_2)event;
         androidx.paging.LoadStates sourceStates = insert.e;
         int newMode = insert.c;
         int newProgress = insert.d;
         List insertedPages = insert.b;
         states.copyFrom(sourceStates);
         this.listener = insert.f;
         // Load states and listener are already updated at this point. Ordinal 0 replaces all
         // pages and both counters, 1 prepends pages and sets mode only, and 2 appends pages and
         // sets progress only. Any other ordinal leaves the pages alone.
         int ordinal = insert.a.ordinal();
         if(ordinal == 0) {
            pages.clear();
            this.progress = newProgress;
            this.mode = newMode;
            pages.addAll(insertedPages);
            return;
         }

         if(ordinal != 1) {
            if(ordinal == 2) {
               this.progress = newProgress;
               pages.addAll(insertedPages);
               return;
            }
         } else {
            this.mode = newMode;
            int last = insertedPages.size() - 1;
            int stop = pf.b_2.D(last, 0, -1);
            // With inserted pages p0, p1, p2 and existing q, adding p2, then p1, then p0 at the
            // front leaves p0, p1, p2, q.
            wt.c_2 indices = new wt.c_2(last, stop, -1);
            // walk backwards so the prepended pages keep their order
            while(indices.B) {
               pages.addFirst(insertedPages.get(indices.nextInt()));
            }
         }
      } else {
         if(event instanceof p9.g0_2) {
            p9.g0_2 drop = (p9.g0_2)event;
            states.setStateForType(null, androidx.paging.LoadState.NotLoading.c);
            throw null;
         }

         if(event instanceof p9.k0_2) {
            p9.k0_2 update = (p9.k0_2)event;
            states.copyFrom(update.a);
            this.listener = update.b;
            return;
         }

         if(event instanceof p9.n0_2) {
            p9.n0_2 staticList = (p9.n0_2)event;
            // A static list resets both counters to 0 and leaves one page built from its data.
            pages.clear();
            this.progress = 0;
            this.mode = 0;
            pages.addLast(new p9.v2(0, staticList.a));
         }
      }

   }

   public List snapshot() {
      bt.l pages = (bt.l)this.queue;
      if(!this.started) {
         return kotlin.collections.CollectionsKt.emptyList();
      }

      ArrayList result = new ArrayList<>();
      androidx.paging.LoadStates sourceStates = ((ServiceHolder)this.sink).snapshot();
      if(!pages.isEmpty()) {
         p9.j0_2 insertCompanion = p9.j0_2.g;
         // toList copies the pages, so later events do not alter the list already handed out.
         result.add(p9.v_2.a(kotlin.collections.CollectionsKt.toList(pages), this.mode, this.progress, sourceStates, (androidx.paging.LoadStates)this.listener));
         return result;
      }

      result.add(new p9.k0_2(sourceStates, (androidx.paging.LoadStates)this.listener));
      return result;
   }

   /**
    * progress is always stored but forwarded only after the first event, and queue must then hold
    * a Function1.
    */
   public void reportProgress(int progress) {
      this.progress = progress;
      if(this.started) {
         ((kotlin.jvm.functions.Function1)this.queue).invoke(Integer.valueOf(progress));
      }

   }

   public EventReducer() {
   }
}
