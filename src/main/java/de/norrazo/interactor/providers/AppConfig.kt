package de.norrazo.interactor.providers

/**
 * An object representing the App Configuration.
 */
data class AppConfig(
  val showLiveButtonOnStartPage: Boolean,
  val showDateOnStopStory: Boolean,
  val showAtifosRecommendations: Boolean
)
