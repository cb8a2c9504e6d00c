/*
 * Event that carries one url to open; two events are equal exactly when their url strings are
 * equal, and the hash follows the url.
 */
package app.links;

import app.text.CachedValueFactory;

public final class OpenExternalLink implements LegalDetailEvent {
    public final String url;

    public OpenExternalLink(String str) {
        this.url = str;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // url.equals is called directly, so a null url throws NullPointerException when it is
            // compared with another OpenExternalLink.
            return (obj instanceof OpenExternalLink) && this.url.equals(((OpenExternalLink) obj).url);
        }
        return true;
    }

    public final int hashCode() {
        return this.url.hashCode();
    }

    public final String toString() {
        return CachedValueFactory.concat("OpenExternalLink(url=", this.url, ")");
    }
}
