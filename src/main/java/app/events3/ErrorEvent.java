/*
 * Item model holding an ErrorReason. Equality and hash code depend on reason alone, and toString
 * prints Error(reason=...).
 */
package app.events3;

import errors.ErrorReason;

public final class ErrorEvent implements ItemModel {
  /**
   * Must not be null, because equals and hashCode call methods on it.
   */
  public final ErrorReason reason;

  public ErrorEvent(final ErrorReason reason) {
    this.reason = reason;
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    return (other instanceof ErrorEvent) && this.reason.equals(((ErrorEvent) other).reason);
  }

  @Override
  public final int hashCode() {
    return this.reason.hashCode();
  }

  @Override
  public final String toString() {
    return "Error(reason=" + this.reason + ")";
  }
}
