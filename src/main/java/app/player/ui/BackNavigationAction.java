/*
 * Runs one of several back or close actions on a DisplayList, chosen by id: 0 sends the back event
 * when showBack is set and closes otherwise, 1 always closes, 2 always sends the back event, and
 * any other id closes.
 */
package app.player.ui;

import core.Unit;

import app.checkbox.serial.DisplayList;

import function.ActionHandler;

public final class BackNavigationAction implements ActionHandler {
    public final int id;
    public final DisplayList displayList;

    public BackNavigationAction(int i, DisplayList displayList) {
        this.id = i;
        this.displayList = displayList;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                DisplayList displayList = this.displayList;
                if (displayList.showBack) {
                    displayList.dispatchEvent("{type: 'BSNative.DisplayList.back'}");
                } else {
                    displayList.close();
                }
                // Every branch returns Unit.INSTANCE, because the handler has no result to report.
                return Unit.INSTANCE;
            case 1:
                this.displayList.close();
                return Unit.INSTANCE;
            case 2:
                this.displayList.dispatchEvent("{type: 'BSNative.DisplayList.back'}");
                return Unit.INSTANCE;
            default:
                this.displayList.close();
                return Unit.INSTANCE;
        }
    }
}
