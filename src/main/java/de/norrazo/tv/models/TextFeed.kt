/*
 * Text article keyed by sophoraId, with a headline and an ordered list of Copytext paragraphs.
 */
package de.norrazo.tv.models

class TextFeed(val sophoraId: String, val headline: String, val copytext: List<Copytext>)
