/*
 * Dialog state for push settings: an f5_2 type plus five selection and permission flags. The
 * constructor applies a defaults mask in which each of the bits 2, 4, 8, 16 and 32 forces its
 * matching flag to false, whatever was passed. equals compares type with equals and the flags by
 * value, and hashCode folds in the same fields.
 */
package app.screen;

import com.google.android.gms.internal.measurement.f5_2;

import app.menu.d0_2;

public final class PushNotificationsDialogUiState {
  public final f5_2 type;
  public final boolean isBreakingNewsSelected;
  public final boolean isPremiumPushesSelected;
  public final boolean isPersonalizedContentSelected;
  public final boolean canModifyPushInApp;
  public final boolean isPersonalizationAllowed;

  public PushNotificationsDialogUiState(
      final f5_2 notificationEntry,
      final boolean isBreakingNews,
      final boolean isPremium,
      final boolean isPersonalized,
      final boolean canModify,
      final boolean isAllowed,
      final int defaultsMask) {
    // Example: defaultsMask 6 (bits 2 and 4) with every flag passed as true leaves
    // isBreakingNewsSelected and isPremiumPushesSelected false and the other three true. Bit 1 is
    // never read, so a mask of 7 acts like 6.
    final boolean isBreakingNewsSelected = (defaultsMask & 2) != 0 ? false : isBreakingNews;
    final boolean isPremiumPushesSelected = (defaultsMask & 4) != 0 ? false : isPremium;
    final boolean isPersonalizedContentSelected = (defaultsMask & 8) != 0 ? false : isPersonalized;
    final boolean canModifyPushInApp = (defaultsMask & 16) != 0 ? false : canModify;
    final boolean isPersonalizationAllowed = (defaultsMask & 32) != 0 ? false : isAllowed;

    // type is stored as given and must be non-null, since equals and hashCode call methods on it.
    this.type = notificationEntry;
    this.isBreakingNewsSelected = isBreakingNewsSelected;
    this.isPremiumPushesSelected = isPremiumPushesSelected;
    this.isPersonalizedContentSelected = isPersonalizedContentSelected;
    this.canModifyPushInApp = canModifyPushInApp;
    this.isPersonalizationAllowed = isPersonalizationAllowed;
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) {
      return true;
    }

    return other instanceof PushNotificationsDialogUiState &&
        this.type.equals(((PushNotificationsDialogUiState) other).type) &&
        this.isBreakingNewsSelected == ((PushNotificationsDialogUiState) other).isBreakingNewsSelected &&
        this.isPremiumPushesSelected == ((PushNotificationsDialogUiState) other).isPremiumPushesSelected &&
        this.isPersonalizedContentSelected == ((PushNotificationsDialogUiState) other).isPersonalizedContentSelected &&
        this.canModifyPushInApp == ((PushNotificationsDialogUiState) other).canModifyPushInApp &&
        this.isPersonalizationAllowed == ((PushNotificationsDialogUiState) other).isPersonalizationAllowed;
  }

  @Override
  public final int hashCode() {
    // Starts from 31 times the type hash, folds each flag in field order through d0_2.c with
    // multiplier 31, and adds Boolean.hashCode(false) last.
    int hash = this.type.hashCode() * 31;
    hash = d0_2.c(hash, 31, this.isBreakingNewsSelected);
    hash = d0_2.c(hash, 31, this.isPremiumPushesSelected);
    hash = d0_2.c(hash, 31, this.isPersonalizedContentSelected);
    hash = d0_2.c(hash, 31, this.canModifyPushInApp);
    hash = d0_2.c(hash, 31, this.isPersonalizationAllowed);

    // shouldShowDialog is always false
    return Boolean.hashCode(false) + hash;
  }

  @Override
  public final String toString() {
    // Fields appear in declaration order, followed by a fixed shouldShowDialog entry.
    String message = "PushNotificationsDialogUiState(" +
        "type=" +
        this.type +
        ", " +
        "isBreakingNewsSelected=" +
        this.isBreakingNewsSelected +
        ", " +
        "isPremiumPushesSelected=" +
        this.isPremiumPushesSelected +
        ", " +
        "isPersonalizedContentSelected=" +
        this.isPersonalizedContentSelected +
        ", " +
        "canModifyPushInApp=" +
        this.canModifyPushInApp +
        ", " +
        "isPersonalizationAllowed=" +
        this.isPersonalizationAllowed +
        ", " +
        "shouldShowDialog=false)";

    return message;
  }
}
