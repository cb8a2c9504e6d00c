package app.emotion3

import android.content.Context

/**
 * Looks up the application's component for broadcast receivers, which take their entry points
 * from it.
 */
object ReceiverComponents {
    @JvmStatic
    fun componentFor(context: Context): Any? = context.hiltEntryPoint()
}
