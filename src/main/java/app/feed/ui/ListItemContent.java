/*
 * Renders one row of a lazy column. It looks up the keyed item at the given index and draws it: a
 * section goes through SerialFactory, and a component item is drawn inside a container. Any other
 * item type ends composition with an error. Before drawing a section, it counts RegionsLoaded
 * sections among the selected items and passes whether there is more than one. The change-bit
 * arithmetic at the top lets Compose skip the row when its inputs are reported unchanged.
 */
package app.feed.ui;

import app.feed.ComponentItem;
import app.feed.Keyed;
import app.feed.RegionsLoaded;
import app.feed.Section;
import app.feed.SectionItem;
import app.helpers.AppHelpers;
import app.sync2.PlayerEvents;
import app.ui.ComponentLambda;
import checks.Checks;
import functions.ComposeContent;
import kotlin.jvm.functions.Function1;
import java.util.Iterator;
import java.util.List;
import composables.ComposableLambdas;
import kotlin.Unit;
import lazy.ColumnScope;
import androidx.compose.runtime.Composer;
import sections.SerialFactory;
import util.DateFormatter;

public final class ListItemContent implements ComposeContent {
    public final List items;
    public final Function1 onAction;
    public final PlayerEvents styleProvider;
    public final List selectedItems;

    public ListItemContent(List list, Function1 function1, PlayerEvents playerEvents, List list2) {
        this.items = list;
        this.onAction = function1;
        this.styleProvider = playerEvents;
        this.selectedItems = list2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ColumnScope LazyColumn = (ColumnScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // When the caller left the scope's change bits unset, composer.changed fills them in: 4
        // means changed and 2 means the same. The index uses 32 and 16 in the same way.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.changed(LazyColumn) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // Runs the body unless the masked bits equal 146, which means every checked input is
        // reported unchanged; otherwise the group is skipped.
        if (composer.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
            // The index must lie within items, because List.get throws otherwise.
            Keyed keyed = (Keyed) this.items.get(intValue);
            composer.startReplaceGroup(-513148016);
            if (keyed instanceof SectionItem) {
                composer.startReplaceGroup(-513121760);
                Section section = ((SectionItem) keyed).section;
                List list = this.selectedItems;
                boolean z2 = false;
                // More than one regions section among the selected items
                if (list != null && !list.isEmpty()) {
                    Iterator it = list.iterator();
                    int i = 0;
                    while (it.hasNext()) {
                        Keyed keyed2 = (Keyed) it.next();
                        if ((keyed2 instanceof SectionItem) && (((SectionItem) keyed2).section instanceof RegionsLoaded)) {
                            i++;
                            // The count becomes negative only if it wraps past Integer.MAX_VALUE;
                            // the overflow helper is called then, and throw null makes sure the
                            // branch never continues.
                            if (i < 0) {
                                DateFormatter.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    // For example, two RegionsLoaded sections in the selection give 2 and set the
                    // flag, while one gives 1 and leaves it false.
                    if (i > 1) {
                        z2 = true;
                    }
                }
                SerialFactory.render(section, this.onAction, this.styleProvider, null, z2, composer, 0);
                composer.endReplaceGroup();
            } else if (keyed instanceof ComponentItem) {
                composer.startReplaceGroup(-512619901);
                AppHelpers.container(null, null, false, ComposableLambdas.composableLambda(-1062488053, new ComponentLambda(7, (ComponentItem) keyed, this.onAction), composer), composer, 3072, 7);
                composer.endReplaceGroup();
            } else {
                // Reached by any Keyed that is neither a section item nor a component item.
                throw Checks.noMatchingBranch(953278163, composer, false);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
