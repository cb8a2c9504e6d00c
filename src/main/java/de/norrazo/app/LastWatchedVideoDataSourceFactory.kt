/*
 * Supplies a NoOpLastWatchedVideoDataSource, built without dependencies. It is registered under
 * that concrete type, so consumers must request NoOpLastWatchedVideoDataSource.
 */
package de.norrazo.app

import de.norrazo.framework_repositories.preferences.NoOpLastWatchedVideoDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LastWatchedVideoDataSourceFactory : Function2<Scope, ParametersHolder, NoOpLastWatchedVideoDataSource> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NoOpLastWatchedVideoDataSource {
        return NoOpLastWatchedVideoDataSource()
    }
}
