package app.compat

import android.app.PictureInPictureParams
import android.os.Build
import androidx.annotation.RequiresApi

/** The picture-in-picture parameters that API 31 adds, apart so that older systems never load them. */
@RequiresApi(Build.VERSION_CODES.S)
object PipParamsApi31 {
    /**
     * While the player hides its controls (it plays), leaving the app enters picture-in-picture
     * on its own.
     */
    @JvmStatic
    fun set(builder: PictureInPictureParams.Builder, hideControls: Boolean) {
        builder.setAutoEnterEnabled(hideControls)
    }
}
