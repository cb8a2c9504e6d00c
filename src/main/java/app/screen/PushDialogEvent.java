package app.screen;

/** An event of the push notifications dialog: shown, toggled, saved, dismissed, permission given. */
public abstract class PushDialogEvent {
}
