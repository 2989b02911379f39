// Stand-in: a Play services measurement task that holds the storage its result is built from, under
// the name the app uses (not the app's own app.flow.CreateOrderFlowBuilder). The same name is
// measurement's config manager: its apps' configs by app id, and the results built from them, in a
// ResultLruCache of 20.
package background.tasks

import u.u_2

class CreateOrderFlowBuilder(val storage: Any?) {
    /** A config's settings; o is how many it holds. */
    class Config(@JvmField val settings: Map<String, String>) {
        fun o(): Int = settings.size
    }

    /** The configs by app id. */
    @JvmField
    val configs = HashMap<String, Config?>()

    /** The results built from the configs, by app id. */
    @JvmField
    val resultCache: u_2<Any, Any> = ResultLruCache(this)

    /** Measurement's worker-thread check: this stand-in runs on its caller's thread. */
    fun checkReady() {
    }

    /** Builds the result of [appId] from [config] into [resultCache]. */
    fun applyConfig(appId: String, config: Config?) {
        synchronized(resultCache.c) {
            if (config != null) resultCache.b.a[appId] = config.settings else resultCache.b.a.remove(appId)
        }
    }

    /** Builds the result of [appId] from its stored config. */
    fun loadConfig(appId: String) {
        applyConfig(appId, configs[appId])
    }
}
