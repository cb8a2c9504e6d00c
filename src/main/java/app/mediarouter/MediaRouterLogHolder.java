/*
 * A single shared LogTag, named "MediaRouterOPTListener", for media router logging.
 */
package app.mediarouter;

import logging.LogTag;

public abstract class MediaRouterLogHolder {
    public static final LogTag logger = new LogTag("MediaRouterOPTListener", null);
}
