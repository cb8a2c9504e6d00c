/*
 * Abstract serializable base for components that hold children; binding one of these binds its
 * whole subtree.
 */
package app.checkbox.serial;

import java.util.Iterator;

import app.lambdas.IndexedLambda;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable
public abstract class ComponentBase extends BaseFieldModel implements HasItems {
   public static final ListNodeCompanion Companion = new ListNodeCompanion();
   public static final Object lazyValue;

   public ComponentBase() {
      super();
   }

   public ComponentBase(int seen1, boolean isFocusRequested) {
      super(seen1, isFocusRequested);
   }

   /**
    * After the parent's own binding, every child is bound to the same root with this node as its
    * parent. The Slider cast requires the runtime object to be a Slider.
    */
   @Override
   public final void bind(DisplayList root, HasItems parent) {
      super.bind(root, parent);
      Iterator iterator = ((Slider) this).children.iterator();

      while (iterator.hasNext()) {
         ((BaseComponent) iterator.next()).bind(root, this);
      }

   }

   static {
      IndexedLambda initializer = new IndexedLambda(19);
      // In PUBLICATION mode, concurrent first reads may each run the initializer, but only one
      // result is kept.
      lazyValue = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
   }
}
