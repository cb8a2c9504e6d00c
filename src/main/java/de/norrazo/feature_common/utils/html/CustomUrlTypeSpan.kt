package de.norrazo.feature_common.utils.html

import android.text.style.URLSpan

/**
 * Marks a link with the type that its anchor gives (type="intern" for the app's own stories); [url]
 * holds that type, so a converter reads it as the link type beside the link's URLSpan.
 */
class CustomUrlTypeSpan(type: String) : URLSpan(type)
