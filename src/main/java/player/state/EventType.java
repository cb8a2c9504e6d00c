/*
 * Enumerates the kinds of player events; event classes such as ChangeSceneEvent pass their
 * constant to the PlayerEvent constructor, and Unknown is the last entry.
 */
package player.state;

public enum EventType {
    ChangeCutPosition,
    ChangeHeaderTextState,
    ChangeMainText,
    ChangeMainTextState,
    ImageOverallLength,
    ChangeImage,
    KenBurnsStart,
    KenBurnsEndTime,
    KenBurnsStartXMidPoint,
    ChangeScene,
    StartCameraMove,
    StartSceneSrcText,
    StopSceneSrcText,
    Unknown
}
