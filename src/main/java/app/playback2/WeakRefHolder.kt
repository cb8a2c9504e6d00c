/*
 * A mutable holder for one untyped value, starting as null.
 */
package app.playback2

class WeakRefHolder {
    @JvmField
    var value: Any? = null
}
