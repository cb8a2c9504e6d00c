package app.screen;

public final class DismissPushDialog extends PushDialogEvent {
  public static final DismissPushDialog INSTANCE;

  static {
    // The shared instance is created once when the class initializes.
    DismissPushDialog dismissPushDialog = new DismissPushDialog();
    INSTANCE = dismissPushDialog;
  }
}
