package app.playback2

/**
 * All the callbacks of the web player in one: events, content, host, playlist and settings.
 */
interface EldeRioEventHandlers :
    PlayerEventListener,
    UnhandledEventLogger,
    EventSheetHandler,
    PlaylistEventHandler,
    SettingsChangedHandler
