/*
 * Extends u_2 with a size fixed at construction and overrides a, g and b for each kind of owner.
 * For a CreateOrderFlowBuilder, with size 20, a applies or loads the app id's config when one
 * exists with nonzero o(), then returns the id's value from a copy of the builder's result cache,
 * or null otherwise. For a RewardsBinding, g returns each CacheValue's size and b hands key and
 * old value to the eviction store. Other calls go to u_2.
 */
package background.tasks

import android.text.TextUtils
import app.work.RewardsBinding
import cachemodel.CacheKey
import cachemodel.CacheValue
import cachestore.EvictedEntryStore
import u.u_2
import validation.Checks

/**
 * LRU cache serving two owners; [kind] selects how entries are created, sized and evicted.
 */
class ResultLruCache : u_2<Any, Any> {
    val kind: Int
    val owner: Any

    constructor(flowBuilder: CreateOrderFlowBuilder) : super(20) {
        this.kind = 0
        this.owner = flowBuilder
    }

    override fun a(key: Any): Any? {
        when (kind) {
            0 -> {
                // Keys are cast to String, so a key of any other type throws ClassCastException.
                val appId = key as String
                Checks.notEmpty(appId)
                val flowBuilder = owner as CreateOrderFlowBuilder
                flowBuilder.checkReady()
                Checks.notEmpty(appId)
                if (!TextUtils.isEmpty(appId)) {
                    val config = flowBuilder.configs[appId]
                    if (config != null && config.o() != 0) {
                        // The config is applied when present at this second lookup; loadConfig
                        // runs only if the entry is missing or null by then.
                        if (flowBuilder.configs.containsKey(appId) && flowBuilder.configs[appId] != null) {
                            flowBuilder.applyConfig(appId, flowBuilder.configs[appId])
                        } else {
                            flowBuilder.loadConfig(appId)
                        }
                        val cache = flowBuilder.resultCache
                        // Copy the cache contents under its lock
                        val snapshot = synchronized(cache.c) {
                            val entries = (cache.b.a as LinkedHashMap<*, *>).entries
                            val copy = LinkedHashMap<Any?, Any?>(entries.size)
                            for (entry in (cache.b.a as LinkedHashMap<*, *>).entries) {
                                copy[entry.key] = entry.value
                            }
                            copy
                        }
                        return snapshot[appId]
                    }
                }
                return null
            }
            else -> return super.a(key)
        }
    }

    override fun g(key: Any, value: Any): Int {
        when (kind) {
            // Kind 1 takes the value's own size field, while kind 0 keeps the u_2 behaviour.
            1 -> return (value as CacheValue).size
            else -> return super.g(key, value)
        }
    }

    override fun b(key: Any, oldValue: Any, newValue: Any?) {
        when (kind) {
            1 -> {
                val cacheKey = key as CacheKey
                val removed = oldValue as CacheValue
                ((owner as RewardsBinding).evictionStore as EvictedEntryStore)
                    .put(cacheKey, removed.content, removed.attributes, removed.size)
            }
            else -> super.b(key, oldValue, newValue)
        }
    }

    constructor(maxSize: Int, binding: RewardsBinding) : super(maxSize) {
        this.kind = 1
        this.owner = binding
    }
}
