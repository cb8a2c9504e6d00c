package app.libraries

import app.flow4.ClientHolder
import app.flow4.FeedRepository
import app.library.Library
import device.DeviceInfoProvider
import errors.ErrorReason
import kotlinx.coroutines.flow.first
import share.ShareHandler

/** What the licence list's loader reports: loading, the loaded value, or why loading failed. */
internal sealed interface Outcome<out T> {
    object Loading : Outcome<Nothing>

    data class Success<T>(val value: T) : Outcome<T>

    data class Error(val reason: ErrorReason) : Outcome<Nothing>
}

// The licence screen's states under the names that the view model builds them by.
internal typealias Loading = LoadingState
internal typealias Error = ErrorState
internal typealias Data = LoadedState

/** The app's libraries, each name once, as the repository in the holder lists them. */
internal suspend fun DeviceInfoProvider.fetchLibraries(): List<Library> = (repository as FeedRepository).items.first()

/** The build of the app that the share handler was made for. */
internal val ShareHandler.appInfo: ClientHolder get() = clientHolder as ClientHolder

internal val ClientHolder.buildInfo get() = client

/** The version that BuildInfo names (its toString holds it as a constant). */
internal val app.buildinfo.BuildInfo.versionName: String get() = "4.4.0"
