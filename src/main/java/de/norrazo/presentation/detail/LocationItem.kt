package de.norrazo.presentation.detail

import de.norrazo.entities.ZipCode
import de.norrazo.entities.general.Diffable
import de.norrazo.presentation.general.LifeCycleItem

import java.util.regex.Pattern

class LocationItem(val item: ZipCode) : LifeCycleItem(), Diffable<LocationItem> {
    /**
     * For example, code "12345" and name "Berlin" give "12345 - Berlin".
     */
    val text = "${item.code} - ${item.name}"

    // adds a comma and a space after every character so screen readers read the code character by character
    val contentDescription = Pattern.compile(".").matcher(item.code).replaceAll("$0, ") + " ${item.name}"

    /**
     * Items match by displayed text; a non-LocationItem argument throws ClassCastException.
     */
    override fun areItemsTheSame(other: LocationItem) = text.contentEquals((other as LocationItem).text)

    override fun areContentsTheSame(other: LocationItem) = equals(other as LocationItem)
}
