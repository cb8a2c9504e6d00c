package gt

/** The coroutine intrinsics marker under the short name that the callers use. */
object a_2 {
    /** The value that a suspending call returns when it has suspended. */
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
