package checks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext

/**
 * Shared checks and throws: a value that must be provided, a branch that no value may reach (in
 * composition, inside its own replace group), and the tails of hash codes and toString.
 */
object Checks {
    @JvmStatic
    fun <T> requireProvided(value: T?): T =
        value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")

    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun unreachable(): Nothing = throw NoWhenBranchMatchedException()

    /** Opens and closes the branch's group, so that the composition stays balanced, then throws. */
    @JvmStatic
    fun unreachableError(key: Int, composer: Composer, ignored: Boolean): RuntimeException {
        composer.startReplaceGroup(key)
        composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }

    @JvmStatic
    fun noMatchingBranch(key: Int, composer: Composer, ignored: Boolean) = unreachableError(key, composer, ignored)

    @JvmStatic
    fun noBranchMatched(key: Int, composer: Composer, ignored: Boolean) = unreachableError(key, composer, ignored)

    @JvmStatic
    fun unexpectedBranch(key: Int, composer: Composer, ignored: Boolean) = unreachableError(key, composer, ignored)

    @JvmStatic
    fun branchError(key: Int, composer: Composer, ignored: Boolean) = unreachableError(key, composer, ignored)

    @JvmStatic
    fun invalidBranch(key: Int, composer: Composer, ignored: Boolean) = unreachableError(key, composer, ignored)

    /** The string resource read inside its own replace group. */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun stringResource(composer: Composer, key: Int, id: Int, sameComposer: Composer, ignored: Boolean): String {
        composer.startReplaceGroup(key)
        val text = composer.consume(LocalContext).resources.getString(id)
        composer.endReplaceGroup()
        return text
    }

    @JvmStatic
    fun stringInGroup(composer: Composer, key: Int, id: Int, sameComposer: Composer, ignored: Boolean) =
        stringResource(composer, key, id, sameComposer, ignored)

    /** Continues a data class hash code with a list: (hash + list's hash) * multiplier. */
    @JvmStatic
    fun mixList(list: List<*>, hash: Int, multiplier: Int): Int = (hash + list.hashCode()) * multiplier

    /** Ends a data class toString with its last value and the closing text. */
    @JvmStatic
    fun finishString(end: String, builder: StringBuilder, value: Boolean): String {
        builder.append(value)
        builder.append(end)
        return builder.toString()
    }
}
