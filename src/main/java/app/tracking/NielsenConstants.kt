package app.tracking

object NielsenConstants {
  /**
   * The simple name of NielsenTracker, written out so that Java reads it as a static field.
   */
  @JvmField val TAG: String? = "NielsenTracker"
}
