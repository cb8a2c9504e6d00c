/*
 * Carries typed route arguments through Android navigation as JSON text. A Bundle holds the plain
 * JSON string under the argument key; put writes it and get reads it back. A route string holds
 * the same JSON percent-encoded; serializeAsValue writes it and parseValue reads it. All four
 * methods switch on $flag the same way, so one instance handles one argument type, and all
 * encoding and decoding uses the Json given at construction.
 */
package app.deeplink;

import android.net.Uri;
import android.os.Bundle;

import de.norrazo.functionality.common.entities.TeaserImage;
import de.norrazo.ui.video.navigation.VerticalVideosPlayerRoute;

import androidx.navigation.NavType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

import app.media2.ExternalId;
import de.norrazo.functionality.common.entities.TrackingType;

import de.norrazo.functionality.tracking.entities.TrackingEventReferrer;

/**
 * Route argument type stored as JSON and chosen by $flag. 0 and 1: ExternalId; 2:
 * SingleVideoParams; 3: TrackingEventReferrer; 4: a list of TeaserImage; any other value: a list of
 * TrackingType.
 */
public final class RouteNavType extends NavType<Object> {
  /**
   * Fixed at construction; a value above 4 or below 0 falls to the default branch in every method.
   */
  public final int $flag;
  /**
   * Its configuration decides how strict parsing is and how values are written out.
   */
  public final Json json;

  public RouteNavType(final Json json, final int flag) {
    // Passes false as NavType's flag for allowing null.
    super(false);
    this.$flag = flag;
    this.json = json;
  }

  public RouteNavType(final Json json, final int flag, final boolean nullable) {
    // Passes true to NavType whatever nullable holds, so this type accepts null arguments.
    super(true);
    this.$flag = flag;
    this.json = json;
  }

  @Override
  public final Object get(final Bundle bundle, final String key) {
    switch ($flag) {
      case 0: {
        final String string = bundle.getString(key);
        Object value;
        if (string != null) {
          final KSerializer serializer = (KSerializer) BuiltinSerializersKt.getNullable(ExternalId.Companion.serializer());
          value = json.decodeFromString(serializer, string);
        } else {
          value = null;
        }
        return value;
      }
      case 1: {
        final String string = bundle.getString(key);
        Object value;
        if (string != null) {
          final KSerializer serializer = (KSerializer) BuiltinSerializersKt.getNullable(ExternalId.Companion.serializer());
          value = json.decodeFromString(serializer, string);
        } else {
          value = null;
        }
        return value;
      }
      case 2: {
        final String string = bundle.getString(key);
        Object value;
        if (string != null) {
          final KSerializer serializer = (KSerializer) BuiltinSerializersKt.getNullable(VerticalVideosPlayerRoute.SingleVideoParams.Companion.serializer());
          value = json.decodeFromString(serializer, string);
        } else {
          value = null;
        }
        return value;
      }
      case 3: {
        final String string = bundle.getString(key);
        Object value;
        if (string != null) {
          final KSerializer serializer = (KSerializer) BuiltinSerializersKt.getNullable(TrackingEventReferrer.Companion.serializer());
          value = json.decodeFromString(serializer, string);
        } else {
          value = null;
        }
        return value;
      }
      case 4: {
        final String string = bundle.getString(key);
        Object value;
        if (string != null) {
          // A new list serializer is built on every call.
          final KSerializer serializer = (KSerializer) BuiltinSerializersKt.getNullable(BuiltinSerializersKt.ListSerializer(TeaserImage.Companion.serializer()));
          value = json.decodeFromString(serializer, string);
        } else {
          value = null;
        }
        return value;
      }
      default: {
        final String string = bundle.getString(key);
        Object value;
        if (string != null) {
          final KSerializer serializer = (KSerializer) BuiltinSerializersKt.getNullable(BuiltinSerializersKt.ListSerializer(TrackingType.Companion.serializer()));
          value = json.decodeFromString(serializer, string);
        } else {
          value = null;
        }
        return value;
      }
    }
  }

