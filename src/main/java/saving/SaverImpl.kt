package saving

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/**
 * A saver of compose-runtime-saveable made of its two functions, as `Saver(save, restore)` makes
 * it; [kind] is the number of the merged class it stood in and changes nothing.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class SaverImpl(kind: Int, private val save: Any, private val restore: Any) : Saver<Any?, Any> {
    override fun SaverScope.save(value: Any?): Any? = (save as (SaverScope, Any?) -> Any?)(this, value)

    override fun restore(value: Any): Any? = (restore as (Any) -> Any?)(value)
}
