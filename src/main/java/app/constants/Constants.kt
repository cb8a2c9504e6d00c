/*
 * Declares an empty interface whose only member is an empty companion object.
 */
package app.constants

interface Constants {

    companion object
}
