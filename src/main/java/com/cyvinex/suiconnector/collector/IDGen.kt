package com.cyvinex.suiconnector.collector

import java.util.UUID

/** Makes the id that CollectorHelper stores for this installation. */
internal object IDGen {
    /** A new random id, in UUID form. */
    fun generateID(): String = UUID.randomUUID().toString()
}
