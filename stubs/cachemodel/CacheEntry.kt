// Stand-in: Facebook SDK's MetadataRule (a named rule: the keys it matches and the value it checks)
// under the name the app uses, with its shared set of rules; the SDK is not served.
package cachemodel

import java.util.concurrent.CopyOnWriteArrayList

class CacheEntry(val name: String, val value: String, val keys: List<String>) {
    companion object {
        private val rules: MutableList<CacheEntry> = CopyOnWriteArrayList()

        /** The rules loaded so far. */
        @JvmStatic
        fun registry(): MutableList<CacheEntry> = rules
    }
}
