package app.mapping2

/** Mode 0 applies `n` to the result of `l`; any other mode applies `l` to the result of `k`. */
class ScaledValueMapper(
    private val owner: c2.q_2,
    private val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (mode) {
            0 -> {
                // A null or non-numeric value fails this cast; both modes pass e and f unchanged.
                val d = (value as Number).toDouble()
                owner.n.a(d.coerceIn(owner.e, owner.f))
            }
            else -> {
                val d = (value as Number).toDouble()
                owner.k.a(d).coerceIn(owner.e, owner.f)
            }
        }
    }
}
