package logging

/** The push SDK's logging, as it is handed in; the SDK logs through logDebug/logInfo/logWarning. */
class Logging

/** The push SDK's log settings, as they are handed in; the level lives in app.push.Logger. */
class LoggingSettings
