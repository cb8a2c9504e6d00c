package app.audioprogress.dao;

import java.util.Collections;
import java.util.List;

import kotlin.reflect.KClass;

/**
 * Companion of AudioProgressDao_Impl: the DAO needs no type converter that the builder must
 * provide, so its list is empty.
 */
public final class AudioProgressDaoCompanion {
   public final List<KClass<?>> getRequiredConverters() {
      return Collections.emptyList();
   }
}
