/*
 * Single stateless PushDialogEvent instance, created once in the static initializer.
 */
package app.screen;

public final class SavePushSettings extends PushDialogEvent {
  public static final SavePushSettings INSTANCE;

  static {
    SavePushSettings savePushSettings = new SavePushSettings();
    INSTANCE = savePushSettings;
  }
}
