/*
 * Wraps byte array data in a ByteBuffer that shares the array, without copying.
 */
package coil.map

import coil.request.Options

import java.nio.ByteBuffer

class ByteArrayMapper : Mapper<ByteArray, ByteBuffer> {
    override fun map(data: ByteArray, options: Options): ByteBuffer = ByteBuffer.wrap(data)
}
