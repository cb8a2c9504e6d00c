package app.net

import java.net.URI
import navigation.event.WhitelistedDomains as DomainWhitelist
import model.ExternalLink
import model.InternalLink
import model.LinkCategory
import model.WhitelistedLink
import holders.SourceHolder as WhitelistRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import loaders.LoadFailure
import result.ReactionError

/*
 * The kinds of the merged holder that the app constructs (3: the link resolver that
 * DependencyHolder.createHttpClient builds, 4: the state holder of launchStateHolder), with the
 * members they use, as ServiceHolder.kt holds them; the copies of the flow library's operators
 * there are its public operators here (replay-one shared flow, transformLatest, catch, drop,
 * stateIn; onStart, filterNotNull, first), with the app's lambdas they take written out.
 */
/**
 * Holder of up to three values whose meaning depends on [kind].
 */
class ServiceHolder {
    @JvmField
    val kind: Int
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null
    @JvmField
    var third: Any? = null

    constructor(repository: WhitelistRepository) {
        this.kind = 3
        first = repository
        second = Regex("^https://(www\\.)?news\\.example/api4/.+\\.json$")
        third = Regex("^https://(www\\.)?news\\.example/api2u/.+\\.json$")
    }

    constructor(scope: kotlinx.coroutines.CoroutineScope, started: kotlinx.coroutines.flow.SharingStarted, initial: hq.e_2, transform: (Any?) -> Any?) {
        this.kind = 4
        first = scope
        val trigger = MutableSharedFlow<Any?>(replay = 1)
        trigger.tryEmit(false)
        second = trigger
        // Each load starts from the initial state (drop(1) skips the first, which stateIn holds); a
        // failed load stands in the state as its failure, and a retry loads again.
        val mapped = trigger.transformLatest { refresh ->
            emit(initial)
            emitAll((transform(refresh) as Flow<Any?>).catch { e -> emit(ReactionError(LoadFailure(e))) })
        }
        third = mapped.drop(1).stateIn(scope, started, initial)
    }

    suspend fun classify(url: String): LinkCategory {
        val uri = URI.create(url)
        // URLs without a host, such as relative ones, are always treated as external.
        val host = uri.host ?: return LinkCategory.External
        if ((second as Regex).matches(uri.toString())) {
            return LinkCategory.InternalJson
        }
        if (isWhitelisted(host)) {
            return LinkCategory.WhitelistedDomain
        }
        return LinkCategory.External
    }

    suspend fun resolveLink(url: String): Any {
        var target = url
        if ((third as Regex).matches(target)) {
            target = target.replace("/api2u/", "/api4/")
        }
        // This mapping relies on the declaration order of LinkCategory: External, InternalJson,
        // WhitelistedDomain.
        return when (classify(target).ordinal) {
            0 -> ExternalLink(target)
            1 -> InternalLink(target)
            2 -> WhitelistedLink(target)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    suspend fun isWhitelisted(host: String): Boolean {
        val dataSource = (first as WhitelistRepository).source
        val state = dataSource.domains
        // The domains are fetched first when none have been fetched yet.
        val whitelist = state.onStart { if (state.value == null) dataSource.fetchWhitelistedDomains() }.filterNotNull().first() as DomainWhitelist
        for (domain in whitelist.domains as List<String>) {
            // The leading dot makes suffix matches stop at label boundaries. With domain b.com,
            // a.b.com matches but xb.com does not.
            if (host == domain || host.endsWith(".$domain", false)) {
                return true
            }
        }
        return false
    }
}
