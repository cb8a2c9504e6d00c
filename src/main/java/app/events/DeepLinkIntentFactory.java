package app.events;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import de.norrazo.functionality.tracking.entities.TrackingEventReferrer;

import kotlinx.serialization.json.Json;

/** Builds intents for widget deep links into the app. */
public final class DeepLinkIntentFactory
{
  public final Context context;

  public DeepLinkIntentFactory(Context context) {
    this.context = context;
  }

  /**
   * Creates an intent to open the app WITH tracking.
   * @param uri the full url the app should use to open and navigate.
   * @param source the source which lead user to open the app, used for tracking purposes only.
   */
  public final Intent createWidgetIntent(String uri, TrackingEventReferrer.Widget source) {
    Intent intent = new Intent().setClassName(this.context, "de.norrazo.ui.MainActivity");
    // CLEAR_TOP together with SINGLE_TOP reuses a running MainActivity and hands it this intent
    // through onNewIntent instead of stacking a new one.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

    Json json = Json.Default;

    // The referrer is stored as a serialized string, so the receiver must read it with the same
    // key and the same serializer.
    intent.putExtra("tracking_event_referrer", json.encodeToString(TrackingEventReferrer.Companion.serializer(), source));
    intent.setAction(Intent.ACTION_VIEW);
    intent.setData(Uri.parse(uri));

    return intent;
  }
}
