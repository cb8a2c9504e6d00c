package share

import android.content.Context
import android.content.Intent

/** Builds the intents that the share actions start. */
object ShareHelper {
    /** An intent of [action] carrying [text] under [extraKey], with [type] as its MIME type. */
    @JvmStatic
    fun createIntent(context: Context, action: String, type: String, extraKey: String, text: String): Intent =
        Intent(action).setType(type).putExtra(extraKey, text)
}
