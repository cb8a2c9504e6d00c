package app.debug

/** The server environments that the debug settings may switch between; LIVE is the released one. */
enum class ApiEnvironment {
    DEV, QA, LIVE
}
