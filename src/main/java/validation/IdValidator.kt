package validation

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/** The id check of the API mappers: an item without an id fails to map. */
object IdValidator {
    @OptIn(ExperimentalContracts::class)
    @JvmStatic
    fun validate(id: String?) {
        contract { returns() implies (id != null) }
        if (id == null) throw IllegalStateException("Id is missing")
    }
}
