package app.push

/**
 * Where the push consent comes from. The Kotlin form of ConsentDataSource.java: its implementers
 * override these as suspend functions, which a Java interface can't take.
 */
interface ConsentDataSource {
    suspend fun fetchConsent(): Any?

    suspend fun syncConsent(): Any?
}

/** The consent source that a holder delegates to. */
typealias ConsentRepository = ConsentDataSource
