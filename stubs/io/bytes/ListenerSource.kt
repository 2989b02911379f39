// Stand-in: Okio's FileSystem under the name the app's disk cache uses; it holds the real file system.
package io.bytes

import okio.FileSystem

class ListenerSource(val fileSystem: FileSystem)
