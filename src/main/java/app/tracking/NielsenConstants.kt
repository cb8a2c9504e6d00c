package app.tracking

object NielsenConstants {
  /**
   * This is nullable because simpleName returns null for anonymous classes.
   */
  val TAG: String? = NielsenTracker::class.simpleName
}
