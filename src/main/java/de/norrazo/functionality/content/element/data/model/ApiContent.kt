package de.norrazo.functionality.content.element.data.model

/**
 * One element of an article's or teaser's "content" list; the subtypes are the classes in
 * [ApiContentElement], picked by their "type" label.
 */
interface ApiContent
