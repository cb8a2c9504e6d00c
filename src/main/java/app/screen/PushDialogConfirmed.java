/*
 * Single field-free instance of this f5_2 subtype, created once in the static initializer.
 */
package app.screen;

import com.google.android.gms.internal.measurement.f5_2;

public final class PushDialogConfirmed extends f5_2 {
  public static final PushDialogConfirmed INSTANCE;

  static {
    PushDialogConfirmed pushDialogConfirmed = new PushDialogConfirmed();
    INSTANCE = pushDialogConfirmed;
  }
}
