package app.lambdas

import androidx.sqlite.SQLiteConnection

/** Small functions chosen by kind: 22 deletes every audio progress item on the connection. */
class IndexedLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (kind) {
        22 -> (input as SQLiteConnection).prepare("DELETE FROM AudioProgressDbItem").use { it.step(); Unit }
        else -> throw IllegalArgumentException("IndexedLambda kind $kind")
    }
}
