// Stand-in: emoji2's flatbuffer MetadataList table (its buffer, table position and vtable) under the
// name the app uses.
package metadata

import java.nio.ByteBuffer

class MetadataTable {
    @JvmField var buffer: ByteBuffer? = null
    @JvmField var tablePosition: Int = 0
    @JvmField var vtableStart: Int = 0
    @JvmField var vtableSize: Int = 0
}
