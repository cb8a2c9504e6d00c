package action

/** A suspending block that a launched task runs once. */
fun interface SuspendBlock {
    suspend operator fun invoke()
}
