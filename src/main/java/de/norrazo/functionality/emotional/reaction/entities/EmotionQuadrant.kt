/*
 * Exposes a companion serializer() that takes the value of
 * EmotionQuadrantSerializers.cachedSerializer and returns it as an untyped KSerializer. If that
 * object is not a Lazy holding a KSerializer, the casts throw ClassCastException.
 */
package de.norrazo.functionality.emotional.reaction.entities

import kotlinx.serialization.KSerializer
import serialization.EmotionQuadrantSerializers

public class EmotionQuadrant {
  public companion object {
    // The serializer is created lazily and cached.
    public fun serializer(): KSerializer<*> =
      (EmotionQuadrantSerializers.cachedSerializer as Lazy<*>).value as KSerializer<*>
  }
}
