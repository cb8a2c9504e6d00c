/*
 * Declaration order breaks ties between events at one time, so reordering these entries reorders
 * same-time events.
 */
package de.norrazo.entities.story.scenes

enum class EventPriority {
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
