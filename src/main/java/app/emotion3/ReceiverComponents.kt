package app.emotion3

import android.content.Context
import dagger.hilt.internal.GeneratedComponentManager

/** Finds the application's component for broadcast receivers that Android creates. */
object ReceiverComponents {

    /** The component that the application holds; the caller casts it to its entry point. */
    @JvmStatic
    fun componentFor(context: Context): Any {
        val application = context.applicationContext
        check(application is GeneratedComponentManager<*>) { "The application holds no component: $application" }
        return application.generatedComponent()!!
    }
}
