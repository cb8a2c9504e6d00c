package app.util

import android.app.Application
import android.content.Context
import android.content.ContextWrapper

/** Finds the application behind a context. */
object AppContexts {
    /**
     * Follows the base contexts of [context] to the application. A context that leads to no
     * application (a bare test context) is reported as an [IllegalStateException].
     */
    @JvmStatic
    fun findApplication(context: Context): Application {
        var current: Context? = context
        while (current != null) {
            if (current is Application) return current
            current = (current as? ContextWrapper)?.baseContext
        }
        throw IllegalStateException("No application in the context chain of $context")
    }
}
