package core

import de.norrazo.R

/**
 * The attributes that a player fragment reads from its layout tag: showCast, allowFullscreen and
 * audioSticky, in this order.
 */
object PlayerFragmentStyleable {
    @JvmField
    val attributes: IntArray = R.styleable.EldeRioFragment
}
