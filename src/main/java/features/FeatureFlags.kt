package features

/** Which optional features of the app are switched on. */
interface FeatureFlags {
    /** Whether articles show the emotional reaction block. */
    fun isEmotionalReactionEnabled(): Boolean
}
