/*
 * One field-free instance of this f5_2 subtype, built once when the class loads.
 */
package app.screen;

import com.google.android.gms.internal.measurement.f5_2;

public final class PushDialogDismissed extends f5_2 {
  public static final PushDialogDismissed INSTANCE;

  static {
    PushDialogDismissed pushDialogDismissed = new PushDialogDismissed();
    INSTANCE = pushDialogDismissed;
  }
}
