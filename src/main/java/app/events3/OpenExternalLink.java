/*
 * Action carrying a url string. Two instances are equal when their urls are equal, and toString
 * renders OpenExternalLink(url=...).
 */
package app.events3;

public final class OpenExternalLink implements PodcastDetailAction {
  /**
   * Must be non-null, since equals and hashCode call methods on it.
   */
  public final String url;

  public OpenExternalLink(final String url) {
    this.url = url;
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    return (other instanceof OpenExternalLink) && this.url.equals(((OpenExternalLink) other).url);
  }

  @Override
  public final int hashCode() {
    return this.url.hashCode();
  }

  @Override
  public final String toString() {
    return String.format("OpenExternalLink(url=%s)", this.url);
  }
}
