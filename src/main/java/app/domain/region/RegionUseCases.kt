package app.domain.region

/**
 * The region use cases are the settings use cases that the component builds for the regions screen:
 * reading the chosen region (through the settings it holds) and choosing one.
 */
typealias ObserveRegionUseCase = app.flow3.FlowRunner

typealias UpdateRegionUseCase = app.flow3.FollowRepository
