/*
 * Converts int codes to fixed name strings for two sets of values, a two-entry section set and a
 * four-entry image kind set, and returns the text "null" for any code outside them. It also offers
 * a helper that appends a RecyclerView's exception label to a builder.
 */
package de.norrazo.entities.assets;

import androidx.recyclerview.widget.RecyclerView;

public final class Image$EnumUnboxingLocalUtility {
  public static String sectionStringValueOf(int i) {
    if (i == 1) {
      return "HEADER";
    } else if (i == 2) {
      return "BODY";
    } else {
      return "null";
    }
  }

  public static String stringValueOf(int i) {
    if (i == 1) {
      return "DEFAULT_SPLASH";
    } else if (i == 2) {
      return "ICON_OPEN_VIDEO_PORTRAIT";
    } else if (i == 3) {
      return "ICON_OPEN_VIDEO_LANDSCAPE";
    } else if (i == 4) {
      return "ICON_OPEN_ARTICLE";
    } else {
      return "null";
    }
  }

  public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
    sb.append(recyclerView.exceptionLabel());
    // Returns the builder's whole content, so any text already in sb comes before the label.
    return sb.toString();
  }
}
