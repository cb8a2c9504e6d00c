package app.data

/**
 * What the component hands the licences view model: the holder of the library list's repository
 * (app.flow4.FeedRepository).
 */
typealias RepositoryPush = device.DeviceInfoProvider
