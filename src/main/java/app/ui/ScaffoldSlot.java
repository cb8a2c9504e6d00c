/*
 * Enumerates five scaffold slot keys, from TopBar through BottomBar.
 */
package app.ui;

public enum ScaffoldSlot {
    TopBar,
    MainContent,
    Snackbar,
    Fab,
    BottomBar;

    ScaffoldSlot() {}
}
