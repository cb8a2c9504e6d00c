package app.db

/**
 * A statement's SQL and its arguments, by position from 1: each slot's type (1 long, 2 double,
 * 3 string, 4 blob, 5 null) and its value in the array of that type.
 */
class StatementHolder(@JvmField val sql: String, argCount: Int) {
    @JvmField val bindingTypes = IntArray(argCount + 1)
    @JvmField val longBindings = LongArray(argCount + 1)
    @JvmField val doubleBindings = DoubleArray(argCount + 1)
    @JvmField val stringBindings = arrayOfNulls<String>(argCount + 1)
    @JvmField val blobBindings = arrayOfNulls<ByteArray>(argCount + 1)
}
