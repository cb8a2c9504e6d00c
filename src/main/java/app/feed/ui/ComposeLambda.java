/*
 * Bundles seven four-argument callbacks in one class, where variant picks the body and composable
 * holds the one object that body captured. Variants 0 and 5 compose pager pages, and variant 1
 * binds query arguments and builds an SQLite cursor. Variants 2 and 3 forward content using
 * Compose changed flags, variant 4 resolves a typeface, and every variant above 5 hands a gesture
 * update to a launched task. The four arguments change meaning per variant and are cast without
 * checks.
 */
package app.feed.ui;

import app.checkbox.serial.DisplayNodeSelect;
import app.checkbox.serial.ItemHolder;
import app.compose.ComposableContent;
import app.concurrent.ChannelResults;
import app.db.BindableQuery;
import app.db.framework.ProgramBinder;
import app.enums.EntryList;
import app.feed.FeedCategory;
import app.fonts.ActionState;
import app.fonts.DefaultFontResolver;
import app.fonts.FontFamilySpec;
import app.fonts.FontResolver;
import app.fonts.FontStyleSpec;
import app.fonts.FontSynthesisSpec;
import app.fonts.ImmutableTypefaceResult;
import app.fonts.TypefaceResult;
import app.functions.ComposeContent;
import kotlin.jvm.functions.Function3;
import app.gestures.GestureNode;
import app.gestures.GestureUpdateTask;
import app.lambda.PageScope;
import kotlin.Unit;
import app.layout.ColumnScope;
import app.lazy.ItemScope;
import app.pointer.PointOffset;
import app.myarea.compose.PreferenceComposables;
import androidx.compose.ui.res.StringResources_androidKt;
import app.scroll.ImageLoader;
import app.state.TypefaceLink;
import app.text.ParagraphFonts;
import app.ui.intrinsic.AlignmentCompanion;
import app.ui.modifier.ModifierCompanion;
import app.ui3.CachedValue;
import androidx.compose.runtime.Composer;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.graphics.Typeface;

import java.util.Objects;

public final class ComposeLambda implements ComposeContent {
    // selects which of the merged lambda bodies runs
    public final int variant;
    /**
     * Its type must match variant: CachedValue, BindableQuery, Function3, ComposableContent,
     * ParagraphFonts, ItemHolder or GestureNode. A wrong pairing throws ClassCastException when
     * invoked.
     */
    public final Object composable;

