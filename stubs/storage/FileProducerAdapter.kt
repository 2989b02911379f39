// Stand-in: DataStore's file storage over produceFile under the name the app uses; DataStore is not
// served, so it keeps the producer, and [file] asks it for the file once. The kind the compiled code
// passes picks nothing here.
package storage

import files.FileProducer

class FileProducerAdapter(val produceFile: FileProducer, @Suppress("UNUSED_PARAMETER") kind: Int) {
    val file: java.io.File by lazy { produceFile() }
}
