/*
 * Six named slots: Player, TopBar, MainContent, Snackbar, Fab and BottomBar.
 */
package app.ui.player;

public enum ScreenSlot {
    Player,
    TopBar,
    MainContent,
    Snackbar,
    Fab,
    BottomBar;
}
