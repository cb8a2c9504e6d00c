/*
 * Database callback that writes a DisplayNodeSelect's text into a SupportDatabase: kind 0 clears
 * the labels and sets a new one, and any other kind stores the content.
 */
package app.myarea.compose;

import app.checkbox.serial.DisplayNodeSelect;

import kotlin.Unit;

import db.SqlHelpers;
import db.SupportDatabase;

import kotlin.jvm.functions.Function1;

import text.StringOps;

public final class SetLabelAction implements Function1 {

    public final int kind;
    public final DisplayNodeSelect source;

    public SetLabelAction(DisplayNodeSelect displayNodeSelect, int i) {
        this.kind = i;
        this.source = displayNodeSelect;
    }

    @Override
    public final Object invoke(Object obj) {
        SupportDatabase supportDatabase = (SupportDatabase) obj;
        switch (this.kind) {
            case 0:
                // Throws NullPointerException before any write when the database is null.
                supportDatabase.getClass();
                SqlHelpers.clearLabels(supportDatabase);
                String str = this.source.ariaLabel;
                // A null or blank aria label falls back to content, so an aria label of "  "
                // writes content, while "Save" writes "Save".
                SqlHelpers.setLabel(supportDatabase, (str == null || StringOps.isBlank(str)) ? this.source.content : this.source.ariaLabel);
                break;
            default:
                supportDatabase.getClass();
                SqlHelpers.setContent(supportDatabase, this.source.content);
                break;
        }
        return Unit.INSTANCE;
    }
}
