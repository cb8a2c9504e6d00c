/*
 * One Function1 whose behaviour and list contents depend on kind. Kind 0 maps an index to the
 * primary value of a FeedItem, and kind 1 places the placeables of each PlaceableInfo at their
 * stored offsets. Kind 2 places each PlaceableResult at the origin, and any other kind places each
 * one centered with a zero offset.
 */
package app.home;

import app.feed.items.FeedItem;
import app.lambda.PlaceableInfo;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import layout.FloatConstants;
import layout.PlaceableResult;
import preconditions.Precondition;
import units.LayoutUtil;

import java.util.ArrayList;
import java.util.List;

public final class ItemTextDrawer implements Function1 {
    public final int kind;
    /**
     * Element type must match kind: FeedItem for 0, PlaceableInfo for 1 and PlaceableResult
     * otherwise. A mismatch fails with ClassCastException.
     */
    public final ArrayList items;

    public ItemTextDrawer(int kind, ArrayList items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                int index = (Integer) obj;
                return ((FeedItem) items.get(index)).getPrimary();
            case 1:
                FloatConstants measureScope = (FloatConstants) obj;
                ArrayList placeableInfos = items;
                int size = placeableInfos.size();
                for (int index2 = 0; index2 < size; index2++) {
                    PlaceableInfo info = (PlaceableInfo) placeableInfos.get(index2);
                    List placeables = info.placeables;
                    boolean reverse = info.reverse;
                    // When position still holds Integer.MIN_VALUE, Precondition.check receives its
                    // message before any offsets are read.
                    if (info.position == Integer.MIN_VALUE) {
                        Precondition.check("position() should be called first");
                    }
                    int placeableCount = placeables.size();
                    for (int placeableIndex = 0; placeableIndex < placeableCount; placeableIndex++) {
                        PlaceableResult placeable = (PlaceableResult) placeables.get(placeableIndex);
                        int[] offsets = info.offsets;
                        // offsets stores x and y side by side, so placeable i reads entries 2i and
                        // 2i+1.
                        int offsetIndex = placeableIndex * 2;
                        int offsetX = offsets[offsetIndex];
                        // x goes in the high 32 bits and y in the low 32, and masking y stops a
                        // negative y from sign-extending over x. For example, x 10 and y -1 pack
                        // to 0x0000000AFFFFFFFF before being passed with spacing to resolveSize.
                        long offset = LayoutUtil.resolveSize(offsets[offsetIndex + 1] & 0xffffffffL | (long) offsetX << 32, info.spacing);
                        if (reverse) {
                            FloatConstants.placeRightToLeft(measureScope, placeable, offset);
                        } else {
                            FloatConstants.placeLeftToRight(measureScope, placeable, offset);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 2:
                FloatConstants measureScope2 = (FloatConstants) obj;
                ArrayList placeables2 = items;
                int size2 = placeables2.size();
                for (int index3 = 0; index3 < size2; index3++) {
                    FloatConstants.placeOrigin(measureScope2, (PlaceableResult) placeables2.get(index3), 0, 0);
                }
                return Unit.INSTANCE;
            default:
                FloatConstants measureScope3 = (FloatConstants) obj;
                ArrayList placeables3 = items;
                int size3 = placeables3.size();
                for (int index4 = 0; index4 < size3; index4++) {
                    FloatConstants.placeCentered(measureScope3, (PlaceableResult) placeables3.get(index4), 0, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
