package de.norrazo;

public final class BuildConfig {
      public static final Boolean FEATURE_EXTERNAL_PIP = true;
      public static final String BUILD_TYPE = "release";
}
