/*
 * Shared Function1 that marks a SheetFlagsBuilder as both visible and expanded and returns Unit;
 * any other argument type throws ClassCastException.
 */
package app.audiosettings;

import app.sheets.SheetFlagsBuilder;

import kotlin.Unit;

public final class SetSheetFlags implements kotlin.jvm.functions.Function1 {
    public static final SetSheetFlags INSTANCE = new SetSheetFlags();

    @Override
    public final Object invoke(Object obj) {
        SheetFlagsBuilder setSheetFlags = (SheetFlagsBuilder) obj;
        setSheetFlags.visible = true;
        setSheetFlags.expanded = true;
        return Unit.INSTANCE;
    }
}
