/*
 * Declares an empty interface whose only member is an empty companion object.
 */
package app.keys

interface Keys {

    companion object
}
