package app.deeplink;

import android.net.Uri;
import android.os.Bundle;

import de.norrazo.functionality.common.entities.TeaserImage;
import de.norrazo.ui.video.navigation.VerticalVideosPlayerRoute;

import app.helpers.AppHelpers;

import app.dispatch.h0_2;

import kotlinx.serialization.KSerializer;

import px.n_2;

import app.media2.ExternalId;
import app.media2.TrackingType;

import app.tracking2.TrackingReferrers;

/**
 * Route argument type stored as JSON and chosen by $flag. 0 and 1: ExternalId; 2:
 * SingleVideoParams; 3: TrackingReferrers; 4: ox.d_2 over TeaserImage; any other value: ox.d_2
 * over TrackingType.
 */
public final class RouteNavType extends h0_2 {
  public final int $flag;
  public final n_2 json;

  /**
   * Passes false to the base constructor; the three-argument form passes true.
   */
  public RouteNavType(final n_2 json, final int flag) {
    super(false);
    this.$flag = flag;
    this.json = json;
  }

  public RouteNavType(final n_2 json, final int flag, final boolean nullable) {
    super(true);
    this.$flag = flag;
    this.json = json;
  }

  @Override
  public final Object a(final String key, final Bundle bundle) {
    switch ($flag) {
      // Variants 0 and 1 behave the same in all four methods.
      case 0: {
        final String string = bundle.getString(key);
        Object value;
        if (string != null) {
          final KSerializer serializer = (KSerializer) AppHelpers.makeNullable(ExternalId.Companion.serializer());
          value = json.a(string, serializer);
        } else {
          value = null;
        }
        return value;
      }
      case 1: {
        final String string = bundle.getString(key);
        Object value;
        if (string != null) {
          final KSerializer serializer = (KSerializer) AppHelpers.makeNullable(ExternalId.Companion.serializer());
          value = json.a(string, serializer);
        } else {
          value = null;
        }
        return value;
      }
      case 2: {
        final String string = bundle.getString(key);
        Object value;
        if (string != null) {
          final KSerializer serializer = (KSerializer) AppHelpers.makeNullable(VerticalVideosPlayerRoute.SingleVideoParams.Companion.serializer());
          value = json.a(string, serializer);
        } else {
          value = null;
        }
        return value;
      }
      case 3: {
        final String string = bundle.getString(key);
        Object value;
        if (string != null) {
          final KSerializer serializer = (KSerializer) AppHelpers.makeNullable(TrackingReferrers.Companion.serializer());
          value = json.a(string, serializer);
        } else {
          value = null;
        }
        return value;
      }
      case 4: {
        final String string = bundle.getString(key);
        Object value;
        if (string != null) {
          // A new ox.d_2 is built on every call.
          final KSerializer serializer = (KSerializer) AppHelpers.makeNullable(new ox.d_2(TeaserImage.Companion.serializer(), 0));
          value = json.a(string, serializer);
        } else {
          value = null;
        }
        return value;
      }
      default: {
        final String string = bundle.getString(key);
        Object value;
        if (string != null) {
          final KSerializer serializer = (KSerializer) AppHelpers.makeNullable(new ox.d_2(TrackingType.Companion.serializer(), 0));
          value = json.a(string, serializer);
        } else {
          value = null;
        }
        return value;
      }
    }
  }

  @Override
  public final Object d(final String value) {
    switch ($flag) {
      case 0: {
        final String decoded = Uri.decode(value);
        final KSerializer serializer = (KSerializer) ExternalId.Companion.serializer();
        return json.a(decoded, serializer);
      }
      case 1: {
        final String decoded = Uri.decode(value);
        final KSerializer serializer = (KSerializer) ExternalId.Companion.serializer();
        return json.a(decoded, serializer);
      }
      case 2: {
        final String decoded = Uri.decode(value);
        final KSerializer serializer = (KSerializer) AppHelpers.makeNullable(VerticalVideosPlayerRoute.SingleVideoParams.Companion.serializer());
        return json.a(decoded, serializer);
      }
      case 3: {
        final String decoded = Uri.decode(value);
        final KSerializer serializer = (KSerializer) TrackingReferrers.Companion.serializer();
        return json.a(decoded, serializer);
      }
      case 4: {
        final String decoded = Uri.decode(value);
        final ox.d_2 listSerializer = new ox.d_2(TeaserImage.Companion.serializer(), 0);
        return json.a(decoded, listSerializer);
      }
      default: {
        final String decoded = Uri.decode(value);
        final KSerializer serializer = (KSerializer) AppHelpers.makeNullable(new ox.d_2(TrackingType.Companion.serializer(), 0));
        return json.a(decoded, serializer);
      }
    }
  }

  @Override
  public final void e(final Bundle bundle, final String key, final Object value) {
    switch ($flag) {
      case 0: {
        final KSerializer serializer = (KSerializer) ExternalId.Companion.serializer();
        bundle.putString(key, json.b(serializer, value));
        return;
      }
      case 1: {
        final KSerializer serializer = (KSerializer) ExternalId.Companion.serializer();
        bundle.putString(key, json.b(serializer, value));
        return;
      }
      case 2: {
        final KSerializer serializer = (KSerializer) AppHelpers.makeNullable(VerticalVideosPlayerRoute.SingleVideoParams.Companion.serializer());
        bundle.putString(key, json.b(serializer, value));
        return;
      }
      case 3: {
        final KSerializer serializer = (KSerializer) TrackingReferrers.Companion.serializer();
        bundle.putString(key, json.b(serializer, value));
        return;
      }
      case 4: {
        final ox.d_2 listSerializer = new ox.d_2(TeaserImage.Companion.serializer(), 0);
        bundle.putString(key, json.b(listSerializer, value));
        return;
      }
      default: {
        final KSerializer serializer = (KSerializer) AppHelpers.makeNullable(new ox.d_2(TrackingType.Companion.serializer(), 0));
        bundle.putString(key, json.b(serializer, value));
        return;
      }
    }
  }

  @Override
  public final String f(final Object value) {
    switch ($flag) {
      case 0: {
        final KSerializer serializer = (KSerializer) ExternalId.Companion.serializer();
        final String encoded = Uri.encode(json.b(serializer, value));
        return encoded;
      }
      case 1: {
        final KSerializer serializer = (KSerializer) ExternalId.Companion.serializer();
        final String encoded = Uri.encode(json.b(serializer, value));
        return encoded;
      }
      case 2: {
        final KSerializer serializer = (KSerializer) AppHelpers.makeNullable(VerticalVideosPlayerRoute.SingleVideoParams.Companion.serializer());
        final String encoded = Uri.encode(json.b(serializer, value));
        return encoded;
      }
      case 3: {
        final KSerializer serializer = (KSerializer) TrackingReferrers.Companion.serializer();
        final String encoded = Uri.encode(json.b(serializer, value));
        return encoded;
      }
      case 4: {
        final ox.d_2 listSerializer = new ox.d_2(TeaserImage.Companion.serializer(), 0);
        final String encoded = Uri.encode(json.b(listSerializer, value));
        return encoded;
      }
      default: {
        final KSerializer serializer = (KSerializer) AppHelpers.makeNullable(new ox.d_2(TrackingType.Companion.serializer(), 0));
        final String encoded = Uri.encode(json.b(serializer, value));
        return encoded;
      }
    }
  }
}
