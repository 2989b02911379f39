/*
 * Serves as a callback for several listener interfaces, with target meaning something different in
 * each. onReady treats it as a list of RuleEntry, onResult as a config key string, onSuccess as a
 * SuccessCallback, and removeListener as the object to drop from ListenerRegistry. onReady parses
 * a binary table file into named RuleTable objects, renames them through RuleSet.mapping and
 * builds a RuleSet. It then hands each entry's cached rule file, or a download of it, to a
 * RuleApplier. A stage that fails yields null, and every later stage is skipped.
 */
package app.checkout2

import app.belnenor.BoolListener
import chip.RuleEntry
import chip.RuleFileReader
import chip.RuleSet
import chip.RuleTable
import config.ConfigParser
import download.DownloadCallback
import download.DownloadTask
import guard.ReflectionGuard
import registry.ListenerRegistry
import rules.RuleApplier
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import org.json.JSONObject
import util.FileLoadListener
import app.messaging.AppHelpers

class RuleLoader(val target: Any) : FileLoadListener, BoolListener, DownloadCallback {
    /**
     * Stores the function itself as target, unchanged.
     */
    constructor(function: Function2<*, *, *>) : this(function as Any)

    override fun onReady(file: File) {
        @Suppress("UNCHECKED_CAST")
        val slaves = target as ArrayList<RuleEntry>
        // File layout: 4-byte little-endian header length, JSON header of table shapes, then the float data
        val weights: HashMap<String, RuleTable>? = run parse@{
            if (ReflectionGuard.isDisabled(RuleFileReader::class.java)) {
                return@parse null
            }
            try {
                try {
                    val stream = FileInputStream(file)
                    // available() serves as the file size, and the whole file is read into bytes
                    // before any length check.
                    val available = stream.available()
                    val dataStream = DataInputStream(stream)
                    val bytes = ByteArray(available)
                    dataStream.readFully(bytes)
                    dataStream.close()
                    if (available < 4) {
                        return@parse null
                    }
                    val header = ByteBuffer.wrap(bytes, 0, 4)
                    header.order(ByteOrder.LITTLE_ENDIAN)
                    val headerLength = header.int
                    // Table data starts right after the header, e.g. a 20-byte header puts the
                    // first float at offset 24.
                    var offset = headerLength + 4
                    if (available < offset) {
                        return@parse null
                    }
                    val json = JSONObject(String(bytes, 4, headerLength, Charsets.UTF_8))
                    // For an empty JSON object, names() returns null, so length() throws and the
                    // catch below returns null.
                    val names = json.names()
                    val length = names.length()
                    val keys = arrayOfNulls<String>(length)
                    for (i in 0 until length) {
                        keys[i] = names.getString(i)
                    }
                    // Tables are read in sorted key order, so the file must store their data in
                    // that order. For header {"b":[4],"a":[2,3]}, a's 6 floats (24 bytes) are read
                    // first, then b's 4 floats (16 bytes).
                    if (length > 1) {
                        Arrays.sort(keys)
                    }
                    val result = HashMap<String, RuleTable>()
                    for (key in keys) {
                        if (key == null) {
                            continue
                        }
                        val shapeArray = json.getJSONArray(key)
                        val shape = IntArray(shapeArray.length())
                        var count = 1
                        for (i in shape.indices) {
                            shape[i] = shapeArray.getInt(i)
                            // An empty shape leaves count at 1, a single float. Any dimension of 0
                            // gives an empty table.
                            count *= shape[i]
                        }
                        val byteCount = count * 4
                        val end = offset + byteCount
                        // One truncated table discards every table, not only the short one.
                        if (end > available) {
                            return@parse null
                        }
                        val data = ByteBuffer.wrap(bytes, offset, byteCount)
                        data.order(ByteOrder.LITTLE_ENDIAN)
                        val table = RuleTable(shape)
                        data.asFloatBuffer().get(table.data, 0, count)
                        result[key] = table
                        offset = end
                    }
                    result
                } catch (e: Exception) {
                    null
                }
            } catch (e: Throwable) {
                ReflectionGuard.handle(e, RuleFileReader::class.java)
                null
            }
        }
        val renamed: HashMap<String, RuleTable>? = run rename@{
            if (weights == null) {
                return@rename null
            }
            val result = HashMap<String, RuleTable>()
            val mapping: Map<String, String>? = if (!ReflectionGuard.isDisabled(RuleSet::class.java)) {
                try {
                    RuleSet.mapping
                } catch (e: Throwable) {
                    ReflectionGuard.handle(e, RuleSet::class.java)
                    null
                }
            } else {
                null
            }
            if (mapping == null) {
                return@rename null
            }
            // Names missing from mapping keep their own name. A name mapped to null aborts the
            // whole rename. When two names map to the same key, the one the HashMap iterates last
            // is kept.
            for ((name, table) in weights) {
                var key = name
                if (mapping!!.containsKey(name)) {
                    key = mapping[name] ?: return@rename null
                }
                result[key] = table
            }
            result
        }
        val ruleSet = if (renamed != null) {
            try {
                RuleSet(renamed)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        if (ruleSet != null) {
            for (entry in slaves) {
                // E.g. name "core" at version 3 gives "core_3_rule", so a new version gets its own
                // cache file and is fetched again.
                val slaveCacheFileName = "${entry.name}_${entry.version}_rule"
                val applier = RuleApplier(12, entry, ruleSet)
                val cacheFile = File(RuleFileReader.cacheDir(), slaveCacheFileName)
                val downloadUrl = entry.url
                // With a url, only a missing file triggers a download, and the applier runs as its
                // callback. With no url, the applier is given the cache path directly, whether or
                // not that file exists.
                if (downloadUrl != null && !cacheFile.exists()) {
                    DownloadTask(downloadUrl, cacheFile, applier).execute()
                } else {
                    applier.onReady(cacheFile)
                }
            }
        }
    }

    override fun onResult(enabled: Boolean) {
        val cacheKey = target as String
        // A disabled result, a config lacking either value, or any exception from parsing or
        // writing leaves the cache untouched.
        if (enabled) {
            try {
                val config = ConfigParser(cacheKey)
                if (config.primaryValue != null && config.secondaryValue != null) {
                    AppHelpers.writeCacheFile(config.fileName, config.toString())
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun onSuccess(o: Any?) {
        (target as SuccessCallback).invoke(o)
    }

    fun removeListener() {
        // The read and the reassignment both happen under ListenerRegistry.lock, so other code
        // synchronized on it sees either the old list or the filtered one. Matching uses equals.
        synchronized(ListenerRegistry.lock) {
            var found = false
            // drops only the first listener equal to the target
            ListenerRegistry.listeners = ListenerRegistry.listeners.filter { item ->
                if (!found && item == target) { found = true; false } else true
            }
        }
    }
}
