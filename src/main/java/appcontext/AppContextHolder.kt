package appcontext

import android.content.Context

/** The application context of the push SDK, set at its first initialization. */
class AppContextHolder {
    @Volatile
    var applicationContext: Context? = null
}
