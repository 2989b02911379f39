// Stand-in: the Facebook SDK's on-device model (its weight tables by name) under the name the app
// uses. The SDK is not served; no model is ever run.
package chip

class RuleSet(val weights: Map<String, RuleTable>) {
    companion object {
        /** Renames applied to the weight names read from a model file; none here. */
        @JvmStatic
        val mapping: Map<String, String> = emptyMap()
    }
}
