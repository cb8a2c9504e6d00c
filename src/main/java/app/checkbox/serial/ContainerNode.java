/*
 * Abstract serializable component that owns child items. bind first binds the node itself through
 * BaseComponent, then binds every item from getItems with this node as parent, so one call
 * attaches a whole subtree. Serialization goes through a polymorphic serializer that is built
 * lazily.
 */
package app.checkbox.serial;

import java.util.Iterator;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public abstract class ContainerNode extends BaseComponent implements HasItems {
	public static final ContainerNodeCompanion Companion;
	public static final Object lazySerializer;

	static {
		Companion = new ContainerNodeCompanion();
		lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(ContainerNode.class)));
	}

	public ContainerNode(int seen1, boolean constructor_mask) {
		super(seen1, constructor_mask);
	}

	public ContainerNode() {
	}

	@Override
	public final void bind(DisplayList displayList, HasItems parent) {
		super.bind(displayList, parent);

		BaseComponent item;
		Iterator iterator = this.getItems().iterator();

		while(iterator.hasNext()) {
			// Each item is cast to BaseComponent, so getItems must hold only BaseComponent
			// instances, or a ClassCastException stops the walk partway.
			item = (BaseComponent)iterator.next();
			item.bind(displayList, this);
		}

	}
}