    public ComposeLambda(int i, Object obj) {
        this.variant = i;
        this.composable = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0:
                CachedValue cachedValue = (CachedValue) this.composable;
                PageScope pageScope = (PageScope) obj;
                int page = ((Integer) obj2).intValue();
                Composer composer = (Composer) obj3;
                ((Integer) obj4).getClass();
                // Calling getClass on a null page scope throws NullPointerException before
                // anything is composed.
                pageScope.getClass();
                EntryList entries = FeedCategory.entries;
                // The page index selects a category from FeedCategory.entries. ForMe pages show
                // the region panel fed from cachedValue, and every other page shows the feed
                // screen.
                if (entries.get(page) == FeedCategory.ForMe) {
                    composer.startReplaceGroup(-384028197);
                    FeedComposables.ShowRegionPanel(cachedValue.getValue(), null, null, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-383828557);
                    String title;
                    if (entries.get(page) == FeedCategory.New) {
                        // New gets a null title. An empty group is still opened and closed here,
                        // so every branch leaves a balanced group structure.
                        composer.startReplaceGroup(-383632916);
                        composer.endReplaceGroup();
                        title = null;
                    } else {
                        composer.startReplaceGroup(-383558082);
                        // Every other category resolves its title from its titleRes during the
                        // current composition.
                        title = StringResources_androidKt.stringResource(((FeedCategory) entries.get(page)).titleRes, composer, 0);
                        composer.endReplaceGroup();
                    }
                    FeedComposables.ShowFeedScreen(title, cachedValue.getValue(), null, composer, 0);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            case 1:
                BindableQuery bindableQuery = (BindableQuery) this.composable;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                SQLiteCursorDriver driver = (SQLiteCursorDriver) obj2;
                String editTable = (String) obj3;
                SQLiteQuery query = (SQLiteQuery) obj4;
                // Query arguments are bound before the cursor is built. requireNonNull throws
                // NullPointerException on a null query instead of passing it on.
                bindableQuery.bindTo(new ProgramBinder(Objects.requireNonNull(query)));
                return new SQLiteCursor(driver, editTable, query);
            case 2:
                Function3 function3 = (Function3) this.composable;
                ColumnScope columnScope = (ColumnScope) obj;
                ((Integer) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue = ((Integer) obj4).intValue();
                // When the bits of mask 6 are empty, they are filled in: 4 if the composer reports
                // that columnScope changed, else 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer2.changed(columnScope) ? 4 : 2;
                }
                // The first argument is false only when the bits of mask 131 are exactly 130.
                // Example: flags 0 with an unchanged scope become 2, and 2 & 131 = 2, so true is
                // passed.
                if (composer2.shouldExecute((intValue & 131) != 130, intValue & 1)) {
                    // Only the bits of mask 14 are passed on to the wrapped content.
                    function3.invoke(columnScope, composer2, Integer.valueOf(intValue & 14));
                    return Unit.INSTANCE;
                }
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
            case 3:
                ComposableContent composableContent = (ComposableContent) this.composable;
                ItemScope itemScope = (ItemScope) obj;
                ((Integer) obj2).getClass();
                Composer composer3 = (Composer) obj3;
                int intValue2 = ((Integer) obj4).intValue();
                // Same flag handling as variant 2, with the item scope as the tracked parameter.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer3.changed(itemScope) ? 4 : 2;
                }
                if (composer3.shouldExecute((intValue2 & 131) != 130, intValue2 & 1)) {
                    composableContent.invoke(itemScope, composer3, Integer.valueOf(intValue2 & 14));
                    return Unit.INSTANCE;
                }
                composer3.skipToGroupEnd();
                return Unit.INSTANCE;
            case 4:
                ParagraphFonts paragraphFonts = (ParagraphFonts) this.composable;
                FontFamilySpec fontFamily = (FontFamilySpec) obj;
                ActionState fontWeight = (ActionState) obj2;
                FontStyleSpec fontStyle = (FontStyleSpec) obj3;
                FontSynthesisSpec fontSynthesis = (FontSynthesisSpec) obj4;
                FontResolver fontResolver = paragraphFonts.fontResolver;
                int style = fontStyle.value;
                int synthesis = fontSynthesis.value;
                // The resolver is cast to DefaultFontResolver, so any other FontResolver
                // implementation throws ClassCastException. Style and synthesis are passed as
                // their int values.
                TypefaceResult typefaceResult = ((DefaultFontResolver) fontResolver).resolve(fontFamily, fontWeight, style, synthesis);
                Typeface typeface;
                if (!(typefaceResult instanceof ImmutableTypefaceResult)) {
                    // keep the result so later recompositions see its updates
                    Object resolved = (paragraphFonts.typefaceHolder = new TypefaceLink(typefaceResult, paragraphFonts.typefaceHolder)).value;
                    // Each such resolve wraps the new result in a TypefaceLink whose second
                    // argument is the previous holder, so the chain gains one link per call. A
                    // null value throws here.
                    resolved.getClass();
                    typeface = (Typeface) resolved;
                } else {
                    // Immutable results are read directly and leave typefaceHolder untouched.
                    Object resolved2 = ((ImmutableTypefaceResult) typefaceResult).value;
                    resolved2.getClass();
                    typeface = (Typeface) resolved2;
                }
                return typeface;
            case 5:
                ItemHolder itemHolder = (ItemHolder) this.composable;
                PageScope pageScope2 = (PageScope) obj;
                int intValue3 = ((Integer) obj2).intValue();
                Composer composer4 = (Composer) obj3;
                ((Integer) obj4).getClass();
                pageScope2.getClass();
                // The page index picks the entry from itemHolder.items, cast to DisplayNodeSelect.
                // The modifier is fillWidth with 1.0f, made scrollable with a scroll state
                // remembered in this composition.
                PreferenceComposables.ChoiceList((DisplayNodeSelect) itemHolder.items.get(intValue3), ImageLoader.scrollable(AlignmentCompanion.fillWidth(androidx.compose.ui.Modifier.Companion, 1.0f), ImageLoader.rememberScroll(composer4), true), composer4, 0);
                return Unit.INSTANCE;
            default:
                GestureNode gestureNode = (GestureNode) this.composable;
                PointOffset offset = (PointOffset) obj;
                PointOffset otherOffset = (PointOffset) obj2;
                float floatValue = ((Float) obj3).floatValue();
                long longValue = ((Long) obj4).longValue();
                // Updates that arrive while the node is not attached are dropped, and nothing is
                // launched.
                if (gestureNode.attached) {
                    // The argument order differs from invoke's: invoke(a, b, f, t) builds
                    // GestureUpdateTask(node, b, f, a, t).
                    ChannelResults.launch(gestureNode.scope(), null, null, new GestureUpdateTask(gestureNode, otherOffset, floatValue, offset, longValue, null), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
