// Stand-in: DataStore's produceFile (the file the store lives in) under the name the app uses.
package files

typealias FileProducer = () -> java.io.File
