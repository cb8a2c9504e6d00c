package serialization

import app.media2.SingletonFactory

/** The serializers of the emotional-reaction entities, built on first use. */
object EmotionQuadrantSerializers {
    /** EmotionQuadrant's enum serializer (over the reaction kinds), from the shared provider. */
    @JvmField
    val cachedSerializer: Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION, SingletonFactory(17))
}
