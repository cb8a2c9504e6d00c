package checks

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/** The required-value check of the API mappers: a missing value fails the item being mapped. */
object ValueValidator {
    @OptIn(ExperimentalContracts::class)
    @JvmStatic
    fun validate(value: String?) {
        contract { returns() implies (value != null) }
        if (value == null) throw IllegalStateException("Required value is missing")
    }
}
