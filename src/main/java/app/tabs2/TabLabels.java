/*
 * Builds FACTORY once at class load from a th.b_2 for TopMedium. It then calls c to add
 * ApiTopMedium$ApiAudio under the audio label, and b with TabDefaults.Companion.
 */
package app.tabs2;

import de.norrazo.functionality.common.data.model.ApiTopMedium$ApiAudio;
import de.norrazo.functionality.common.data.model.ApiTopMedium$ApiVideo;

import j9.p_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class TabLabels {
  public static final th.b_2 FACTORY;

  // Polymorphic factory for top media, labelled "video" and "audio".
  static {
    List labels = Collections.EMPTY_LIST;
    if (!labels.contains("video")) {
      // Labels and subtypes are kept in two parallel lists copied from the same empty start, so
      // index 0 pairs video with ApiTopMedium$ApiVideo.
      ArrayList videoLabels = new ArrayList<>(labels);
      videoLabels.add("video");
      ArrayList videoSubtypes = new ArrayList<>(labels);
      videoSubtypes.add(ApiTopMedium$ApiVideo.class);
      FACTORY =
          new th.b_2(TopMedium.class, videoLabels, videoSubtypes, null)
              .c(ApiTopMedium$ApiAudio.class, "audio")
              .b(TabDefaults.Companion);
    } else {
      p_2.q("Labels must be unique.");
      FACTORY = null;
    }
  }
}
