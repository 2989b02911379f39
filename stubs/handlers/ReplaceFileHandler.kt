// Stand-in: DataStore's ReplaceFileCorruptionHandler under the other name the app uses.
package handlers

typealias ReplaceFileHandler = datastorecore.ReplaceFileCorruptionHandler
