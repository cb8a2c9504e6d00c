/*
 * Abstract serializable base for three nested intent kinds that all carry a non-null detailsUrl,
 * each adding the fields its kind needs.
 */
package de.norrazo.entities.settings

import de.norrazo.entities.enums.PushType

import java.io.Serializable

/**
 * Serializable, so subclass fields must serialize too.
 */
abstract class IntentType(val detailsUrl: String) : Serializable {
    class Push(detailsUrl: String, val originForeignKey: String, val pushType: PushType) :
        IntentType(detailsUrl)

    /**
     * detailsWeb may be null, unlike the inherited detailsUrl.
     */
    class Widget(detailsUrl: String, val detailsWeb: String?) : IntentType(detailsUrl)
    class Deeplink(detailsUrl: String) : IntentType(detailsUrl)
}
