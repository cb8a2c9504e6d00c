/*
 * One stateless PushDialogEvent instance, built once when the class loads.
 */
package app.screen;

public final class ShowPushDialog extends PushDialogEvent {
  public static final ShowPushDialog INSTANCE;

  static {
    ShowPushDialog showPushDialog = new ShowPushDialog();
    INSTANCE = showPushDialog;
  }
}
