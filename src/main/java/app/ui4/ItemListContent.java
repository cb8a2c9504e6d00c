/*
 * Renders one row of a lazy list of libraries. Given the column scope, item index, composer and
 * changed bits, it fetches the library at that index and draws it with a remembered click action
 * bound to both the callback and that library. When no input changed, it skips the row.
 */
package app.ui4;

import app.library.Library;

import androidx.compose.runtime.Composer;

import clicks.ItemClickLambda;

import common.Unit;

import functions.ComposeContent;
import kotlin.jvm.functions.Function1;

import java.util.List;

import lazylist.ColumnScope;

import androidx.compose.ui.Modifier;

public final class ItemListContent implements ComposeContent {
    public final List items;
    public final Function1 onItemClick;

    public ItemListContent(List items, Function1 onItemClick) {
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        ColumnScope scope = (ColumnScope) o;
        int index = ((Number) o1).intValue();
        Composer composer = (Composer) o2;
        int changed = ((Number) o3).intValue();
        int dirty;
        // Bits 2 and 4 describe the scope argument. When the caller left them unset, the composer
        // is asked and 4 (changed) or 2 (same) is recorded.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 16 and 32 do the same for the index.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }
        // The body is skipped only when the masked bits equal 146 (128 + 16 + 2) with bit 1 clear.
        // For example, changed 0 with both inputs reported the same gives dirty 18, and 18 & 0x93
        // = 18 is not 146, so the row still executes.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Library library = (Library) this.items.get(index);
            composer.startReplaceGroup(196208512);
            Modifier modifier = ColumnScope.itemModifier(scope);
            Function1 onItemClick = this.onItemClick;
            // The click lambda is rebuilt only when the callback or the library instance changes,
            // or when nothing is remembered yet.
            boolean changedArgs = composer.changed(onItemClick) | composer.changedInstance(library);
            Object clickAction = composer.rememberedValue();
            if (changedArgs || clickAction == Composer.Companion.getEmpty()) {
                clickAction = new ItemClickLambda(13, onItemClick, library);
                composer.updateRememberedValue(clickAction);
            }
            LibraryScreen.libraryColumn(library, (Function1) clickAction, modifier, composer, 0);
            composer.endReplaceableGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
