/*
 * Settings action carrying a url. Two instances are equal when their url strings are equal, and
 * hashCode follows the url so it stays consistent with equals.
 */
package app.audiosettings;

import app.text.CachedValueFactory;

public final class OpenExternalLink implements SettingsAction {
    public final String url;

    public OpenExternalLink(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null url throws NullPointerException here and in hashCode.
        return (obj instanceof OpenExternalLink) && this.url.equals(((OpenExternalLink) obj).url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return CachedValueFactory.concat("OpenExternalLink(url=", this.url, ")");
    }
}
