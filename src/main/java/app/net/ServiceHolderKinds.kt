package app.net

import java.net.URI
import navigation.event.WhitelistedDomains as DomainWhitelist
import model.ExternalLink
import model.InternalLink
import model.LinkCategory
import model.WhitelistedLink
import holders.SourceHolder as WhitelistRepository

/*
 * The kinds of the R8-merged holder that the app constructs (3: the link resolver that
 * DependencyHolder.createHttpClient builds, 4: the state holder of launchStateHolder), with the
 * members they use, as ServiceHolder.kt holds them.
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

    constructor(scope: sw.y_2, started: vw.e1_2, initial: hq.e_2, transform: (Any?) -> Any?) {
        this.kind = 4
        first = scope
        val trigger = vw.m_2.b(1, 0, null, 6)
        trigger.e(false)
        second = trigger
        val mapped = vw.m_2.y(trigger, an.f_2(null, transform, 3))
        val operator = br.i0_2(3, null, 2)
        third = vw.m_2.x(vw.m_2.n(ak.b_2(mapped, operator, 12), 1), scope, started, initial)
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
        val loader = a1.h4_2(dataSource, null, 16)
        val whitelist = vw.m_2.q(ak.e_2(p9.x1_2(loader, state), 4)) as DomainWhitelist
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
