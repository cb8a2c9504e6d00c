package app.ui

import androidx.sqlite.SQLiteConnection
import app.audioprogress.dao.AudioProgressDao_Impl
import lambdas.SqlLambda

/** Functions chosen by kind: 25 reads the audio progress item with the id [first] through the DAO [second], or null. */
class DispatchLambda2(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (kind) {
        25 -> (input as SQLiteConnection).prepare("SELECT * FROM AudioProgressDbItem WHERE id = ?").use { statement ->
            statement.bindText(1, first as String)
            SqlLambda.readAudioProgress(statement, second as AudioProgressDao_Impl).firstOrNull()
        }
        else -> throw IllegalArgumentException("DispatchLambda2 kind $kind")
    }
}