  @Override
  public final Object parseValue(final String value) {
    switch ($flag) {
      case 0: {
        // Uri.decode turns escapes such as %5B back into [ before the JSON parser sees them.
        final String decoded = Uri.decode(value);
        final KSerializer serializer = (KSerializer) ExternalId.Companion.serializer();
        return json.decodeFromString(serializer, decoded);
      }
      case 1: {
        final String decoded = Uri.decode(value);
        final KSerializer serializer = (KSerializer) ExternalId.Companion.serializer();
        return json.decodeFromString(serializer, decoded);
      }
      case 2: {
        final String decoded = Uri.decode(value);
        final KSerializer serializer = (KSerializer) BuiltinSerializersKt.getNullable(VerticalVideosPlayerRoute.SingleVideoParams.Companion.serializer());
        return json.decodeFromString(serializer, decoded);
      }
      case 3: {
        final String decoded = Uri.decode(value);
        final KSerializer serializer = (KSerializer) TrackingEventReferrer.Companion.serializer();
        return json.decodeFromString(serializer, decoded);
      }
      case 4: {
        final String decoded = Uri.decode(value);
        // Unlike the matching branch in get, this serializer has no nullable wrapper.
        final KSerializer listSerializer = BuiltinSerializersKt.ListSerializer(TeaserImage.Companion.serializer());
        return json.decodeFromString(listSerializer, decoded);
      }
      default: {
        final String decoded = Uri.decode(value);
        final KSerializer serializer = (KSerializer) BuiltinSerializersKt.getNullable(BuiltinSerializersKt.ListSerializer(TrackingType.Companion.serializer()));
        return json.decodeFromString(serializer, decoded);
      }
    }
  }

  @Override
  public final void put(final Bundle bundle, final String key, final Object value) {
    switch ($flag) {
      case 0: {
        final KSerializer serializer = (KSerializer) ExternalId.Companion.serializer();
        bundle.putString(key, json.encodeToString(serializer, value));
        return;
      }
      case 1: {
        final KSerializer serializer = (KSerializer) ExternalId.Companion.serializer();
        bundle.putString(key, json.encodeToString(serializer, value));
        return;
      }
      case 2: {
        final KSerializer serializer = (KSerializer) BuiltinSerializersKt.getNullable(VerticalVideosPlayerRoute.SingleVideoParams.Companion.serializer());
        bundle.putString(key, json.encodeToString(serializer, value));
        return;
      }
      case 3: {
        final KSerializer serializer = (KSerializer) TrackingEventReferrer.Companion.serializer();
        bundle.putString(key, json.encodeToString(serializer, value));
        return;
      }
      case 4: {
        final KSerializer listSerializer = BuiltinSerializersKt.ListSerializer(TeaserImage.Companion.serializer());
        bundle.putString(key, json.encodeToString(listSerializer, value));
        return;
      }
      default: {
        final KSerializer serializer = (KSerializer) BuiltinSerializersKt.getNullable(BuiltinSerializersKt.ListSerializer(TrackingType.Companion.serializer()));
        bundle.putString(key, json.encodeToString(serializer, value));
        return;
      }
    }
  }

  @Override
  public final String serializeAsValue(final Object value) {
    switch ($flag) {
      case 0: {
        final KSerializer serializer = (KSerializer) ExternalId.Companion.serializer();
        // Encoding stops quotes, braces, slashes and other reserved characters from splitting the
        // route.
        final String encoded = Uri.encode(json.encodeToString(serializer, value));
        return encoded;
      }
      case 1: {
        final KSerializer serializer = (KSerializer) ExternalId.Companion.serializer();
        final String encoded = Uri.encode(json.encodeToString(serializer, value));
        return encoded;
      }
      case 2: {
        final KSerializer serializer = (KSerializer) BuiltinSerializersKt.getNullable(VerticalVideosPlayerRoute.SingleVideoParams.Companion.serializer());
        final String encoded = Uri.encode(json.encodeToString(serializer, value));
        return encoded;
      }
      case 3: {
        final KSerializer serializer = (KSerializer) TrackingEventReferrer.Companion.serializer();
        final String encoded = Uri.encode(json.encodeToString(serializer, value));
        return encoded;
      }
      case 4: {
        final KSerializer listSerializer = BuiltinSerializersKt.ListSerializer(TeaserImage.Companion.serializer());
        final String encoded = Uri.encode(json.encodeToString(listSerializer, value));
        return encoded;
      }
      default: {
        final KSerializer serializer = (KSerializer) BuiltinSerializersKt.getNullable(BuiltinSerializersKt.ListSerializer(TrackingType.Companion.serializer()));
        final String encoded = Uri.encode(json.encodeToString(serializer, value));
        return encoded;
      }
    }
  }
}
