/*
 * Detail content naming a URL; equality and hash follow the url string, so two instances with the
 * same link are interchangeable.
 */
package app.link;

import app.text.CachedValueFactory;

public final class ExternalBrowser implements DetailContent {
  public final String url;

  /**
   * The link is stored as given; a null link would make equals and hashCode throw.
   */
  public ExternalBrowser(String link) {
    this.url = link;
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ExternalBrowser) {
        ExternalBrowser browser = (ExternalBrowser) other;
        if (this.url.equals(browser.url)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return this.url.hashCode();
  }

  @Override
  public final String toString() {
    // The text form is built from the label, the url and a closing bracket.
    return CachedValueFactory.format("ExternalBrowser(url=", this.url, ")");
  }
}
