package rt

/** The Kotlin function types under the short names that Kotlin callers use. */
typealias a_2 = Function0<Any?>
typealias l = Function1<Any?, Any?>
typealias p_2 = Function2<Any?, Any?, Any?>
typealias q_2 = Function3<Any?, Any?, Any?, Any?>
