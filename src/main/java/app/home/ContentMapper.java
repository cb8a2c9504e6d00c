/*
 * Builds a screen-state object from several upstream values. Each invoke call copies its four
 * arguments into a fresh instance and runs invokeSuspend on it at once. That method rethrows a
 * failed result and otherwise wraps the stored values in a HomeUiData for kind 0 or a
 * SearchTabScreenState for any other kind. The instance that receives invoke acts only as a
 * factory, and the fresh copy holds the per-call state.
 */
package app.home;

import app.bottombar.BottomNavViewData;
import app.events.video.SearchTabScreenState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function5;
import kotlin.ResultKt;
import kotlin.Unit;

import java.util.List;
import java.util.Map;

public final class ContentMapper extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
     /**
      * key and entries change type with kind: a Map and a BottomNavViewData for kind 0, a String
      * and a List otherwise. invokeSuspend casts them back on that basis, so a mismatch fails with
      * ClassCastException.
      */
     public Object key;
     public Object entries;
     public boolean sortDesc;
     public boolean ready;
     public final int kind;

     /**
      * The first int is the arity passed to the superclass; mode picks the output type and is
      * stored as kind.
      */
     public ContentMapper(int kind, Continuation continuation, int mode) {
          super(kind, continuation);
          this.kind = mode;
     }

     @Override
     public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
          switch (kind) {
               case 0:
                    Map map = (Map) obj;
                    BottomNavViewData bottomNav = (BottomNavViewData) obj2;
                    // Unboxing throws NullPointerException if a null Boolean arrives.
                    boolean desc = (Boolean) obj3;
                    boolean ready = (Boolean) obj4;
                    Continuation continuation = (Continuation) obj5;
                    // The copy keeps mode 0, so it stays on the HomeUiData path. 5 is the arity
                    // for the four values plus the continuation.
                    ContentMapper mapper = new ContentMapper(5, continuation, 0);
                    mapper.key = map;
                    mapper.entries = bottomNav;
                    mapper.sortDesc = desc;
                    mapper.ready = ready;
                    return mapper.invokeSuspend(Unit.INSTANCE);
               default:
                    boolean flag = (Boolean) obj;
                    String key = (String) obj2;
                    boolean ready2 = (Boolean) obj3;
                    List entries = (List) obj4;
                    Continuation continuation2 = (Continuation) obj5;
                    ContentMapper mapper2 = new ContentMapper(5, continuation2, 1);
                    mapper2.sortDesc = flag;
                    mapper2.key = key;
                    mapper2.ready = ready2;
                    mapper2.entries = entries;
                    return mapper2.invokeSuspend(Unit.INSTANCE);
          }
     }

     @Override
     public final Object invokeSuspend(Object obj) {
          switch (kind) {
               case 0:
                    Map key = (Map) this.key;
                    BottomNavViewData entries = (BottomNavViewData) this.entries;
                    boolean desc = this.sortDesc;
                    boolean ready = this.ready;
                    ResultKt.throwOnFailure(obj);
                    return new HomeUiData(key, entries, desc, ready);
               default:
                    boolean desc2 = this.sortDesc;
                    String key2 = (String) this.key;
                    boolean ready2 = this.ready;
                    List entries2 = (List) this.entries;
                    ResultKt.throwOnFailure(obj);
                    return new SearchTabScreenState(desc2, key2, ready2, entries2);
          }
     }
}
